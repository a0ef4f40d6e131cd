package unnamed;

/**
 * Receives the referral info (a ReferralInfo) that BackgroundTask kind 5 fetched.
 */
public interface ReferralCallback {
    void onResult(Object info);
}
