/*
 * Exposes DefaultScale, set to 2 in the static block; that block also passes four hb0 values to
 * keyframes.i, holding 1 at 0 and 499 and 0 at 500 and 999.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final float DefaultScale;

    static {
        ko0 easing = b80.a;
        ko0 keyframes = new ko0();
        Float one = 1.0f;
        kb easingConfig = cw.b;
        keyframes.i(0, new hb0(one, easingConfig));
        keyframes.i(499, new hb0(one, easingConfig));
        Float zero = 0.0f;
        keyframes.i(500, new hb0(zero, easingConfig));
        keyframes.i(999, new hb0(zero, easingConfig));
        DefaultScale = 2;
    }
}
