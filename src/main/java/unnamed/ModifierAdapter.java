/*
 * Wraps any Modifier so it can be passed under several interfaces at once. The fold, any and all
 * calls forward to the wrapped chain unchanged, as do equality, hashing and toString. then keeps
 * the result wrapped, so chaining never yields a bare Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A real Modifier under the project's modifier names: every modifier adapter returns one, and it
 * reads through to the modifier it holds.
 */
public class ModifierAdapter implements Modifier, ComposeModifier, ModifierChain, UiModifier {
    public final Modifier modifier;

    public ModifierAdapter(Modifier modifier) {
        this.modifier = modifier;
    }

    public static ModifierAdapter of(Modifier modifier) {
        // Returns an existing adapter as is rather than nesting adapters, so modifier never holds
        // another ModifierAdapter when built through here.
        return modifier instanceof ModifierAdapter ? (ModifierAdapter) modifier : new ModifierAdapter(modifier);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public ModifierAdapter then(Modifier other) {
        // The wrapped chain does the combining, and the result is rewrapped so callers keep the
        // adapter type.
        return of(modifier.then(other));
    }

    @Override
    public boolean equals(Object other) {
        // The other side is unwrapped first, so two adapters over equal chains compare equal.
        return other instanceof ModifierAdapter ? modifier.equals(((ModifierAdapter) other).modifier) : modifier.equals(other);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }

    @Override
    public String toString() {
        return modifier.toString();
    }
}
