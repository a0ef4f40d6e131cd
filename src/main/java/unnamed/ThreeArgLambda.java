/*
 * Three-argument function whose kind picks one of four behaviours. These are: building a
 * remembered tinted draw modifier, rendering an aligned image inside a layout scope, measuring and
 * placing a single child, or showing container content. The shared content field is cast to
 * Provider, ImageSource, State or ContentFactory to match, and flag is passed along in every
 * branch. The two-argument constructor fixes kind at 3.
 */
package unnamed;

public final class ThreeArgLambda
        extends LambdaBase
        implements SuspendFunction3
{
    public final boolean flag;
    public final Object content;
    /**
     * 0 is the draw modifier, 1 the image and 2 the measure branch. 3 and any other value fall
     * through to the container branch.
     */
    public final int kind;

    public ThreeArgLambda(ContentFactory contentFactory, boolean flag)
    {
        super(3);
        this.kind = 3;
        this.flag = flag;
        this.content = contentFactory;
    }

    public ThreeArgLambda(int kind, Object content, boolean flag)
    {
        super(3);
        this.kind = kind;
        this.content = content;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third)
    {
        switch (this.kind)
        {
            case 0:
            {
                ComposeModifier modifier = (ComposeModifier) first;
                ComposeHost composeHost = (ComposeHost) second;
                ((Number) third).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composeHost;
                // startGroup here and endGroup below must stay paired so that the remembered slot
                // read in between lines up across recompositions.
                composerImpl.startGroup(-196777734);
                long color = ((ColorHolder) composerImpl.consume(LocalSource.local)).value;
                boolean colorChanged = composerImpl.changed(color);
                Provider provider = (Provider) this.content;
                boolean changed = colorChanged | composerImpl.changed(provider);
                boolean flag = this.flag;
                boolean anyChanged = changed | composerImpl.changed(flag);
                // A new TintedDrawBlock is built and remembered when the local color, the provider
                // or flag changed, or when nothing was remembered yet. Otherwise the earlier block
                // is reused.
                Object object = composerImpl.rememberedValue();
                if (anyChanged || object == Composer.Empty)
                {
                    object = new TintedDrawBlock(color, provider, flag);
                    composerImpl.updateRememberedValue(object);
                }
                ComposeModifier result = androidx.compose.ui.draw.a.b(modifier, (Function1) object);
                composerImpl.endGroup(false);
                return result;
            }
            case 1:
            {
                androidx.compose.foundation.layout.a scope = (androidx.compose.foundation.layout.a) first;
                ComposeHost composeHost = (ComposeHost) second;
                int intValue = ((Number) third).intValue();
                // When the bits under mask 6 are clear, they are filled from the composer: 4 if
                // scope changed, else 2.
                if ((intValue & 6) == 0)
                {
                    intValue |= ((ComposerImpl) composeHost).changed(scope) ? 4 : 2;
                }
                // The group is skipped only when masking with 0x13 gives exactly 18 and the
                // composer is skipping. A freshly filled value of 2 gives 2, so the image renders.
                if (((intValue & 0x13) != 18) || !((ComposerImpl) composeHost).skipping())
                {
                    ImageDefaults image = ImageDefaults.INSTANCE;
                    BiasAlignment alignment = ComposableSingletons.alignment;
                    // getClass throws NullPointerException on a null scope; the scope is not
                    // otherwise used for the alignment.
                    scope.getClass();
                    ComposeModifier modifier = androidx.compose.foundation.layout.ScopeModifiers.align(PaddingDefaults.INSTANCE, alignment);
                    image.render((ImageSource) this.content, this.flag, modifier, 0L, 0L, 0.0F, composeHost, 1572864);
                }
                else
                {
                    ((ComposerImpl) composeHost).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                MeasureScope measureScope = (MeasureScope) first;
                // The child is measured with the packed constraints value, and the layout takes
                // its exact width and height. The child is placed through MeasureLambda with the
                // State and flag.
                ListSource source = ((IntrinsicMeasurable) second).measure(((Constraints) third).value);
                int width = source.width;
                int height = source.height;
                MeasureLambda placement = new MeasureLambda((State) content, flag, source);
                return measureScope.layout(width, height, AlignmentLines.none, placement);
            }
            default:
            {
                ScopeContent scopeContent = (ScopeContent) first;
                ComposeHost composeHost = (ComposeHost) second;
                int intValue = ((Number) third).intValue();
                ContainerDefaults containerDefaults = ContainerDefaults.INSTANCE;
                ContentFactory contentFactory = (ContentFactory) content;
                // Only the incoming bits under mask 0xe are kept before the constant bits are
                // added; for example, 7 becomes 6 | 0x6000000.
                containerDefaults.show(scopeContent, null, flag, contentFactory, null, null, 0.0F, 0.0F, composeHost, intValue & 0xe | 0x6000000);
                return Unit.INSTANCE;
            }
        }
    }
}
