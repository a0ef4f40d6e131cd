/*
 * Sends lookups, containment checks and local creation to a ValueHolder built over the given map.
 * Content provision and disposal go instead to a ProvidedHolder read from a mutable state that
 * starts null. Until other code stores a holder in wrappedHolderState, provideContent and dispose
 * take the null-holder error path. provideContent follows the Compose restart-group pattern: it
 * records which arguments changed, may skip its body, and leaves a block on the restart scope.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;

public final class ProvidedValuesWrapper implements HolderSource, ProvidedHolder {
    public final ValueHolder delegate;
    public final HolderState wrappedHolderState;
    public final LinkedHashSet keys;

    public ProvidedValuesWrapper(HolderSource holderSource, Map map) {
        HolderAdapter holderAdapter = new HolderAdapter(holderSource, 0);
        ThemeLocalKey themeLocalKey = LocalDefaults.DEFAULT_KEY;
        this.delegate = new ValueHolder(map, holderAdapter);
        this.wrappedHolderState = DpValues.mutableStateOf(null, UiDefaults.NEVER_EQUAL);
        this.keys = new LinkedHashSet<>();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final Object lookup(String str) {
        return this.delegate.lookup(str);
    }

    @Override
    public final void provideContent(Object obj, ContentSlot contentSlot, ComposeHost composeHost, int i) {
        int i2;
        GroupComposer composerImpl = (GroupComposer) composeHost;
        composerImpl.startGroup(-697180401);
        // Bits 1 and 2 describe obj. When the caller left both clear, the composer is asked: 4
        // means changed and 2 means unchanged. Bits 4 and 5 (16, 32) and bits 7 and 8 (128, 256)
        // do the same for contentSlot and for this.
        if ((i & 6) == 0) {
            if (composerImpl.changed(obj)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(contentSlot) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(this) ? 256 : 128;
        }
        // Mask 147 covers bit 0 and the three unchanged bits. A result of 146 (2 | 16 | 128) means
        // all three arguments are unchanged and bit 0 is clear, so a skipping composer leaves the
        // body alone.
        if ((i2 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ProvidedHolder providedHolder = (ProvidedHolder) this.wrappedHolderState.getValue();
            if (providedHolder == null) {
                ThrowHelpers.throwIllegalArgumentMessage("null wrappedHolder");
                return;
            }
            // Mask 126 keeps bits 1 to 6, the change bits for obj and contentSlot, and drops bit 0
            // and the bits for this.
            providedHolder.provideContent(obj, contentSlot, composerImpl, i2 & 126);
            boolean changed = composerImpl.changed(this) | composerImpl.changed(obj);
            Object rememberedValue = composerImpl.rememberedValue();
            // The effect callback is rebuilt only when this or obj changed or nothing was
            // remembered yet, so unchanged recompositions reuse one instance.
            if (changed || rememberedValue == ComposeSentinels.EMPTY) {
                rememberedValue = new CapturedLambda(this, 20, obj);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposeSpacing.rememberedEffect(obj, (UnaryCallback) rememberedValue, composerImpl);
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // A block holding this, obj, contentSlot and the original flags i is attached only
            // when endRestartGroup returns a scope.
            endRestartGroup.block = new ScopeUpdateLambda(this, obj, contentSlot, i, 5);
        }
    }

    @Override
    public final void dispose(Object obj) {
        ProvidedHolder providedHolder = (ProvidedHolder) this.wrappedHolderState.getValue();
        if (providedHolder != null) {
            providedHolder.dispose(obj);
            return;
        }
        ThrowHelpers.throwIllegalArgumentMessage("null wrappedHolder");
    }

    @Override
    public final OperationContext createLocal(String str, LocalKey localKey) {
        return this.delegate.createLocal(str, localKey);
    }
}
