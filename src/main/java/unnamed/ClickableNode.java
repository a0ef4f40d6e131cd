/*
 * Makes a node clickable by pointer, by key and through accessibility semantics, and reports its
 * press and enter interactions to an InteractionSource. Pointer events go to a PointerInputNode
 * delegate that is created lazily. Enter-type key presses are tracked in pressedKeys and end in
 * onClick. Focus goes to a FocusableNode delegate that is attached only while enabled.
 * ensureIndication creates the indication node at attach, or on the first pointer, key or focus
 * event when an indication was given without a source. disposePresses ends all open interactions
 * before the source changes, the node is disabled or it is detached.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * コンポーザブルをクリック可能にするノード
 */
public class ClickableNode extends NodeContainer implements PointerInputHandler, KeyInputHandler, FocusEventHandler, SemanticsProvider, TraversableNode {
    /**
     * One key shared by every instance and returned from traverseKey, so traversal can match all
     * clickable nodes by the same object.
     */
    public static final TraverseKey defaultPool = new TraverseKey(5);
    /**
     * Created on the first pointer event; every later pointer event and cancel is forwarded to it.
     */
    public PointerInputNode pressHandler;
    /**
     * The indication delegate node; null until ensureIndication creates it, and set back to null
     * on detach or when updateNode rebuilds it.
     */
    public ModifierNodeRef pressInteraction;
    /**
     * An open pointer press, which disposePresses ends with a PressEndEvent.
     */
    public PressEvent pressState;
    /**
     * An open enter interaction, which disposePresses and onCancelPointerInput close with an
     * ExitInteraction.
     */
    public EnterInteraction dragStart;
    public InteractionSource interactionSource;
    public IndicationFactory indication;
    public String label;
    public RoleInfo role;
    public boolean enabled;
    public Callback onClick;
    public final FocusTrackingNode focusableNode;
    public final FocusableNode focusableDelegate;
    /**
     * Maps a KeyWrapper of each held key code to the PressEvent recorded for it. A repeated start
     * for a held key is ignored, and the release can end the matching press.
     */
    public final LinkedHashMap pressedKeys;
    /**
     * Half of the last pointer bounds, used as the position of key presses; it stays zero until a
     * pointer event arrives.
     */
    public long lastPosition;
    /**
     * The source exactly as the caller supplied it. It can be null even when interactionSource
     * holds one that ensureIndication created. updateNode compares against this field, not the
     * live one.
     */
    public InteractionSource lastInteractionSource;
    /**
     * True when no source was supplied but an indication was, so the indication node waits for the
     * first interaction instead of being created at attach.
     */
    public boolean indicationPending;
    public final TraverseKey defaultPoolInstance;

    public ClickableNode(InteractionSource interactionSource, IndicationFactory indication, boolean enabled, String label, RoleInfo role, Callback onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.label = label;
        this.role = role;
        this.enabled = enabled;
        this.onClick = onClick;
        // Both focus delegates are built here but added only in onAttach, or by updateNode when
        // the node becomes enabled.
        this.focusableNode = new FocusTrackingNode();
        this.focusableDelegate = new FocusableNode(interactionSource);
        this.pressedKeys = new LinkedHashMap<>();
        this.lastPosition = 0L;
        // Example: a null source with a non-null indication makes this true; any supplied source
        // makes it false.
        this.indicationPending = (this.lastInteractionSource = this.interactionSource) == null && this.indication != null;
        this.defaultPoolInstance = defaultPool;
    }

    @Override
    public final void onDetach() {
        // Ends open presses first, while interactionSource still points at the source they were
        // emitted on.
        this.disposePresses();
        // A source created internally by ensureIndication is dropped so that a later attach builds
        // a fresh one; a caller-supplied source is kept.
        if (this.lastInteractionSource == null) {
            this.interactionSource = null;
        }
        ModifierNodeRef node = this.pressInteraction;
        if (node != null) {
            this.removeDelegate(node);
        }
        this.pressInteraction = null;
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerPass pass, long bounds) {
        // Center of the bounds, packed as an offset.
        long center = bounds >> 33 << 32 | bounds << 32 >> 33 & 0xffffffffL;
        // The shifts halve each 32-bit half of bounds: a 200 by 100 bounds gives the ints 100 and
        // 50, which are repacked as the stored offset.
        this.lastPosition = OffsetPacking.pack((int) (center >> 32), (int) (center & 0xffffffffL));
        this.ensureIndication();
        // The type 4 and type 5 transition tasks start only on the Main pass and only while
        // enabled; the press handler below still sees every pass.
        if (this.enabled && pass == PointerPass.Main) {
            int type = event.type;
            if (type == 4) {
                LaunchHelpers.launch(this.nodeScope(), null, new PointerTransitionTask(this, null, 0), 3);
            } else if (type == 5) {
                LaunchHelpers.launch(this.nodeScope(), null, new PointerTransitionTask(this, null, 1), 3);
            }
        }
        // The press-detecting delegate is built lazily with a PointerTask of variant 2 and is
        // added as a delegate before its first use.
        if (this.pressHandler == null) {
            PointerTask task = new PointerTask(this, null, 2);
            PointerEvent emptyEvent = PointerDefaults.emptyEvent;
            PointerInputNode node = new PointerInputNode(null, null, task);
            this.addDelegate(node);
            this.pressHandler = node;
        }
        PointerInputNode node = this.pressHandler;
        if (node != null) {
            node.onPointerEvent(event, pass, bounds);
        }
    }

