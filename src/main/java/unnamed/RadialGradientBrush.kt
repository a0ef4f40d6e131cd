/*
 * Converts a list of boxed colours into a Compose radial gradient once, at construction, then
 * delegates each shader request for a given size to that gradient.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/** A radial gradient brush (Brush.radialGradient(colors)) over a list of boxed colours. */
class RadialGradientBrush(colors: List<*>) : ShaderBrush() {
    /**
     * Every element must be a ColorDefaults, or the cast fails when the brush is built.
     */
    private val brush = Brush.radialGradient(colors.map { (it as ColorDefaults).color }) as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)
}
