package unnamed;

/**
 * R8's lambda that makes the pager's state (rememberPagerState's initializer): first page, no
 * offset, the given page count.
 */
public final class sv0 implements b30 {
    public final b30 pageCount;
    public final int initialPage;

    public sv0(b30 pageCount, int initialPage) {
        this.pageCount = pageCount;
        this.initialPage = initialPage;
    }

    @Override
    public Object b() {
        return new wr(initialPage, 0f, pageCount);
    }
}