    @Override
    public final void applySemantics(SemanticsConfig semantics) {
        RoleInfo role = this.role;
        if (role != null) {
            SemanticsKeys.setRole(semantics, role.value);
        }
        String label = this.label;
        ClickSemanticsAction action = new ClickSemanticsAction(0, this);
        PropertyRef[] accessors = SemanticsKeys.accessors;
        // The click action is set whether or not the node is enabled; only the disabled marker and
        // the focusable semantics depend on enabled.
        semantics.set(ActionKeys.onClick, new LabeledAction(label, action));
        if (this.enabled) {
            this.focusableDelegate.applySemantics(semantics);
        } else {
            semantics.set(StateKeys.disabled, Unit.INSTANCE);
        }
        // Runs after the base values, so subclass entries are written last.
        this.applyExtraSemantics(semantics);
    }

    // Hook for subclasses to add their own semantics.
    public void applyExtraSemantics(SemanticsConfig semantics) {}

    /**
     * Emits an end event for every open press, enter and key press, then clears them. Without a
     * source nothing is emitted, but the state is still cleared, so a second call emits nothing.
     */
    public final void disposePresses() {
        InteractionSource source = this.interactionSource;
        LinkedHashMap keys = this.pressedKeys;
        if (source != null) {
            PressEvent press = this.pressState;
            if (press != null) {
                source.emit(new PressEndEvent(press));
            }
            EnterInteraction enter = this.dragStart;
            if (enter != null) {
                source.emit(new ExitInteraction(enter));
            }
            for (PressEvent keyPress : (Collection<PressEvent>) keys.values()) {
                source.emit(new PressEndEvent(keyPress));
            }
        }
        this.pressState = null;
        this.dragStart = null;
        keys.clear();
    }

    /**
     * Creates the indication node at most once. It makes a source if none exists, shares that
     * source with the focusable delegate, then adds the factory's node as a delegate. With no
     * indication it does nothing.
     */
    public final void ensureIndication() {
        if (this.pressInteraction == null) {
            IndicationFactory factory = this.indication;
            if (factory != null) {
                if (this.interactionSource == null) {
                    this.interactionSource = new InteractionSource();
                }
                this.focusableDelegate.setInteractionSource(this.interactionSource);
                InteractionSource source = this.interactionSource;
                ModifierNodeRef node = factory.createNode(source);
                this.addDelegate(node);
                this.pressInteraction = node;
            }
        }
    }

