/*
 * Builds, during composition, the modifier that handles key events for a text field. Each call
 * remembers a PreparedSelectionState and a DeadKeyCombiner in composer slots so they outlive
 * recompositions. It then bundles them with the captured field state, selection manager, value,
 * flags, offset mapping, undo manager, change callback and IME action into a fresh
 * TextFieldKeyInput. A bound reference to that input's process method is stored in a third slot
 * and turned into the returned modifier. The whole body runs inside one replace group that it
 * opens and closes itself.
 */
package unnamed;

public final class KeyEventHandlerContent extends LambdaBase implements ComposeFunction3 {
    public final TextFieldState state;
    public final SelectionManager selectionManager;
    public final TextFieldValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final OffsetMapping offsetMapping;
    public final UndoManager undoManager;
    public final Function1 onValueChange;
    public final int imeAction;

    public KeyEventHandlerContent(TextFieldState state, SelectionManager selectionManager, TextFieldValue value, boolean editable, boolean singleLine, OffsetMapping offsetMapping, UndoManager undoManager, Function1 onValueChange, int imeAction) {
        super(3);
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ComposeModifier modifier = (ComposeModifier) modifierArg;
        ComposeHost composeHost = (ComposeHost) composerArg;
        ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composeHost;
        // The fixed group key and the order of the rememberedValue calls below tie each remembered
        // object to its slot; changing either loses the stored objects on the next pass.
        composerImpl.startReplaceGroup(851809892);
        Object rememberedSelection = composerImpl.rememberedValue();
        EmptyValue emptyValue = ComposeEmptyHolder.EMPTY;
        // EMPTY means the slot has never been filled, as on first composition, so the holder is
        // created once and stored for later passes.
        if (rememberedSelection == emptyValue) {
            rememberedSelection = new PreparedSelectionState();
            composerImpl.updateRememberedValue(rememberedSelection);
        }
        PreparedSelectionState preparedSelectionState = (PreparedSelectionState) rememberedSelection;
        Object rememberedCombiner = composerImpl.rememberedValue();
        if (rememberedCombiner == emptyValue) {
            rememberedCombiner = new DeadKeyCombiner();
            composerImpl.updateRememberedValue(rememberedCombiner);
        }
        DeadKeyCombiner keyCombiner = (DeadKeyCombiner) rememberedCombiner;
        Function1 onValueChange = this.onValueChange;
        int imeAction = this.imeAction;
        TextFieldState state = this.state;
        SelectionManager selectionManager = this.selectionManager;
        TextFieldValue value = this.value;
        boolean editable = this.editable;
        boolean singleLine = this.singleLine;
        OffsetMapping offsetMapping = this.offsetMapping;
        UndoManager undoManager = this.undoManager;
        TextFieldKeyInput keyInput = new TextFieldKeyInput(state, selectionManager, value, editable, singleLine, preparedSelectionState, offsetMapping, undoManager, keyCombiner, onValueChange, imeAction);
        // changedInstance compares by identity with the value stored on the last pass; because
        // keyInput is built anew each time, it differs and the handler reference is rebuilt.
        boolean keyInputChanged = composerImpl.changedInstance(keyInput);
        Object rememberedHandler = composerImpl.rememberedValue();
        if (keyInputChanged || rememberedHandler == emptyValue) {
            // Arity 1 binds process to this keyInput as receiver; the descriptor string names that
            // method and must keep matching it.
            FunctionReference processReference = new FunctionReference(1, keyInput, TextFieldKeyInput.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 2);
            composerImpl.updateRememberedValue(processReference);
            rememberedHandler = processReference;
        }
        ComposeModifier keyModifier = androidx.compose.ui.input.key.a.a((Function1) (ReflectedFunction) rememberedHandler);
        // Closes the replace group opened at the top; without this call the composer's group stack
        // would be left unbalanced.
        composerImpl.end(false);
        return keyModifier;
    }
}
