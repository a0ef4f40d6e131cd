/*
 * Animates a packed color value. A converter pair tied to the color's model is cached in a
 * composition slot, and the pair and the color are handed to a generic value animation.
 */
package unnamed;

public abstract class ColorAnimationKt {
    static {
        SharedHelpers.initDefaults(7, null);
    }

    public static final ValueState animateColor(long j, AnimSpec animSpec, ComposeHost composeHost, int i) {
        ColorModel model = ColorDefaults.modelOf(j);
        ComposeHostImpl composerImpl = (ComposeHostImpl) composeHost;
        boolean changed = composerImpl.changed(model);
        Object slot = composerImpl.readSlot();
        // The pair is rebuilt only when the host reports the model changed or the slot was never
        // written, so recompositions with the same model reuse it.
        if (changed || slot == SlotMarker.EMPTY) {
            ColorModel model2 = ColorDefaults.modelOf(j);
            ConverterFunctions toVector = ConverterFunctions.toVector;
            CapturedLambda fromVector = new CapturedLambda(6, model2);
            CallbackPair shared = Converters.shared;
            CallbackPair callbackPair = new CallbackPair(toVector, fromVector);
            composerImpl.writeSlot(callbackPair);
            slot = callbackPair;
        }
        CallbackPair callbackPair2 = (CallbackPair) slot;
        // (i << 3) & 896 shifts the caller's flags three places left and keeps only bits 7 to 9
        // for the animation call.
        return ValueAnimations.animate(new ColorDefaults(j), callbackPair2, animSpec, null, "ColorAnimation", composerImpl, (i << 3) & 896, 8);
    }
}
