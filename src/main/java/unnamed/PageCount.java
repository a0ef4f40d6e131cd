/*
 * Gives the pager its page count lazily. Each call reads items.size() anew, so a list that grows
 * or shrinks changes the count.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The pager's page count: the number of items.
 */
public final class PageCount implements Function0 {
    public final int kind;
    public final List items;

    public PageCount(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke() {
        return items.size();
    }
}
