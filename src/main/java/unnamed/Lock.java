package unnamed;

/**
 * Guards DownloadHolder's update state; reading DownloadHolder.lock also loads that state.
 */
public final class Lock {
}
