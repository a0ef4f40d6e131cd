/*
 * Holds one animated value of any type, converted to and from float vectors by the TypeConverter,
 * with observable running and value states. The constructor builds a DownloadState for the value
 * and velocity, and picks default lower and upper bound vectors to match the velocity's dimension.
 * snapTo and animateTo both pass their work, a SnapBlock or a TimedCollector, to
 * MutationLock.mutate on the same mutatorMutex. The static access$ helpers reset the velocity and
 * running flag, and clamp outputs to the target bounds.
 */
package unnamed;

public final class AnimationState {
    public final MutableValue isRunningState;
    public final MutableValue valueState;
    public final TypeConverter typeConverter;
    public final Object initialValue;
    public final DownloadState animatable;
    public final MutationLock mutatorMutex;
    public final DefaultSpring animationVector;
    public final Snapshot lowerBound;
    public final Snapshot upperBound;
    public final Snapshot lowerBoundTarget;
    public final Snapshot upperBoundTarget;
    
    public AnimationState(
            Object value,
            TypeConverter typeConverter,
            Object initialValue,
            int mask) {
        // Bit 4 of mask drops the given initialValue: mask = 4 passes null to the three-argument
        // constructor, and mask = 0 passes initialValue through.
        this(value, typeConverter, (mask & 4) != 0 ? null : initialValue);
    }
    
    public AnimationState(Object value, TypeConverter typeConverter, Object initialValue) {
        super();
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        // The velocity vector and last frame time used by the other methods are kept in this
        // DownloadState, not in this class.
        this.animatable = new DownloadState(typeConverter, value, (Object)null, 60);
        Boolean initial = Boolean.FALSE;
        ComposableSingletons policy = ComposableSingletons.structuralEqualityPolicy;
        this.isRunningState = DpValues.mutableStateOf(initial, policy);
        this.valueState = DpValues.mutableStateOf(value, policy);
        this.mutatorMutex = new MutationLock();
        // The DefaultSpring is built from initialValue, which is null when mask bit 4 was set, and
        // animateTo uses it when its own mask bit 2 is set.
        this.animationVector = new DefaultSpring(initialValue);
        Snapshot velocity = this.animatable.velocityVector;
        // Bounds are picked by the dimension of the velocity vector.
        boolean isVector1D = velocity instanceof Vector1D;
        // Any velocity vector that is not 1D, 2D or 3D falls back to the 4D bounds.
        this.lowerBound = isVector1D ? ComposeEquality.lowerBound1D
                : velocity instanceof Vector2D ? ComposeEquality.lowerBound2D
                : velocity instanceof Vector3D ? ComposeEquality.lowerBound3D
                : ComposeEquality.lowerBound4D;
        this.upperBound = isVector1D ? ComposeEquality.upperBound1D
                : velocity instanceof Vector2D ? ComposeEquality.upperBound2D
                : velocity instanceof Vector3D ? ComposeEquality.upperBound3D
                : ComposeEquality.upperBound4D;
        // The target bounds start as the same objects as the defaults, which is the case
        // access$clampToBounds checks in order to skip clamping.
        this.lowerBoundTarget = this.lowerBound;
        this.upperBoundTarget = this.upperBound;
    }
    
    public final Object getValue() {
        // Reads the animatable's value state, not the valueState field of this class.
        return this.animatable.valueState.getValue();
    }
    
    public final boolean isRunning() {
        return (Boolean) this.isRunningState.getValue();
    }
    
    /**
     * SnapBlock gets a null continuation, and the caller's completion goes to mutate instead. A
     * suspended mutate is passed up as COROUTINE_SUSPENDED, and any other result becomes Unit.
     */
    public final Object snapTo(Continuation completion, Object targetValue) {
        SnapBlock snapBlock = new SnapBlock(this, targetValue, (Continuation) null);
        Object object = MutationLock.mutate(this.mutatorMutex, snapBlock, completion);
        if (object == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
    
    public static final void access$reset(AnimationState state) {
        DownloadState anim = state.animatable;
        // Clears the velocity and puts the frame time back to Long.MIN_VALUE before marking the
        // state as not running.
        anim.velocityVector.reset();
        anim.lastFrameTimeNanos = Long.MIN_VALUE;
        state.isRunningState.setValue(Boolean.FALSE);
    }

    public static final Object access$clampToBounds(AnimationState state, Object output) {
        TypeConverter converter = state.typeConverter;
        Snapshot upper = state.upperBoundTarget;
        Snapshot lower = state.lowerBoundTarget;
        // Clamping runs only when a target bound differs from its default; otherwise output is
        // returned as is, with no vector conversion.
        if (!ComposeEquality.areEqual(lower, state.lowerBound) || !ComposeEquality.areEqual(upper, state.upperBound)) {
            Snapshot vector = (Snapshot) converter.toVector.invoke(output);
            int size = vector.getSize();
            int index = 0;
            boolean changed = false;
            while (index < size) {
                // Each component outside its range is coerced into it, e.g. bounds [0, 1] and
                // component 1.5 give 1.0. The vector is converted back only if some component
                // changed.
                if (vector.get(index) < lower.get(index) || vector.get(index) > upper.get(index)) {
                    float clamped = ComposeSetters.coerceIn(vector.get(index), lower.get(index), upper.get(index));
                    vector.set(clamped, index);
                    changed = true;
                }
                index++;
            }
            if (changed) {
                return converter.fromVector.invoke(vector);
            }
        }
        return output;
    }

    public static Object animateTo(
            AnimationState state,
            Object targetValue,
            DecayAnimation animationSpec,
            Function1 initialVelocityVector,
            Continuation continuation,
            int mask) {
        DecayAnimation decayAnimation;
        // Bit 2 of mask swaps in the DefaultSpring built at construction for the given spec.
        if ((mask & 2) != 0) {
            decayAnimation = state.animationVector;
        } else {
            decayAnimation = animationSpec;
        }
        Snapshot velocity = state.animatable.velocityVector;
        TypeConverter converter = state.typeConverter;
        // The current velocity becomes a value here and is turned back into a vector for
        // RetryPolicy; the value form also goes to the TimedCollector.
        Object currentVelocity = converter.fromVector.invoke(velocity);
        // Bit 8 of mask clears the initial velocity function, so TimedCollector receives null.
        if ((mask & 8) != 0) {
            initialVelocityVector = null;
        }
        Object value = state.getValue();
        TypeConverter stateConverter = state.typeConverter;
        RetryPolicy animationState = new RetryPolicy(decayAnimation, stateConverter, value, targetValue, (Snapshot) stateConverter.toVector.invoke(currentVelocity));
        // The TimedCollector gets the animatable's last frame time, and mutate's result, including
        // a suspension marker, is returned unchanged.
        return MutationLock.mutate(state.mutatorMutex, new TimedCollector(state, currentVelocity, animationState, state.animatable.lastFrameTimeNanos, initialVelocityVector, null), continuation);
    }
}
