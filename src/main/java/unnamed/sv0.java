package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8's lambda that makes the pager's state (rememberPagerState's initializer): first page, no
 * offset, the given page count.
 */
public final class sv0 implements Function0 {
    public final Function0 pageCount;
    public final int initialPage;

    public sv0(Function0 pageCount, int initialPage) {
        this.pageCount = pageCount;
        this.initialPage = initialPage;
    }

    @Override
    public Object invoke() {
        return new wr(initialPage, 0f, pageCount);
    }
}
