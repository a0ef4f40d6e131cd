/*
 * Connects a text field to the Android input method for one View. startInput, restartInput2,
 * showSoftwareKeyboard, hideSoftwareKeyboard and stopInput only record state and push an EventType
 * onto eventQueue. enqueueEvent then posts a single DispatchRunnable, given this service, to the
 * Choreographer-backed frameDispatcher. updateState instead calls InputMethodManager at once: it
 * pushes selection, composition or extracted text to live sessions, or restarts input. updateState
 * and notifyLayoutChange share connectionState and touch its fields only while holding the lock on
 * connection.c.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android implementation of {@link PlatformTextInput}.
 */

public final class AndroidTextInputService implements PlatformTextInput {
    public final View view;
    public final OperationContext inputMethodHost;
    /**
     * Posted runnables run through the Choreographer captured in the constructor.
     */
    public final ChoreographerExecutor frameDispatcher;

    public LambdaBase onEditCommand;

    public Function1 onImeAction;

    public boolean started;
    public TextFieldValue textFieldValue;
    public OperationContext2 imeOptions;

    /**
     * Stored in whole pixels as an android Rect; notifyFocusedRect sets it and stopInput clears
     * it.
     */
    public Rect focusedRect;

    /**
     * Holds WeakReference entries to Session objects; a cleared reference yields null, and both
     * loops in updateState skip such entries.
     */
    public final ArrayList sessionRefs;


    public final Object recordingState;

    public final UndoState connectionState;

    public final TextRecorder eventQueue;

    /**
     * Set when enqueueEvent posts a runnable; while it is non-null, further events only join
     * eventQueue and no second runnable is posted.
     */
    public DispatchRunnable scheduledRunnable;

    public AndroidTextInputService(View view, ViewPositionSource coroutineContext) {
        // host.a holds the View, host.b is later read as an InputMethodHolder whose getValue()
        // returns the InputMethodManager, and host.c wraps the view in a TextRequestHandler.
        OperationContext host = new OperationContext();
        host.a = view;
        host.b = Closeables.lazy(new ImeHostProvider(12, host));
        host.c = new TextRequestHandler(view);

        // Choreographer.getInstance() returns the calling thread's instance and throws if that
        // thread has no Looper, so the service must be built on a Looper thread such as the main
        // thread.
        Choreographer choreographer = Choreographer.getInstance();
        ChoreographerExecutor frameDispatcher = new ChoreographerExecutor(choreographer);


        this.view = view;
        this.inputMethodHost = host;
        this.frameDispatcher = frameDispatcher;
        this.onEditCommand = SharedLambdas.G;
        this.onImeAction = SharedLambdas.H;
        // Starts with empty text and TextRange.b as the selection; the callbacks stay
        // SharedLambdas.G and SharedLambdas.H until startInput replaces them.
        this.textFieldValue = new TextFieldValue(4, TextRange.b, "");
        this.imeOptions = OperationContext2.g;
        this.sessionRefs = new ArrayList();
        this.recordingState = Closeables.lazy(new IndexedSupplier(5, this));
        this.connectionState = new UndoState(coroutineContext, host);
        this.eventQueue = new TextRecorder(new EventType[16]);
    }

    @Override
    public final void startInput(TextFieldValue value, OperationContext2 imeOptions, EditCommandHandler onEditCommand, ImeActionHandler onImeActionPerformed) {
        this.started = true;
        this.textFieldValue = value;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeActionPerformed;

        // Only state is stored here; the input method is reached when the queued StartInput event
        // is dispatched.
        this.enqueueEvent(EventType.StartInput);
    }


    @Override
    public final void restartInput2() {
        // Queues StartInput again and leaves the stored value, options and callbacks unchanged.
        this.enqueueEvent(EventType.StartInput);
    }

    @Override
    public final void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        // thSame is true unless TextRange.a holds for the stored and new selections and their
        // compositions compare equal; it must be taken before textFieldValue is overwritten below.
        boolean thSame = TextRange.a(this.textFieldValue.b, newValue.b) && ComposeEquality.areEqual(
                this.textFieldValue.c,
                newValue.c
        ) ? false : true;
        this.textFieldValue = newValue;
        int sessionCount = this.sessionRefs.size();

        int index;
        for (index = 0; index < sessionCount; ++index) {
            Session session = (Session) ((WeakReference) this.sessionRefs.get(index)).get();
            if (session != null) {
                // Each live session receives newValue before any input-method call is made.
                session.d = newValue;
            }
        }
        UndoState connection = this.connectionState;
        // Clears the values notifyLayoutChange stored, under the same lock, so nothing saved for
        // the earlier state carries over.
        synchronized (connection.c) {
            connection.j = null;
            connection.l = null;
            connection.k = null;
            connection.m = DefaultLambdas.E;
            connection.n = null;
            connection.o = null;


        }

