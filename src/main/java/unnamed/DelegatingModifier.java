/*
 * Wraps a single-argument function and passes the focus properties given to apply on to it. The
 * constructor throws ClassCastException unless the block is also a LambdaBase.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;

public final class DelegatingModifier extends KeyEventBase implements ModifierVisitor {
    public final LambdaBase delegate;

    public DelegatingModifier(SingleArgFunction block) {
        super();
        this.delegate = (LambdaBase) block;

    }

    @Override
    public final void apply(FocusProperties scope) {
        ((SingleArgFunction) this.delegate).invoke(scope);
    }
}
