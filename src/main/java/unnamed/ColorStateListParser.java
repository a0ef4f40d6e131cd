/*
 * Builds an Android ColorStateList from a selector XML resource, with support for per-item alpha
 * fractions and an L* (lightness) override. inflate moves the parser to the first start tag and
 * passes it to createFromXmlInner. createFromXmlInner reads each item's color, alpha and L*
 * attributes, turns its remaining attributes into a state spec, and appends the color and spec to
 * two parallel growable buffers. When the color attribute points to a resource that is not a
 * color, that resource is inflated recursively and its default color is used. When an L* is given,
 * the color is rebuilt in CAM16 by searching for a chroma and tone that reach that lightness while
 * keeping the hue.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.ixmevan.smartdriver.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListParser {

    /**
     * Holds one reusable TypedValue per thread for resource lookups. It is created lazily the
     * first time a thread needs it, so parses running on different threads never share an
     * instance.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    /**
     * Skips every event before the first element. Types 2 and 1 are XmlPullParser START_TAG and
     * END_DOCUMENT, so a document with no element reaches the end of the document and is rejected
     * below.
     */
    public static ColorStateList inflate(Resources r, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        while (true) {
            type = parser.next();
            if (type == 2 || type == 1) {
                break;
            }
        }
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        ColorStateList createFromXmlInner = createFromXmlInner(r, parser, attrs, theme);
        return createFromXmlInner;
    }

    /**
     * Requires the parser to be on a selector start tag and consumes events up to that selector's
     * end tag. Items are appended in document order, and ColorStateList checks them from first to
     * last, so an earlier item wins over a later one whose states also match. A selector with no
     * items yields empty arrays.
     */
    public static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        int argb;
        int size = 0;
        String tag = parser.getName();
        if (!tag.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + tag);
        }
        // Items are the direct children of the selector, one level below its depth.
        int innerDepth = parser.getDepth() + 1;
        // Declared as Object[] but created as int[][]. Its component type therefore stays int[]
        // when Array.newInstance regrows it, which lets the final arraycopy into an int[][]
        // succeed.
        Object[] stateSpecBuffer = new int[20][];
        int[] colorBuffer = new int[20];
        while (true) {
            int type = parser.next();
            if (type == 1) {
                break;
            }
            int depth = parser.getDepth();
            // An END_TAG (type 3) above item depth is the selector's own closing tag and ends the
            // list. Deeper start tags, such as children of an item, fail the depth test below and
            // are ignored.
            if (depth < innerDepth) {
                if (type == 3) {
                    break;
                }
            }
            if (type == 2) {
                if (depth <= innerDepth) {
                    if (parser.getName().equals("item")) {
                        int[] itemAttrs = StyleableArrays.colorStateListItem;
                        // With a theme, the styled lookup lets theme attribute references inside
                        // the item resolve. Without one, only plain resource values are read.
                        TypedArray obtainAttributes = theme == null ? r.obtainAttributes(attrs, itemAttrs) : theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                        int resourceId = obtainAttributes.getResourceId(0, -1);
                        // Index 0 is the item color. A result of -1 means it is not a resource
                        // reference, and the color is then read directly.
                        if (resourceId != -1) {
                            ThreadLocal threadLocal = typedValueCache;
                            TypedValue typedValue = (TypedValue) threadLocal.get();
                            if (typedValue == null) {
                                typedValue = new TypedValue();
                                threadLocal.set(typedValue);
                            }
                            r.getValue(resourceId, typedValue, true);
                            // Types 28 through 31 are TypedValue's color-int range. Any other type
                            // is treated as a nested color state list whose default color is used.
                            // If inflating it throws for any reason, the plain getColor result is
                            // used instead.
                            if (typedValue.type < 28 || typedValue.type > 31) {
                                try {
                                    argb = inflate(r, r.getXml(resourceId), theme).getDefaultColor();
                                } catch (Exception ex) {
                                    argb = obtainAttributes.getColor(0, -65281);
                                }
                            } else {
                                argb = obtainAttributes.getColor(0, -65281);
                            }
                        } else {
                            argb = obtainAttributes.getColor(0, -65281);
                        }
                        // The alpha fraction comes from index 1 in preference to index 3. A value
                        // of 1.0 leaves the color's alpha unchanged.
                        float fraction = 1.0F;
                        if (obtainAttributes.hasValue(1)) {
                            fraction = obtainAttributes.getFloat(1, 1.0F);
                        } else if (obtainAttributes.hasValue(3)) {
                            fraction = obtainAttributes.getFloat(3, 1.0F);
                        }
                        float lStar = -1.0F;
                        // Index 2 is read only on SDK 31 or later and only when present; otherwise
                        // index 4 is read. The default -1 means there is no L* override.
                        if (Build.VERSION.SDK_INT < 31 || !obtainAttributes.hasValue(2)) {
                            lStar = obtainAttributes.getFloat(4, -1.0F);
                        } else {
                            lStar = obtainAttributes.getFloat(2, -1.0F);
                        }
                        obtainAttributes.recycle();
                        // Every attribute other than the color, the two alpha attributes and the
                        // L* attribute is taken as a state. A true value adds its resource id and
                        // a false value adds the negated id, so state_pressed="false" requires the
                        // pressed state to be absent.
                        int attrCount = attrs.getAttributeCount();
                        int[] rStyle = new int[attrCount];
                        int idx = 0;
                        for (int attrIndex = 0; attrIndex < attrCount; ++attrIndex) {
                            int attrResId = attrs.getAttributeNameResource(attrIndex);
                            if (attrResId != android.R.attr.color && attrResId != android.R.attr.alpha && attrResId != R.attr.alpha && attrResId != R.attr.lStar) {
                                int selected = attrs.getAttributeBooleanValue(attrIndex, false) ? attrResId : -attrResId;
                                rStyle[idx++] = selected;
                            }
                        }
                        // trimStateSet keeps only the first idx entries, dropping the unused tail
                        // of rStyle.
                        int[] stateSet = StateSet.trimStateSet(rStyle, idx);
                        // An L* counts only within the closed range 0 to 100. The -1 default and
                        // any out-of-range value leave the RGB part of the color untouched.
                        boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;
                        if (fraction != 1.0F || hasLStar) {
                            // The fraction scales the existing alpha with rounding, and the result
                            // is clamped to 0..255. For example, fraction 0.5 on alpha 255 gives
                            // (int)(127.5 + 0.5) = 128, and fraction 2.0 on alpha 200 gives 400,
                            // which is clamped to 255.
                            int alpha = (int) (fraction * (float) Color.alpha(argb) + 0.5F);
                            int clampedAlpha = alpha < 0 ? 0 : (alpha > 255 ? 255 : alpha);
                            if (hasLStar) {
                                Cam16Color cam = Cam16Color.fromArgb(argb);
                                float hue = cam.hue;
                                float cham = cam.chroma;
                                ViewingConditions conditions = ViewingConditions.DEFAULT;
                                // Near-gray colors (chroma under 1) and any L* that rounds to 0 or
                                // 100 skip the search. They take the gray of that lightness
                                // directly.
                                if (cham < 1.0 || Math.round(lStar) <= 0.0 || Math.round(lStar) >= 100.0) {
                                    argb = CommonUtils.argbFromLstar(lStar);
                                } else {
                                    int resolvedColor = 0;
                                    boolean resolved = false;
                                    // The hue is clamped to 0..360 before any candidate is built.
                                    float clampedHue = hue < 0.0F ? 0.0F : Math.min(360.0F, hue);
                                    float lowChroma = 0.0F;
                                    float midChroma = cham;
                                    // The first pass tries the full original chroma. Only when no
                                    // tone at that chroma meets both tolerances does the loop
                                    // start bisecting chroma between lowChroma and cham.
                                    boolean forFirstChroma = true;
                                    Cam16Color answer = null;
                                    // Binary search on chroma, and for each chroma on tone, for an in-gamut color with the wanted L*.
                                    while (Math.abs(lowChroma - cham) >= 0.4F) {
                                        float bestLightnessError = 1000.0F;
                                        float high = 100.0F;
                                        float low = 0.0F;
                                        float bestDeltaE = 1000.0F;
                                        Cam16Color bestCam = null;
                                        // Bisects the CAM16 lightness J over 0..100 until the
                                        // interval is at most 0.01 wide. Each step moves toward
                                        // the target by checking whether the candidate's measured
                                        // L* is below or above it.
                                        while (Math.abs(low - high) > 0.01F) {
                                            float mid = (high - low) / 2.0F + low;
                                            int currentArgb = Cam16Color.fromJch(mid, midChroma, clampedHue).toArgb(ViewingConditions.DEFAULT);
                                            // The candidate's relative luminance Y is the dot
                                            // product of its linearized RGB with the second row of
                                            // the sRGB-to-XYZ matrix, divided by 100.
                                            float red = CommonUtils.linearized(Color.red(currentArgb));
                                            float green = CommonUtils.linearized(Color.green(currentArgb));
                                            float blue = CommonUtils.linearized(Color.blue(currentArgb));
                                            float[] matrixRow = CommonUtils.srgbToXyz[1];
                                            float redPart = red * matrixRow[0];
                                            float redGreenPart = green * matrixRow[1] + redPart;
                                            float y = (blue * matrixRow[2] + redGreenPart) / 100.0F;
                                            float exactLightness;
                                            // Computes CIE L* from Y. Below the 0.008856452
                                            // threshold the linear branch applies; above it, L* is
                                            // 116·cbrt(Y) − 16. For example, Y = 1 gives 100 and Y
                                            // = 0.008 gives about 7.2.
                                            if (y <= 0.008856452F) {
                                                exactLightness = y * 903.2963F;
                                            } else {
                                                exactLightness = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                            }
                                            float lightnessError = Math.abs(lStar - exactLightness);

                                            // A candidate must be within 0.2 of the target L*. It
                                            // is kept only if its CAM16-UCS distance to the same J
                                            // and C at the clamped hue is within 1.0, which keeps
                                            // the hue.
                                            if (lightnessError < 0.2F) {
                                                Cam16Color camColor = Cam16Color.fromArgb(currentArgb);
                                                Cam16Color jchCam = Cam16Color.fromJch(camColor.lightness, camColor.chroma, clampedHue);
                                                float dj = camColor.jStar - jchCam.jStar;
                                                float da = camColor.aStar - jchCam.aStar;
                                                float db = camColor.bStar - jchCam.bStar;
                                                float deltaE = (float) (Math.pow(Math.sqrt(db * db + (da * da + dj * dj)), 0.63) * 1.41);
                                                if (deltaE <= 1.0F) {
                                                    bestDeltaE = deltaE;
                                                    bestLightnessError = lightnessError;
                                                    bestCam = camColor;
                                                }
                                            }
                                            // The search stops early only on an exact match in
                                            // both lightness error and hue distance.
                                            if (bestLightnessError == 0.0F && bestDeltaE == 0.0F) {
                                                break;
                                            }
                                            if (exactLightness < lStar) {
                                                low = mid;
                                            } else {
                                                high = mid;
                                            }
                                        }
                                        // A success at full chroma is used at once. Otherwise the
                                        // search continues from the midpoint between 0 and the
                                        // original chroma; for example, after chroma 40 fails, 20
                                        // is tried next.
                                        if (forFirstChroma) {
                                            if (bestCam != null) {
                                                resolvedColor = bestCam.toArgb(conditions);
                                                resolved = true;
                                                break;
                                            }
                                            midChroma = (cham - lowChroma) / 2.0F + lowChroma;
                                            forFirstChroma = false;
                                        } else {
                                            // A miss lowers the chroma ceiling to the value just
                                            // tried. A hit records the candidate and raises the
                                            // floor, so answer always holds the highest chroma
                                            // that has succeeded. With original chroma 40: 20
                                            // hits, so the floor becomes 20 and 30 is tried; 30
                                            // misses, so the ceiling becomes 30 and 25 is tried.
                                            // This continues until the floor and ceiling are
                                            // within 0.4 of each other.
                                            if (bestCam == null) {
                                                cham = midChroma;
                                            } else {
                                                answer = bestCam;
                                                lowChroma = midChroma;
                                            }
                                            midChroma = (cham - lowChroma) / 2.0F + lowChroma;
                                        }
                                    }
                                    // If no chroma worked at all, the result falls back to the
                                    // gray with the target L*.
                                    if (!resolved) {
                                        if (answer == null) {
                                            resolvedColor = CommonUtils.argbFromLstar(lStar);
                                        } else {
                                            resolvedColor = answer.toArgb(conditions);
                                        }
                                    }
                                    argb = resolvedColor;
                                }
                            }
                            // The computed alpha replaces the top byte, and the low 24 RGB bits of
                            // the color (possibly adjusted for L*) are kept.
                            argb = (clampedAlpha << 24) | (argb & 16777215);
                        }
                        int oldSize = size;
                        int newSize = size + 1;
                        // Both buffers start at 20 entries and grow on demand; adding the 21st
                        // item grows them to 2 × 20 = 40. The two buffers always grow together, so
                        // color i stays paired with state spec i.
                        if (newSize > colorBuffer.length) {
                            int[] copy = new int[oldSize <= 4 ? 8 : oldSize * 2];
                            System.arraycopy(colorBuffer, 0, copy, 0, oldSize);
                            colorBuffer = copy;
                        }
                        colorBuffer[oldSize] = argb;
                        if (newSize > stateSpecBuffer.length) {
                            Class<?> componentType = stateSpecBuffer.getClass().getComponentType();
                            int newLength = oldSize <= 4 ? 8 : oldSize * 2;
                            Object[] copyStateSpecs = (Object[]) Array.newInstance(componentType, newLength);
                            System.arraycopy(stateSpecBuffer, 0, copyStateSpecs, 0, oldSize);
                            stateSpecBuffer = copyStateSpecs;
                        }
                        stateSpecBuffer[oldSize] = stateSet;
                        size = newSize;
                    }
                }
            }
        }
        // Trims both buffers to exactly size entries before building the list.
        int[] colors = new int[size];
        int[][] stateSpecs = new int[size][];
        System.arraycopy(colorBuffer, 0, colors, 0, size);
        System.arraycopy(stateSpecBuffer, 0, stateSpecs, 0, size);
        return new ColorStateList(stateSpecs, colors);
    }
}
