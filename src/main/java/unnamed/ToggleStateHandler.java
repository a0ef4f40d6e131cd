/*
 * Reacts to toggle events only when the event's on value differs from the state's. It then stores
 * the new value, activates through Snapshots or deactivates, launches a ToggleEffectJob in scope
 * when switching on with a target present, and cancels the sink when switching off.
 */
package unnamed;

public final class ToggleStateHandler extends LambdaBase implements Function1 {
    public final ToggleState state;
    public final boolean enabled;
    public final ActionList actions;
    public final Router router;
    public final Dispatcher dispatcher;
    public final Navigator navigator;
    public final Sink sink;
    public final Scope scope;
    public final Launcher launcher;

    public ToggleStateHandler(ToggleState state, boolean enabled, ActionList actions, Router router,
                              Dispatcher dispatcher, Navigator navigator, Sink sink, Scope scope, Launcher launcher) {
        super(1);
        this.state = state;
        this.enabled = enabled;
        this.actions = actions;
        this.router = router;
        this.dispatcher = dispatcher;
        this.navigator = navigator;
        this.sink = sink;
        this.scope = scope;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object event) {
        ToggleEvent toggleEvent = (ToggleEvent) event;
        boolean oldState = state.isOn();
        if (oldState != toggleEvent.isOn()) {
            boolean newState = toggleEvent.isOn();
            state.onState.setValue(newState);

            // Reads the state after the update; an on event while enabled is false still
            // deactivates.
            if (state.isOn() && enabled) {
                Snapshots.activate(actions, state, router, dispatcher, navigator);
            } else {
                Snapshots.deactivate(state);
            }

            if (toggleEvent.isOn()) {
                ToggleTarget target = state.getTarget();
                // Without a target, switching on launches nothing.
                if (target != null) {
                    ContextUtils.launch(scope, null,
                            new ToggleEffectJob(launcher, router, state, target, navigator, null, 3), 3);
                }
            }
            if (!toggleEvent.isOn()) {
                sink.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}
