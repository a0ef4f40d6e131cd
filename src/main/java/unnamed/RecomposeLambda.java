/*
 * Two-argument composable restart function that re-invokes one of three composables with the
 * arguments captured at construction. Each constructor fixes kind by its parameter order. invoke
 * casts firstParam, secondParam and thirdParam back to the types that constructor stored, then
 * calls the matching composable. Every call passes changedFlags with bit 0 set through
 * ComposeConstants.updateChangedFlags; the composer's own change argument is read but not used.
 */
package unnamed;

public final class RecomposeLambda extends LambdaBase
    implements ComposeFunction
{

    public final ComposeModifier modifier;
    public final boolean flag;

    /**
     * 0 for the text-layout constructor, 1 for the scoped constructor, 2 for the container
     * constructor. invoke treats any value other than 0 and 1 as 2.
     */
    public final int kind;
    public final ContentCallback callback;
    /**
     * The three params hold different types for each kind, so they must match kind or the casts in
     * invoke throw ClassCastException.
     */
    public final Object firstParam;
    public final Object secondParam;
    public final Object thirdParam;
    public final int changedFlags;

    /**
     * Kind 1: the scope, provider and value provider go to ScopedComposables.scopedContent.
     */
    public RecomposeLambda(Scope1 scope, Provider provider, ValueProvider valueProvider, ComposeModifier modifier, boolean flag, ContentCallback cc, int changedFlags) {
        super(2);
        this.kind = 1;
        this.firstParam = scope;
        this.secondParam = provider;
        this.thirdParam = valueProvider;
        this.modifier = modifier;
        this.flag = flag;
        this.callback = cc;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2: thirdParam holds a second ContentCallback, which is passed to
     * ContainerComposables.container after callback.
     */
    public RecomposeLambda(ComposeModifier modifier, ScopeContent content, boolean flag, ContentState state, ContentCallback callback, ContentCallback callback2, int changedFlags) {
        super(2);
        this.kind = 2;
        this.modifier = modifier;
        this.firstParam = content;
        this.flag = flag;
        this.secondParam = state;
        this.callback = callback;
        this.thirdParam = callback2;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0: thirdParam is the String label handed to the animation composable.
     */
    public RecomposeLambda(boolean flag, ComposeModifier modifier, TextLayoutHolder content, TextStyleHolder state, String layout, ContentCallback callback, int changedFlags) {
        super(2);
        this.kind = 0;
        this.flag = flag;
        this.modifier = modifier;
        this.firstParam = content;
        this.secondParam = state;
        this.thirdParam = layout;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeHost composer = (ComposeHost) composerArg;
        ((Number) changedArg).intValue();

        switch (this.kind) {
            case 0:
            {
                TextLayoutHolder layoutHolder = (TextLayoutHolder) this.firstParam;
                TextStyleHolder styleHolder = (TextStyleHolder) this.secondParam;
                String label = (String) this.thirdParam;
                // OR-ing 1 sets bit 0 before the update; changedFlags 6, for example, is passed as
                // 7.
                int flags = ComposeConstants.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.animation.a.b(this.flag, this.modifier, layoutHolder, styleHolder, label, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1:
            {
                Scope1 scope = (Scope1) this.firstParam;
                Provider provider = (Provider) this.secondParam;
                ValueProvider valueProvider = (ValueProvider) this.thirdParam;
                int flags = ComposeConstants.updateChangedFlags(this.changedFlags | 1);
                ScopedComposables.scopedContent(scope, provider, valueProvider, this.modifier, this.flag, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            default:
            {
                ScopeContent content = (ScopeContent) this.firstParam;
                ContentState state = (ContentState) this.secondParam;
                ContentCallback callback2 = (ContentCallback) this.thirdParam;
                int flags = ComposeConstants.updateChangedFlags(this.changedFlags | 1);
                ContainerComposables.container(this.modifier, content, this.flag, state, this.callback, callback2, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
