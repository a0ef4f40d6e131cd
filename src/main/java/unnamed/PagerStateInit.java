/*
 * Builds the pager state only when rememberPagerState first runs. It passes pageCount on as a
 * function rather than calling it here, so the count is not fixed when the state is made.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the pager's state (rememberPagerState's initializer): first page, no
 * offset, the given page count.
 */
public final class PagerStateInit implements Function0 {
    public final Function0 pageCount;
    public final int initialPage;

    public PagerStateInit(Function0 pageCount, int initialPage) {
        this.pageCount = pageCount;
        this.initialPage = initialPage;
    }

    @Override
    public Object invoke() {
        return new SlidesPagerState(initialPage, 0f, pageCount);
    }
}
