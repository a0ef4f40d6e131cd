/*
 * Provides a composable lookup of one ViewInsetsHolder per View, factories for inset entries, and
 * a strategy whose toString names it by kind. rememberViewHolder reads the current View from
 * composition locals, finds or creates that View's holder in the shared WeakHashMap, and registers
 * a disposable effect keyed on the holder.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

public class SharingStartedOption implements SharingStrategy {

    public static SharingStartedOption cached;

    public static ViewInsetsHolder rememberViewHolder(ComposeHost host) {
        ThemeLocalKey key = AndroidCompositionLocals_androidKt.f;
        ComposerImpl composer = (ComposerImpl) host;
        View view = (View) composer.consume(key);
        WeakHashMap holders = ViewInsetsHolder.holders;
        ViewInsetsHolder viewHolder;
        // The lookup and the insert happen as one step under the map's lock.
        synchronized (holders) {
            Object holder = holders.get(view);
            if (holder == null) {
                holder = new ViewInsetsHolder(view);
                holders.put(view, holder);
            }
            viewHolder = (ViewInsetsHolder) holder;
        }
        // The non-short-circuit | makes both changed calls run every time.
        boolean valid = composer.changed(viewHolder) | composer.changed(view);
        Object value = composer.rememberedValue();
        Object onEvent = value;
        
        // A new effect lambda is remembered on first composition or when the holder or view
        // changed; otherwise the remembered lambda is reused.
        if (valid || onEvent == ComposerDefaults.empty) {
            onEvent = new DisposableEffectLambda(viewHolder, 13, view);
            composer.updateRememberedValue(onEvent);
        }
        
        ComposeSpacing.disposableEffect(viewHolder, (Function1) onEvent, composer);
        return viewHolder;
    }

    public static final InsetsEntry createEntry(String text, int kind) {
        WeakHashMap holders = ViewInsetsHolder.holders;
        return new InsetsEntry(text, kind);
    }

    public static final ValueInsetsEntry createState(String text, int kind) {
        WeakHashMap holders = ViewInsetsHolder.holders;
        // The state starts with all four inset values at 0.
        return new ValueInsetsEntry(new InsetsValue(0, 0, 0, 0), text);
    }

    public final int kind;

    public SharingStartedOption(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Kinds 1 to 3 have fixed names; any other kind falls back to Object's toString.
        switch (kind) {
            case 1:
                return "SharingStarted.Eagerly";
            case 2:
                return "SharingStarted.Lazily";
            case 3:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    public boolean isEmptyText(CharSequence text) {
        // Returns false for every input, including empty text.
        return false;
    }
}
