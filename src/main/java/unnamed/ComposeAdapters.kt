/*
 * Kotlin wrappers that let Java call material3 and foundation composables with nullable arguments
 * in place of Kotlin defaults. A null modifier becomes Modifier, and a null shape, colour set,
 * style or arrangement falls back to the component's default. Project callback interfaces are
 * wrapped in Kotlin lambdas. Colours arrive as packed Long values and become Color again by
 * reading the bits as unsigned.
 */
@file:JvmName("ComposeAdapters")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Compose composables whose JVM names are mangled or whose defaults Java cannot supply, taking
// plain Long/Float values; `defaults` is the caller's $default mask by the real parameter positions.

private fun Int.isDefault(position: Int) = this and (1 shl position) != 0

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text); the rest keep their defaults. */
@Composable
fun alertDialog(
    onDismissRequest: ClickCallback, confirmButton: @Composable () -> Unit, modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?
) {
    // The dismiss callback is wrapped in a lambda that calls invoke and ignores the result; a null
    // dismissButton, title or text leaves that slot out.
    AlertDialog(
        { onDismissRequest.invoke() }, confirmButton, modifier ?: Modifier, dismissButton = dismissButton, title = title,
        text = text
    )
}

/** CardDefaults.cardColors(containerColor). */
@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/** Card(modifier, shape, colors, elevation = cardElevation(defaultElevation), content). */
@Composable
fun card(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Float?, content: @Composable ColumnScope.() -> Unit) {
    // A null elevation keeps the card's default elevation; a value such as 4f becomes 4.dp as
    // defaultElevation.
    Card(
        modifier ?: Modifier, shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors(),
        if (elevation == null) CardDefaults.cardElevation() else CardDefaults.cardElevation(defaultElevation = elevation.dp),
        content = content
    )
}

/** LazyColumn(modifier, verticalArrangement, content). */
@Composable
fun lazyColumn(modifier: Modifier?, verticalArrangement: Arrangement.Vertical?, content: LazyListScope.() -> Unit) {
    // With no arrangement, the items stack from the top with no spacing, as Arrangement.Top does.
    LazyColumn(modifier ?: Modifier, verticalArrangement = verticalArrangement ?: Arrangement.Top, content = content)
}

/** PullToRefreshBox(isRefreshing, onRefresh, modifier, content); state, alignment and indicator keep their defaults. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun pullToRefreshBox(isRefreshing: Boolean, onRefresh: ClickCallback, modifier: Modifier?, content: @Composable BoxScope.() -> Unit) {
    // The caller owns isRefreshing: the indicator shows while it is true, so onRefresh has to lead
    // to it becoming false again.
    PullToRefreshBox(isRefreshing, { onRefresh.invoke() }, modifier ?: Modifier, content = content)
}

/** BasicTextField(value, onValueChange, modifier, textStyle). */
@Composable
fun basicTextField(value: String, onValueChange: ValueHandler, modifier: Modifier?, textStyle: TextStyle?) {
    // Each edit calls onValueChange with the new text, but the field shows only value, so the
    // caller must store the text for edits to appear.
    BasicTextField(value, { onValueChange.invoke(it) }, modifier ?: Modifier, textStyle = textStyle ?: TextStyle.Default)
}

/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
@Composable
fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment, contentScale: ContentScale, alpha: Float) {
    // Unlike the other wrappers, alignment and content scale are required here, and alpha is
    // passed through unchanged.
    Image(painter, contentDescription, modifier ?: Modifier, alignment, contentScale, alpha)
}

/** A dialog's text button: TextButton(onClick, enabled) { Text(label) }, in the colour given (null: the button's own). */
@Composable
fun dialogButton(label: String, enabled: Boolean, color: Long?, bold: Boolean, onClick: ClickCallback) {
    // The click lambda drops the callback's result.
    TextButton({ onClick.invoke() }, enabled = enabled) {
        // A disabled button or a null colour uses Unspecified, so the label takes the button's
        // content colour; bold false passes null and leaves the weight to the style.
        Text(
            label, color = if (enabled && color != null) Color(color.toULong()) else Color.Unspecified,
            fontWeight = if (bold) FontWeight.Bold else null
        )
    }
}
