/*
 * Every field is final and set once, in the constructor. There, the defaults mask chooses between
 * the passed value and a fixed default; ok is the only field without a default bit.
 */
package unnamed;

/**
 * The referral program's state for this device. A failed fetch carries only ok = false and the
 * message. The last constructor argument marks which fields take their defaults (bit i for
 * argument i), as Kotlin's default arguments do.
 */
public final class ReferralInfo {
    public final boolean ok;
    public final String code;
    public final int rewardDays;
    public final int friendTrialDays;
    public final int invited;
    public final int rewarded;
    public final int daysEarned;
    public final int monthUsed;
    public final int monthMax;
    public final int monthLeft;
    public final String message;

    public ReferralInfo(boolean ok, String code, int rewardDays, int friendTrialDays, int invited, int rewarded,
            int daysEarned, int monthUsed, int monthMax, int monthLeft, String message, int defaults) {
        this.ok = ok;
        // Bit value 2 covers code, 4 covers rewardDays, and so on up to 1024 for message. For
        // example, defaults 6 gives code "" and rewardDays 7, while every other field keeps the
        // value passed.
        this.code = (defaults & 2) != 0 ? "" : code;
        this.rewardDays = (defaults & 4) != 0 ? 7 : rewardDays;
        this.friendTrialDays = (defaults & 8) != 0 ? 3 : friendTrialDays;
        this.invited = (defaults & 16) != 0 ? 0 : invited;
        this.rewarded = (defaults & 32) != 0 ? 0 : rewarded;
        this.daysEarned = (defaults & 64) != 0 ? 0 : daysEarned;
        this.monthUsed = (defaults & 128) != 0 ? 0 : monthUsed;
        // monthMax and monthLeft default to -1 while the counts default to 0, so -1 stays distinct
        // from a real 0.
        this.monthMax = (defaults & 256) != 0 ? -1 : monthMax;
        this.monthLeft = (defaults & 512) != 0 ? -1 : monthLeft;
        // With bit 1024 set, message is null even if one was passed.
        this.message = (defaults & 1024) != 0 ? null : message;
    }
}
