/*
 * Joins two modifiers into one, so that folding, predicate checks, equality, hashing and printing
 * each visit outer first and then inner.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombinedModifier implements Modifier {

    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /**
     * Folds outer from initial, then folds inner starting from that result, so outer's elements
     * are seen first.
     */
    @Override
    public final Object a(Object initial, Function2 operation) {
        Object folded1 = this.outer.a(initial, (Function2)operation);
        return inner.a(folded1, (Function2)operation);
    }

    /**
     * True only when both halves pass; a failure in outer short-circuits, so inner is never
     * tested.
     */
    @Override
    public final boolean c(Function1 predicate) {
        return this.outer.c(predicate) && inner.c(predicate);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CombinedModifier) {
            CombinedModifier that = (CombinedModifier)other;
            return this.outer.equals(that.outer) && ComposeEquality.areEqual(this.inner, that.inner);
        }
        return false;
    }

    /**
     * Example: inner hash 3 and outer hash 5 give 3 * 31 + 5 = 98.
     */
    @Override
    public final int hashCode() {
        return this.inner.hashCode() * 31 + this.outer.hashCode();
    }

    /**
     * Folds with sa.h starting from an empty string and wraps the result in square brackets.
     */
    @Override
    public final String toString() {
        return '[' + ((String)this.a("", (Function2)sa.h)) + ']';
    }
}