        // Three outcomes: equal values push a selection update only when thSame is set, the
        // else-if restarts input, and otherwise live sessions are refreshed. A null oldValue never
        // leads to restartInput.
        if (ComposeEquality.areEqual(oldValue, newValue)) {
            if (thSame) {
                OperationContext host = this.inputMethodHost;
                int newSelectionStart = TextRange.e(newValue.b);
                int newSelectionEnd = TextRange.d(newValue.b);
                TextRange ranges = this.textFieldValue.c;
                // A start and end of -1 tell updateSelection that there is no composing region;
                // this happens here when textFieldValue.c is null.
                int candidateStart = ranges != null ? TextRange.e(ranges.a) : -1;

                int candidateEnd2 = this.textFieldValue.c != null ? TextRange.d(
                        this.textFieldValue.c.a) : -1;
                ((InputMethodManager) ((InputMethodHolder) host.b).getValue()).updateSelection(
                        (View) host.a,
                        newSelectionStart,
                        newSelectionEnd,
                        candidateStart,
                        candidateEnd2
                );
            }
        } else if (oldValue != null && (!ComposeEquality.areEqual(
                oldValue.a.d,
                newValue.a.d
        ) || TextRange.a(
                oldValue.b,
                newValue.b
        ) && !ComposeEquality.areEqual(oldValue.c, newValue.c))) {
            // Taken when oldValue.a.d differs from newValue.a.d, or when TextRange.a holds for the
            // two selections but the compositions differ; restartInput makes the input method
            // start input on the view again.
            OperationContext host = this.inputMethodHost;
            ((InputMethodManager) ((InputMethodHolder) host.b).getValue()).restartInput((View) host.a);
        } else {
            sessionCount = this.sessionRefs.size();

            for (index = 0; index < sessionCount; ++index) {
                Session currentSession = (Session) ((WeakReference) this.sessionRefs.get(index)).get();
                if (currentSession != null) {
                    TextFieldValue state = this.textFieldValue;
                    // Only sessions with h set are refreshed. When f is also set, the whole text
                    // goes out through updateExtractedText with token e before the selection
                    // update.
                    if (currentSession.h) {
                        currentSession.d = state;
                        if (currentSession.f) {
                            int token = currentSession.e;
                            ExtractedText extractedText = TextFieldConversions.R(state);
                            ((InputMethodManager) ((InputMethodHolder) this.inputMethodHost.b).getValue()).updateExtractedText(
                                    (View) this.inputMethodHost.a,
                                    token,
                                    extractedText
                            );

                        }

                        TextRange composition = state.c;
                        long selectionRange = state.b;
                        int compositionStart = composition != null ? TextRange.e(composition.a) : -1;
                        int compositionEnd = state.c != null ? TextRange.d(state.c.a) : -1;
                        int selectionStart = TextRange.e(selectionRange);
                        int selectionEnd = TextRange.d(selectionRange);
                        ((InputMethodManager) ((InputMethodHolder) this.inputMethodHost.b).getValue()).updateSelection(
                                (View) this.inputMethodHost.a,
                                selectionStart,
                                selectionEnd,
                                compositionStart,
                                compositionEnd
                        );
                    }
                }
            }


        }
    }

    @Override
    public final void showSoftwareKeyboard() {
        this.enqueueEvent(EventType.ShowKeyboard);
    }


    @Override
    public final void hideSoftwareKeyboard() {
        this.enqueueEvent(EventType.HideKeyboard);
    }


    @Override
    public final void stopInput() {
        this.started = false;
        // SharedLambdas.I and EmptyCallbacks.f replace the caller's handlers, so the service keeps
        // no reference to them after stopping.
        this.onEditCommand = SharedLambdas.I;
        this.onImeAction = EmptyCallbacks.f;
        this.focusedRect = null;
        this.enqueueEvent(EventType.StopInput);
    }


    @Override
    public final void notifyFocusedRect(Rect2 rect) {
        // Each edge of the Rect2 passes through LazyListMaterialLayout.G to become an int edge of
        // the stored Rect.
        this.focusedRect = new Rect(
                LazyListMaterialLayout.G(rect.a),
                LazyListMaterialLayout.G(rect.b),
                LazyListMaterialLayout.G(rect.c),
                LazyListMaterialLayout.G(rect.d)
        );
        // Scrolls here only when no session is registered. A copy is passed, so the view never
        // receives the stored focusedRect object itself.
        if (this.sessionRefs.isEmpty()) {
            Rect rect1 = this.focusedRect;
            if (rect1 != null) {
                Rect r0 = new Rect(rect1);
                this.view.requestRectangleOnScreen(r0);
            }
        }

    }


    @Override
    public final void notifyLayoutChange(
            TextFieldValue value,
            OffsetTranslator imeOptions,
            TextLayoutInfo onEditCommand,
            TransformCallback onImeActionPerformed,
            Rect2 focusedRect,
            Rect2 textBounds
    ) {
        // All six values are written under the lock on connection.c, the same lock updateState
        // clears them under; connection.a() runs only when e or d is set, and otherwise the values
        // are just stored.
        UndoState connection = this.connectionState;
        synchronized (connection.c) {
            connection.j = value;
            connection.l = imeOptions;
            connection.k = onEditCommand;
            connection.m = onImeActionPerformed;
            connection.n = focusedRect;
            connection.o = textBounds;
            if (connection.e || connection.d) {
                connection.a();
            }


        }
    }

    /**
     * eventQueue was built over a 16-slot EventType array; events pile up there until the posted
     * runnable runs.
     */
    public final void enqueueEvent(EventType event) {
        this.eventQueue.b(event);
        if (this.scheduledRunnable == null) {
            // queued events are handed to the choreographer executor once
            DispatchRunnable runnable = new DispatchRunnable(11, this);
            frameDispatcher.execute(runnable);
            this.scheduledRunnable = runnable;
        }
    }
}
