package androidx.compose.foundation

import androidx.compose.ui.Modifier
import unnamed.ModifierAdapter

/** R8's names for the clickable modifiers of foundation. */
object a {
    /**
     * clickable(enabled, onClickLabel, onClick), the role left at its default (R8 dropped it); the
     * bits of [defaults] mark the defaulted arguments.
     */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Any?>, defaults: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.clickable(defaults and 1 != 0 || enabled, onClickLabel) { onClick.invoke() })
}
