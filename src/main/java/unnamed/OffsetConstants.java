/*
 * Sentinel values: index 0, and a size packed from two NaN floats through GeometryUtil.pack.
 */
package unnamed;

public abstract class OffsetConstants {
  public static final int UNSPECIFIED_INDEX = 0;
  
  public static final long UNSPECIFIED_SIZE = GeometryUtil.pack(Float.NaN, Float.NaN);
}
