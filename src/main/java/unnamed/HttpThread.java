/*
 * Adds nothing to RequestThread; it only passes the request function on to its constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Another name for RequestThread.
 */
public final class HttpThread extends RequestThread {
    public HttpThread(Function0<?> request) {
        super(request);
    }
}
