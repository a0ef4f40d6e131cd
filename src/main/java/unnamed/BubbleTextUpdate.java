package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SupportScreens.bubbleText: runs it again with the same arguments.
 */
public final class BubbleTextUpdate implements Function2<Object, Object, Object> {
    private final String displayText;
    private final long linkColor;
    private final long textColor;
    private final long backgroundColor;
    private final boolean isUser;
    private final int changed;

    public BubbleTextUpdate(String displayText, long linkColor, long textColor, long backgroundColor, boolean isUser, int changed) {
        this.displayText = displayText;
        this.linkColor = linkColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.isUser = isUser;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        ComposeHost composer = (ComposeHost) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SupportScreens.bubbleText(displayText, linkColor, textColor, backgroundColor, isUser, composer, flags);
        return Unit.INSTANCE;
    }
}