    public final void updateNode(InteractionSource interactionSource, IndicationFactory indication, boolean enabled, String label, RoleInfo role, Callback onClick) {
        // Compared with the caller's last value rather than interactionSource, so a source created
        // internally is not taken for a change.
        boolean sameSource = ComposeEquality.areEqual(this.lastInteractionSource, interactionSource);
        int recreate = 1;
        boolean pending = false;
        int changed;
        // A new source ends open interactions on the old one before switching. changed marks that
        // the indication node must be rebuilt for the new source or indication.
        if (!sameSource) {
            this.disposePresses();
            this.lastInteractionSource = interactionSource;
            this.interactionSource = interactionSource;
            changed = 1;
        } else {
            changed = 0;
        }
        if (!ComposeEquality.areEqual(this.indication, indication)) {
            this.indication = indication;
            changed = 1;
        }
        boolean wasEnabled = this.enabled;
        FocusableNode delegate = this.focusableDelegate;
        // Enabling attaches the focus delegates; disabling detaches them and ends presses. This
        // mirrors what onAttach adds.
        if (wasEnabled != enabled) {
            FocusTrackingNode focusNode = this.focusableNode;
            if (enabled) {
                this.addDelegate(focusNode);
                this.addDelegate(delegate);
            } else {
                this.removeDelegate(focusNode);
                this.removeDelegate(delegate);
                this.disposePresses();
            }
            SemanticsInvalidation.invalidate(this);
            this.enabled = enabled;
        }
        if (!ComposeEquality.areEqual(this.label, label)) {
            this.label = label;
            SemanticsInvalidation.invalidate(this);
        }
        if (!ComposeEquality.areEqual(this.role, role)) {
            this.role = role;
            SemanticsInvalidation.invalidate(this);
        }
        this.onClick = onClick;
        boolean wasPending = this.indicationPending;
        InteractionSource lastSource = this.lastInteractionSource;
        // Recomputes the deferred flag. Example: if the node stops being deferred and has no
        // indication node yet, recreate stays 1 and the node is built now. In every other case
        // recreate follows changed.
        if (wasPending != (lastSource == null && this.indication != null)) {
            if (lastSource == null && this.indication != null) {
                pending = true;
            }
            this.indicationPending = pending;
            if (pending || this.pressInteraction != null) {
                recreate = changed;
            }
        } else {
            recreate = changed;
        }
        // A rebuild removes the old node and calls ensureIndication. The only exception is when
        // there is no node and creation is still deferred; then the first interaction builds it.
        if (recreate != 0) {
            ModifierNodeRef node = this.pressInteraction;
            if (node != null || !this.indicationPending) {
                if (node != null) {
                    this.removeDelegate(node);
                }
                this.pressInteraction = null;
                this.ensureIndication();
            }
        }
        // Runs on every update, so the focusable delegate reports to the current source, including
        // one that ensureIndication just created.
        delegate.setInteractionSource(this.interactionSource);
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        // Built before handling, so a deferred indication node exists for this press.
        this.ensureIndication();
        boolean enabled = this.enabled;
        Map keys = this.pressedKeys;
        if (enabled) {
            int flags = KeyHandling.flags;
            // Type 2 starts a press. The first event for one of the three keys records a
            // PressEvent at lastPosition and returns true; a repeat while the key is held returns
            // false.
            if (PackingUtils.keyEventType(event) == 2) {
                int key = (int) (PackingUtils.keyOf(event) >> 32);
                // DPAD center, Enter and numpad Enter
                if (key == 23 || key == 66 || key == 160) {
                    long code = LaunchHelpers.keyFromCode(event.getKeyCode());
                    if (!keys.containsKey(new KeyWrapper(code))) {
                        PressEvent press = new PressEvent(this.lastPosition);
                        long pressedCode = LaunchHelpers.keyFromCode(event.getKeyCode());
                        keys.put(new KeyWrapper(pressedCode), press);
                        // Without a source the press is still recorded, so the matching type 1
                        // event still clicks, but no interaction task is launched.
                        if (this.interactionSource != null) {
                            LaunchHelpers.launch(this.nodeScope(), null, new PressTask(this, press, null, 0), 3);
                        }
                        return true;
                    }
                    return false;
                }
            }
        }
        if (this.enabled) {
            int flags = KeyHandling.flags;
            // Type 1 ends a press. For the three keys it removes the recorded press, launches the
            // release task when both the press and a source exist, then calls onClick and returns
            // true, even with no recorded press.
            if (PackingUtils.keyEventType(event) == 1) {
                int key = (int) (PackingUtils.keyOf(event) >> 32);
                if (key != 23 && key != 66 && key != 160) {
                    return false;
                }
                long code = LaunchHelpers.keyFromCode(event.getKeyCode());
                PressEvent press = (PressEvent) keys.remove(new KeyWrapper(code));
                if (press != null && this.interactionSource != null) {
                    LaunchHelpers.launch(this.nodeScope(), null, new PressTask(this, press, null, 1), 3);
                }
                this.onClick.invoke();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onFocusEvent(FocusStateInfo focusState) {
        // Gaining focus builds a deferred indication node.
        if (focusState.isFocused()) {
            this.ensureIndication();
        }
        // The focus event reaches the delegate only while enabled, because the delegate is
        // detached otherwise.
        if (this.enabled) {
            this.focusableDelegate.onFocusEvent(focusState);
        }
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final void onCancelPointerInput() {
        InteractionSource source = this.interactionSource;
        if (source != null) {
            // Unlike disposePresses, this closes only the enter interaction; pressState and
            // pressedKeys are not touched here.
            EnterInteraction enter = this.dragStart;
            if (enter != null) {
                source.emit(new ExitInteraction(enter));
            }
        }
        this.dragStart = null;
        PointerInputNode node = this.pressHandler;
        if (node != null) {
            node.onCancelPointerInput();
        }
    }

    @Override
    public final boolean isPointerInputShared() {
        return true;
    }

    @Override
    public final Object traverseKey() {
        return this.defaultPoolInstance;
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Builds the indication node now unless it is deferred.
        if (!this.indicationPending) {
            this.ensureIndication();
        }
        // Attaches the focus delegates when enabled; this is the same pair that updateNode adds or
        // removes when enabled toggles.
        if (this.enabled) {
            this.addDelegate(this.focusableNode);
            this.addDelegate(this.focusableDelegate);
        }
    }
}
