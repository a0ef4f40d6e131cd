package unnamed;

/**
 * The empty modifier (Modifier.Companion) under the name the files read it by.
 */
public final class ComposeStatics {
    public static final ModifierAdapter modifier = gn0.d;

    private ComposeStatics() {
    }
}
