/*
 * Builds shared constants once, at class initialization. They are a point with NaN coordinates, a
 * converter pairing the forward and backward edge types, and a threshold of 0.01 on both axes with
 * its config.
 */
package unnamed;

public abstract class DefaultValues {
    public static final FloatPoint UNSPECIFIED_POINT = new FloatPoint(Float.NaN, Float.NaN);
    public static final CallbackPair CONVERTER;
    public static final long THRESHOLD;
    public static final ThresholdConfig THRESHOLD_CONFIG;

    static {
        EdgeType forward = EdgeType.FORWARD;
        EdgeType backward = EdgeType.BACKWARD;
        // read only so that its class gets initialized first
        CallbackPair unusedDefault = CallbackPairDefaults.DEFAULT;
        CONVERTER = new CallbackPair(forward, backward);
        // Assigned before THRESHOLD_CONFIG reads it, since static initializers run top to bottom.
        THRESHOLD = GeometryUtil.packFloats(0.01f, 0.01f);
        THRESHOLD_CONFIG = new ThresholdConfig(new PackedSize(THRESHOLD));
    }
}
