package unnamed;

/**
 * The server's referral answer: the driver's code, the reward and trial-bonus days, the counts of
 * invited and rewarded friends, the days earned and this month's use and limit, or, when not ok,
 * the message to show. The last constructor argument marks (by position) the arguments that take
 * their defaults.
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

    public ReferralInfo(boolean ok, String code, int rewardDays, int friendTrialDays, int invited, int rewarded, int daysEarned,
            int monthUsed, int monthMax, int monthLeft, String message, int defaults) {
        this.ok = ok;
        this.code = (defaults & 1 << 1) != 0 ? null : code;
        this.rewardDays = (defaults & 1 << 2) != 0 ? 7 : rewardDays;
        this.friendTrialDays = (defaults & 1 << 3) != 0 ? 3 : friendTrialDays;
        this.invited = (defaults & 1 << 4) != 0 ? 0 : invited;
        this.rewarded = (defaults & 1 << 5) != 0 ? 0 : rewarded;
        this.daysEarned = (defaults & 1 << 6) != 0 ? 0 : daysEarned;
        this.monthUsed = (defaults & 1 << 7) != 0 ? 0 : monthUsed;
        this.monthMax = (defaults & 1 << 8) != 0 ? -1 : monthMax;
        this.monthLeft = (defaults & 1 << 9) != 0 ? -1 : monthLeft;
        this.message = (defaults & 1 << 10) != 0 ? null : message;
    }
}
