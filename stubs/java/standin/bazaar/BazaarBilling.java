/*
 * A token set by payNextPurchase serves exactly one purchase, then is cleared.
 */
package standin.bazaar;

import android.content.Context;

/**
 * Stand-in for the Cafe Bazaar in-app billing SDK, which is not served from any public
 * repository. No payment can be made here: every purchase ends unpaid. Only a test may hand it the
 * token of a paid purchase, with {@link #payNextPurchase}.
 */
public final class BazaarBilling {
    private static String paidToken;

    private BazaarBilling() {
    }

    /**
     * Runs the purchase of one product. Returns the purchase token when it was paid, or null when
     * it was not (always, unless a test arranged a payment).
     */
    public static synchronized String purchase(Context context, String productId) {
        String token = paidToken;
        paidToken = null;
        return token;
    }

    /** For tests: the next purchase is paid and yields this token. */
    public static synchronized void payNextPurchase(String token) {
        paidToken = token;
    }
}
