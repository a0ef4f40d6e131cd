/*
 * An immutable record of one offer, fixed at construction. Price is a whole long, and distance is
 * a double so fractional kilometres are kept.
 */
package unnamed;

/**
 * One seen trip offer: its price, distance in km (0 when unknown), when it was seen and the
 * pickup address ("" when unknown).
 */
public final class RateEntry {
    public final long price;
    public final double distance;
    public final long timestamp;
    public final String address;

    public RateEntry(long price, double distance, long timestamp, String address) {
        this.price = price;
        this.distance = distance;
        this.timestamp = timestamp;
        this.address = address;
    }
}
