/*
 * Composable body that draws one text button labelled with AUTO_MODE_ON; the button runs onClick
 * and is enabled only while enabledState holds false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final Function0 onClick;
    /**
     * Holds a Boolean; true disables the button.
     */
    public final MutableState enabledState;

    public ScreenContentLambda(Function0 onClick, MutableState enabledState) {
        this.onClick = onClick;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int intValue = ((Integer)changedArg).intValue();
        // When the change bits equal 2 and getSkipping() is true, skipToGroupEnd() runs and nothing is drawn.
        if ((intValue & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Reading the state here subscribes this body, so a change to enabledState recomposes the
        // button with the inverted flag.
        final boolean enabled = !(Boolean)this.enabledState.getValue();
        final ComposableLambdaAdapter content = MainScreenLabels.AUTO_MODE_ON;
        // Passes onClick, the enabled flag and the label content, and leaves the other optional
        // arguments null.
        Buttons.textButton(this.onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        return Unit.INSTANCE;
    }
}
