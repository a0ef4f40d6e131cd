/*
 * Encodes four color models as long ids and maps an id back to the model's name.
 */
package unnamed;

public abstract class ColorSpaceIds {
    public static final long rgb;

    public static final int defaultId;

    public static final long xyz;
    public static final long lab;
    public static final long cmyk;

    static {
        defaultId = 0;
        // each id keeps the component count in the high 32 bits and the model index in the low 32 bits
        long componentCount = 3;
        long shiftedCount = componentCount << 32;
        // Since & binds tighter than |, each id is (index & 0xffffffffL) | (count << 32): rgb is 3
        // × 2^32 = 12884901888, xyz is one more and lab two more.
        rgb = 0 & 0xffffffffL | shiftedCount;
        xyz = 1 & 0xffffffffL | shiftedCount;
        lab = shiftedCount | 2 & 0xffffffffL;
        // cmyk puts 4 in the high half and 3 in the low half, giving 17179869187.
        cmyk = componentCount & 0xffffffffL | (long) 4 << 32;
    }


    public static final boolean isSame(long first, long second) {
        return first == second;
    }

    public static String nameOf(long id) {
        if (isSame(id, rgb))
            return "Rgb";
        if (isSame(id, xyz))
            return "Xyz";
        if (isSame(id, lab))
            return "Lab";
        // Any id other than these four constants, even one with a matching low half, gives
        // "Unknown".
        return isSame(id, cmyk) ? "Cmyk" : "Unknown";

    }


}
