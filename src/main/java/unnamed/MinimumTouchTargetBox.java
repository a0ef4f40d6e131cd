/*
 * Composable body for a pressable surface that emits one layout node around its content. It
 * appends the minimum interactive size element to the caller's modifier and adjusts color for
 * tonal elevation. It converts shadow elevation from dp to pixels with the current Density, then
 * passes shape, adjusted color, border and shadow to SurfaceHelpers.surfaceModifier. That result
 * goes through one more modifier step, together with the interaction source, a ripple, the enabled
 * flag and onClick. A top-start box node is then created or reused, updated, and given the content
 * as its child.
 */
package unnamed;

import androidx.compose.material3.MinimumInteractiveModifier;

public final class MinimumTouchTargetBox extends LambdaBase implements ComposeFunction {
    public final ComposeModifier modifier;
    public final Shape shape;
    public final long color;
    public final float tonalElevation;
    public final ve border;
    public final InteractionSource interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final float shadowElevation;
    public final ComposableLambda content;

    public MinimumTouchTargetBox(ComposeModifier modifier, Shape shape, long color, float tonalElevation, ve border, InteractionSource interactionSource, boolean enabled, Function0 onClick, float shadowElevation, ComposableLambda content) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeHost composeHost = (ComposeHost) composerArg;
        // Skipping is allowed only when the low two bits of changed equal 2 and the composer
        // reports that it may skip; for example, 6 qualifies because 6 & 3 is 2, and 5 does not.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composeHost;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        CompositionLocal tonalElevationLocal = MaterialLocals.tonalElevation;
        MinimumInteractiveModifier minimumInteractiveModifier = MinimumInteractiveModifier.INSTANCE;
        ComposeModifier interactiveModifier = this.modifier.then(minimumInteractiveModifier);
        // The color drawn is this elevation-adjusted value; color itself is not used directly.
        long surfaceColor = SurfaceHelpers.surfaceColorAtElevation(this.color, this.tonalElevation, composeHost);
        CompositionLocal densityLocal = UiLocals.density;
        ComposerImpl composerImpl2 = (ComposerImpl) composeHost;
        // toPx multiplies dp by the density, so 2 dp at density 2.75 gives 5.5 px.
        float shadowElevationPx = ((Density) composerImpl2.consume(densityLocal)).toPx(this.shadowElevation);
        ComposeModifier surfaceModifier = SurfaceHelpers.surfaceModifier(interactiveModifier, this.shape, surfaceColor, this.border, shadowElevationPx);
        Indication ripple = Ripples.ripple(0.0f, composerImpl2, 0, 7);
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        ComposeModifier clickableModifier = androidx.compose.foundation.a.d(surfaceModifier, this.interactionSource, ripple, enabled, null, onClick);
        MeasurePolicy measurePolicy = BoxDefaults.boxMeasurePolicy(Alignments.topStart, true);
        // The key hash and local map are read before startNode and written into the node after it.
        int keyHash = composerImpl2.compoundKeyHash;
        androidx.compose.runtime.internal.LocalMapAdapter localMap = composerImpl2.currentCompositionLocalMap();
        ComposeModifier materialized = ComposeSpacing.materializeModifier(composerImpl2, clickableModifier);
        LayoutNodeCompanion.factories.getClass();
        LayoutApplier layoutApplier = LayoutNodeFactories.nodeConstructor;
        // startNode needs exactly one of two calls: createNode when inserting on first
        // composition, or useNode when reusing the node already in place. end(true) closes it
        // afterwards.
        composerImpl2.startNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(layoutApplier);
        } else {
            composerImpl2.useNode();
        }
        ComposeSetters.set(composerImpl2, LayoutNodeFactories.setMeasurePolicy, measurePolicy);
        ComposeSetters.set(composerImpl2, LayoutNodeFactories.setLocalMap, localMap);
        LayoutMeasurePolicy setKeyHash = LayoutNodeFactories.setKeyHash;
        // The key hash is written only on insert or when the stored value differs, so unchanged
        // recompositions skip that update.
        if (composerImpl2.inserting || !ComposeEquality.areEqual(composerImpl2.rememberedValue(), keyHash)) {
            ComposeRecomposer.applyCompositeKeyHash(keyHash, composerImpl2, keyHash, setKeyHash);
        }
        ComposeSetters.set(composerImpl2, LayoutNodeFactories.setModifier, materialized);
        Integer integer = 0;
        // Content runs inside the open node with changed set to 0, so it becomes the node's child
        // before end(true) closes the node.
        this.content.invoke(composerImpl2, integer);
        composerImpl2.end(true);
        return Unit.INSTANCE;
    }
}
