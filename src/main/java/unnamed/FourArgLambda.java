/*
 * Four-argument function whose behaviour is picked by kind. Kind 0 resolves a font request to a
 * Typeface through the owner's matcher. Every other kind runs a composable content callback with
 * change tracking. The owner field is cast to FontResolverState or ContentCallback to match the
 * kind.
 */
package unnamed;

import android.graphics.Typeface;

public final class FourArgLambda extends LambdaBase
    implements Function4
{
    /**
     * Selects the branch in invoke: 0 means font resolution, and any other value means the content
     * branch.
     */
    public final int kind;
    public final Object owner;

    public FourArgLambda(int kind, Object owner)
    {
        super(4);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth)
    {
        switch (kind)
        {
            default:
            {
                ScopeReceiver scopeReceiver = (ScopeReceiver) first;
                ((Number) second).intValue();
                ComposeHost composeHost = (ComposeHost) third;
                int intValue = ((Number) fourth).intValue();
                // If the flag bits under mask 6 are clear, they are filled from the composer: 4
                // when scopeReceiver changed, 2 when it did not. For example, flags 0 with an
                // unchanged receiver become 2. The second argument is read only as a Number and is
                // otherwise ignored.
                if ((intValue & 6) == 0)
                {
                    if (((ComposerImpl) composeHost).changed(scopeReceiver))
                    {
                        intValue |= 4;
                    }
                    else
                    {
                        intValue |= 2;
                    }
                }
                // The group is skipped only when masking with 0x83 gives exactly 130 and the
                // composer reports skipping. Flags 2 from the example give 2, so the content runs.
                // The content receives only the bits under mask 0xe.
                if ((intValue & 0x83) != 130 || !((ComposerImpl) composeHost).skipping())
                {
                    ((ContentCallback) owner).content(scopeReceiver, composeHost, intValue & 0xe);
                }
                else
                {
                    ((ComposerImpl) composeHost).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 0:
            {
                FontRequest fontRequest = (FontRequest) first;
                TextFontStyles textFontStyles = (TextFontStyles) second;
                int weight = ((FontWeight) third).value;
                int style = ((FontStyle) fourth).value;
                FontResolverState fontResolverState = (FontResolverState) owner;
                FontResult fontResult = ((FontMatcher) fontResolverState.matcher).match(fontRequest, textFontStyles, weight, style);
                Typeface typeface;
                // Failures are returned directly and are not cached. Any other result is pushed
                // onto the front of the cache chain, with the previous head as its next node.
                if (!(fontResult instanceof FontFailure))
                {
                    // Results other than failures are remembered in the resolver's cache chain
                    Object cached = (fontResolverState.cache = new ResultNode(fontResult, fontResolverState.cache)).value;
                    // getClass() throws NullPointerException if the value is null, before the
                    // Typeface cast is reached.
                    cached.getClass();
                    typeface = (Typeface) cached;
                }
                else
                {
                    Object value = ((FontFailure) fontResult).value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                return typeface;
            }
        }
    }
}
