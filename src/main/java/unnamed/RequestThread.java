/*
 * Runs the given function once on a new thread after start(), and drops its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A background thread that runs one request (a LicenseRequestTask).
 */
public class RequestThread extends Thread {
    public RequestThread(Function0<?> request) {
        super(request::invoke);
    }
}
