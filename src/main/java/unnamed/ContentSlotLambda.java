/*
 * Composable body that builds a modifier chain and emits a reusable layout node with content
 * inside it. invoke skips when the composer allows it. Otherwise it derives a duration through
 * ContentLayouts.c, scales widthDp by the current Density, and chains ContentLayouts.b,
 * ModifierUtils.a and PointerInputs.a onto modifier. Inside one open node group it then sets the
 * node's layout policy, local map, key hash and materialized modifier, and composes content.
 */
package unnamed;

public final class ContentSlotLambda extends LambdaBase implements ComposeFunction {
    public final ComposeModifier modifier;
    public final ContentConfig state;
    public final long duration;
    public final float offset;
    public final BorderStyle alignment;
    public final float widthDp;
    public final ContentSlot content;

    public ContentSlotLambda(
            ComposeModifier modifier,
            ContentConfig state,
            long duration,
            float offset,
            BorderStyle alignment,
            float widthDp,
            ContentSlot content
    ) {
        // super(2) declares two parameters, matching invoke's composer and changed-flags
        // arguments.
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.duration = duration;
        this.offset = offset;
        this.alignment = alignment;
        this.widthDp = widthDp;
        this.content = content;
    }

    @Override
    public final Object invoke(Object hostArg, Object changedArg) {
        ComposeHost host = (ComposeHost) hostArg;
        int changed = ((Number) changedArg).intValue();
        // nothing changed and the composer may skip this group
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) host;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.a;
            }
        }
        // Runs on every invoke that is not skipped, with host passed in alongside duration and
        // offset.
        long aspectCorrectedDuration = ContentLayouts.c(duration, offset, host);
        final ComposerImpl composer = (ComposerImpl) host;
        // widthDp goes through the Density read from LocalValue.f, so the value handed to
        // ContentLayouts.b follows the current composition's density.
        float ddp = ((Density) composer.consume(LocalValue.f)).z(widthDp);
        ComposeModifier endSwipeModifier = ContentLayouts.b(modifier, state, aspectCorrectedDuration, alignment, ddp);

        endSwipeModifier = ModifierUtils.a(endSwipeModifier, false, SharedLambdas.u);
        endSwipeModifier = PointerInputs.a(endSwipeModifier, Unit.a, new IndexedSuspendLambda(2, null, 2));

        final LayoutPolicy within = Remember.e(ComposableSingletons.e, true);

        int compositeKeyHash = composer.compoundKeyHash;

        // Read before the node group opens, then stored on the node through ComposeRecomposer.e.
        androidx.compose.runtime.internal.LocalMapAdapter currentCompositionLocalMap = composer.currentCompositionLocalMap();

        // The chain is materialized against this composer before the node group opens; the result
        // is the modifier set on the node through ComposeRecomposer.d.
        ComposeModifier modifier = ComposeSpacing.materialize(composer, endSwipeModifier);
        ZeroArgLambda nodeFactory = ComposeRecomposer.b;
        // Starts the node group; end(true) at the end closes it, so the calls in between must stay
        // balanced.
        composer.startReusableNode();

        // When composer.inserting is set, the node is created from nodeFactory; otherwise useNode is called
        // instead.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }


        ComposeSetters.set(composer, ComposeRecomposer.f, within);
        ComposeSetters.set(composer, ComposeRecomposer.e, currentCompositionLocalMap);

        TwoArgLambda setKeyHash = ComposeRecomposer.g;
        // The key hash is written only when inserting is set or the stored value differs from it.
        if (composer.inserting || (!ComposeEquality.areEqual(
                composer.rememberedValue(),
                compositeKeyHash))) {
            ComposerHelpers.changed(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
        }

        ComposeSetters.set(composer, ComposeRecomposer.d, modifier);
        // content composes while the node group is open, so anything it emits becomes a child of
        // this node; passing 0 gives it no changed bits.
        content.f(composer, 0);

        composer.end(true);
        return Unit.a;
    }
}
