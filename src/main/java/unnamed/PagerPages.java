/*
 * Maps each page index to its JSON item and draws that item with OnboardingSlide.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ixmevan.smartdriver.MainActivityKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.json.JSONObject;

/**
 * The pager's pages (scope, page, composer, changed): the slide of that page.
 */
public final class PagerPages implements Function4<Object, Object, Object, Object, Object> {
    public final List items;

    public PagerPages(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        // The boxed page index selects the item, so pages must stay below items.size(), which
        // PageCount reports. Each item must be a JSONObject or the cast fails.
        MainActivityKt.OnboardingSlide((JSONObject) items.get((Integer) page), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
