/*
 * Implementations cast info themselves, since the method takes a plain Object.
 */
package unnamed;

/**
 * Receives the referral info that BackgroundTask fetched, on the main thread.
 */
public interface ReferralCallback {
    void onResult(Object info);
}
