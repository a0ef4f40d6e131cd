/*
 * Lets code outside a Box or Column call those layouts' scope modifiers, through BoxScopeInstance
 * and ColumnScopeInstance. Each result is wrapped by ModifierAdapter.of.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import unnamed.ModifierAdapter;

/**
 * The scope modifiers of Box and Column (BoxScope.align, ColumnScope.weight), which
 * only their scopes give.
 */
public final class ScopeModifiers {
    private ScopeModifiers() {
    }

    /** BoxScope's Modifier.align(alignment). */
    public static ModifierAdapter align(Modifier modifier, Alignment alignment) {
        return ModifierAdapter.of(BoxScopeInstance.INSTANCE.align(modifier, alignment));
    }

    /** ColumnScope's Modifier.weight(1f). */
    public static ModifierAdapter weight(Modifier modifier) {
        // The true is the fill flag, so the child fills all of its weighted share.
        return ModifierAdapter.of(ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true));
    }
}
