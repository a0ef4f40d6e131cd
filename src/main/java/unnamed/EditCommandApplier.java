/*
 * Holds a text field's editing context and applies batches of edit commands to its buffer.
 * applyEditCommands runs a copy of the commands through the buffer taken from layoutState and
 * passes the resulting TextFieldValue to onValueChange.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EditCommandApplier {
    public final LayoutState layoutState;
    public final SessionHolder session;
    public final TextFieldValue value;
    public final boolean singleLine;
    public final boolean readOnly;
    public final FloatBox filter;
    public final OffsetTranslator keyboardOptions;
    public final UndoHistory onDone;
    public final InputSessions inputSessions;
    public final Editor editor;
    public final Function1 onValueChange;
    public final int imeAction;

    public EditCommandApplier(
            LayoutState layoutState,
            SessionHolder session,
            TextFieldValue value,
            boolean singleLine,
            boolean readOnly,
            FloatBox filter,
            OffsetTranslator keyboardOptions,
            UndoHistory onDone,
            InputSessions inputSessions,
            Function1 onValueChange,
            int imeAction
    ) {
        this.layoutState = layoutState;
        this.session = session;
        this.value = value;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.filter = filter;
        this.keyboardOptions = keyboardOptions;
        this.onDone = onDone;
        this.inputSessions = inputSessions;
        // editor is always ComposeSpacing.f; no constructor argument sets it.
        this.editor = ComposeSpacing.f;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    public final void applyEditCommands(List editCommands) {
        // The buffer is read from layoutState on each call, so it is whatever layoutState.d holds
        // then, not a value fixed at construction.
        ComposeSession editingBuffer = layoutState.d;


        // A copy of the caller's list is applied. The composing text stays open across batches,
        // so a later commit replaces it.
        List commands = new ArrayList(editCommands);
        // p receives the copy, so changes the caller makes to its own list afterwards cannot alter
        // the batch being applied.
        TextFieldValue newValue = editingBuffer.p(commands);
        // Called even for an empty list.
        onValueChange.g(newValue);
    }

}
