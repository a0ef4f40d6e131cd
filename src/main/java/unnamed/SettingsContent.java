/*
 * Bundles captured settings values so that the settings section or the options section of
 * MainActivity can be drawn through a composable callback with three arguments. invoke casts its
 * arguments to a ColumnContext, a ComposeHost and an Integer, then passes them after every
 * captured field to the section method for kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixmevan.smartdriver.MainActivity;

/**
 * Two section callbacks. Kind 0 stores a Context in extra and kind 1 stores a StateHolder.
 * Because invoke casts extra by kind, the two must match.
 */
public final class SettingsContent implements ComposeLambdaFunction {
    public final int kind;
    public final StateHolder instantReplyEnabled;
    public final HolderFlag aiModel;
    public final long customSubscriptionToken;
    public final long customGeminiApiKey;
    public final SharedPreferences prefs;
    public final Object extra;
    public final StateHolder provider;
    public final StateHolder pass;

    /**
     * Builds kind 0, with the Context in extra and the last two holders in provider and pass, in
     * that order.
     */
    public SettingsContent(StateHolder stateHolder, HolderFlag holderFlag, long j, long j2, SharedPreferences sharedPreferences, Context context, StateHolder stateHolder2, StateHolder stateHolder3) {
        this.kind = 0;
        this.instantReplyEnabled = stateHolder;
        this.aiModel = holderFlag;
        this.customSubscriptionToken = j;
        this.customGeminiApiKey = j2;
        this.prefs = sharedPreferences;
        this.extra = context;
        this.provider = stateHolder2;
        this.pass = stateHolder3;
    }

    /**
     * Builds kind 1. The two overloads differ only in the type of the sixth parameter, so passing
     * a Context or a StateHolder there picks the kind. Here the eighth argument, not the sixth,
     * goes into extra.
     */
    public SettingsContent(StateHolder stateHolder, HolderFlag holderFlag, long j, long j2, SharedPreferences sharedPreferences, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4) {
        this.kind = 1;
        this.instantReplyEnabled = stateHolder;
        this.aiModel = holderFlag;
        this.customSubscriptionToken = j;
        this.customGeminiApiKey = j2;
        this.prefs = sharedPreferences;
        this.provider = stateHolder2;
        this.pass = stateHolder3;
        this.extra = stateHolder4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return MainActivity.settingsSection(this.instantReplyEnabled, this.aiModel, this.customSubscriptionToken, this.customGeminiApiKey, this.prefs, (Context) this.extra, this.provider, this.pass, (ColumnContext) obj, (ComposeHost) obj2, (Integer) obj3);
            // Any kind other than 0 reaches optionsSection, though the constructors set kind only
            // to 0 or 1.
            default:
                return MainActivity.optionsSection(this.instantReplyEnabled, this.aiModel, this.customSubscriptionToken, this.customGeminiApiKey, this.prefs, this.provider, this.pass, (StateHolder) this.extra, (ColumnContext) obj, (ComposeHost) obj2, (Integer) obj3);
        }
    }
}
