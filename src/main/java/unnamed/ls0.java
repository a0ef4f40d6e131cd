package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * R8's lambda for the pager's page count: the number of items.
 */
public final class ls0 implements Function0 {
    public final int kind;
    public final List items;

    public ls0(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke() {
        return items.size();
    }
}
