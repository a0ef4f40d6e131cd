/*
 * No-argument producer over an ExitState, where kind picks the result. Kind 0 reports whether the
 * exit has finished, and any other kind returns whatever the state itself produces.
 */
package unnamed;

    public final class PostExitLambda extends LambdaBase implements Producer {
        public final int kind;
        public final ExitState state;
        public PostExitLambda(ExitState state, int kind) {
            super(0);
            this.kind = kind;
            this.state = state;
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0:
                    ExitState exitState = this.state;
                    Object currentState = exitState.currentState();
                    ExitPhase postExit = ExitPhase.PostExit;
                    // True only when both the current state and the target value are the PostExit
                    // phase, compared by reference. A state that is already at PostExit but still
                    // targets another phase yields false.
                    return currentState == postExit && exitState.targetState.getValue() == postExit;

                default:
                    return this.state.produce();
            }
        }
    }
