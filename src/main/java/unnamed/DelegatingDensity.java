/*
 * Density that forwards both density and font scale to a wrapped Density, reading the delegate on
 * every call instead of copying its values.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DelegatingDensity implements Density {
    public final Density delegate;

    public DelegatingDensity(Density delegate) {
        this.delegate = delegate;
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }
}
