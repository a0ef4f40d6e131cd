/*
 * Kotlin entry points that let Java code call Material 3 composables with raw primitives in place
 * of Kotlin value classes. Colors arrive as packed Long bits, text units as packed Longs, Dp as
 * Float, and enum-like choices as Int indices. Each adapter rebuilds the real types and forwards
 * to the Material call. For each argument it consults the caller's defaults mask, and where the
 * bit is set it substitutes the same default Material would use. Nullable object arguments also
 * fall back to their defaults when null, even with their bit clear.
 */
@file:JvmName("MaterialAdapters")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// The material composables whose JVM names are mangled, taking plain Long/Float/Int in place of
// Color, Dp, TextUnit and the like. `defaults` is the caller's $default mask, by the real
// function's parameter positions: a set bit means that argument takes its default.

private fun Int.isDefault(position: Int) = this and (1 shl position) != 0

/**
 * The Long is taken as Color's own packed bits. toULong reinterprets them without changing any
 * bit, so a Long with its high bit set is still a valid color.
 */
private fun colorOf(value: Long) = Color(value.toULong())

/** A TextUnit from its packed form (unit type in bits 32..39, the float value in the low bits). */
internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    // For example, 0x1_4180_0000 masks to 0x1_0000_0000, which selects sp, and its low 32 bits
    // 0x41800000 are the float 16.0, giving 16.sp. Any other unit byte, including zero, yields
    // Unspecified.
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, defaults: Int
) {
    // Bit positions follow Text's own parameter order. Positions 4, 6, 8 and 15 are parameters
    // this adapter doesn't take, so they always keep Text's defaults. For example, defaults 6 sets
    // bits 1 and 2, so modifier and color are defaulted. textAlign and overflow count from 1:
    // overflow 2 picks Ellipsis, and textAlign 3 picks the third entry of TextAlign.values(). A 0
    // there gives index -1 and throws. softWrap is ORed with its bit, so a defaulted softWrap is
    // true whatever was passed.
    Text(
        text,
        modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
        color = if (defaults.isDefault(2)) Color.Unspecified else colorOf(color),
        fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (defaults.isDefault(5)) null else fontWeight,
        letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (defaults.isDefault(9)) null else TextAlign.values()[textAlign - 1],
        lineHeight = if (defaults.isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (defaults.isDefault(11)) TextOverflow.Clip
        else listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1],
        softWrap = defaults.isDefault(12) || softWrap,
        maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
        minLines = if (defaults.isDefault(14)) 1 else minLines,
        style = if (defaults.isDefault(16) || style == null) LocalTextStyle.current else style
    )
}

/** OutlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors). */
@Composable
fun outlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle?,
    label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?, visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
    minLines: Int, interactionSource: MutableInteractionSource?, colors: TextFieldColors?, defaults: Int
) {
    // single is computed first because maxLines' default depends on it: 1 for a single-line field,
    // otherwise Int.MAX_VALUE. Positions 3, 8 to 13 and 21 are not taken here, so those parameters
    // always keep OutlinedTextField's defaults.
    val single = !defaults.isDefault(17) && singleLine
    OutlinedTextField(
        value, onValueChange,
        modifier = if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
        readOnly = !defaults.isDefault(4) && readOnly,
        textStyle = if (defaults.isDefault(5) || textStyle == null) LocalTextStyle.current else textStyle,
        label = if (defaults.isDefault(6)) null else label,
        placeholder = if (defaults.isDefault(7)) null else placeholder,
        visualTransformation = if (defaults.isDefault(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
        keyboardOptions = if (defaults.isDefault(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
        keyboardActions = if (defaults.isDefault(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
        singleLine = single,
        maxLines = if (defaults.isDefault(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
        minLines = if (defaults.isDefault(19)) 1 else minLines,
        interactionSource = if (defaults.isDefault(20)) null else interactionSource,
        colors = if (defaults.isDefault(22) || colors == null) OutlinedTextFieldDefaults.colors() else colors
    )
}

/** OutlinedTextFieldDefaults.colors(focusedTextColor, unfocusedTextColor, focusedBorderColor, unfocusedBorderColor). */
@Composable
fun outlinedTextFieldColors(focusedText: Long, unfocusedText: Long, focusedBorder: Long, unfocusedBorder: Long): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = colorOf(focusedText), unfocusedTextColor = colorOf(unfocusedText),
        focusedBorderColor = colorOf(focusedBorder), unfocusedBorderColor = colorOf(unfocusedBorder)
    )

/** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor). */
@Composable
fun buttonColors(container: Long, content: Long, disabledContainer: Long, defaults: Int): ButtonColors {
    // The theme's standard colors are read first, so each defaulted slot keeps its theme value.
    // For example, defaults 1 takes the container color from standard and the other two from the
    // arguments. The disabled content color is not taken and keeps buttonColors' own default.
    val standard = ButtonDefaults.buttonColors()
    return ButtonDefaults.buttonColors(
        containerColor = if (defaults.isDefault(0)) standard.containerColor else colorOf(container),
        contentColor = if (defaults.isDefault(1)) standard.contentColor else colorOf(content),
        disabledContainerColor = if (defaults.isDefault(2)) standard.disabledContainerColor else colorOf(disabledContainer)
    )
}

/** Button(onClick, modifier, enabled, shape, colors, content); elevation, border and padding keep their defaults. */
@Composable
fun button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    content: @Composable RowScope.() -> Unit, defaults: Int
) {
    // enabled is ORed with its bit, so a defaulted button is enabled, while a false with the bit
    // clear passes through. A null shape or colors falls back even when its bit is clear.
    Button(
        onClick,
        modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
        enabled = defaults.isDefault(2) || enabled,
        shape = if (defaults.isDefault(3) || shape == null) ButtonDefaults.shape else shape,
        colors = if (defaults.isDefault(4) || colors == null) ButtonDefaults.buttonColors() else colors,
        content = content
    )
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
@Composable
fun circularProgressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, defaults: Int) {
    // Unlike text's indices, strokeCap counts from 0: 1 gives Round, and 3 or more throws.
    // strokeWidth is a count of dp, so 4f becomes 4.dp.
    CircularProgressIndicator(
        modifier = if (defaults.isDefault(0) || modifier == null) Modifier else modifier,
        color = if (defaults.isDefault(1)) ProgressIndicatorDefaults.circularColor else colorOf(color),
        strokeWidth = if (defaults.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        trackColor = if (defaults.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else colorOf(trackColor),
        strokeCap = if (defaults.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
        else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap]
    )
}

/** Icon(imageVector, contentDescription, modifier, tint). */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    // A defaulted tint reads LocalContentColor at this call, so it follows the content color of
    // whatever encloses the icon.
    Icon(
        imageVector, contentDescription,
        modifier = if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
        tint = if (defaults.isDefault(3)) LocalContentColor.current else colorOf(tint)
    )
}
