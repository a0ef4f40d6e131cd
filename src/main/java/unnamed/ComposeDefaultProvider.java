/*
 * Supplies a default provideDefault that wraps its work in a composer group and returns the shared
 * fallback instance, ignoring the content state.
 */
package unnamed;

public interface ComposeDefaultProvider {
    default ProvidedDefault provideDefault(ContentState contentState, GroupComposer composer) {
        composer.startGroup(1257603829);
        DefaultInstances fallback = DefaultInstances.FALLBACK;
        // Closes the group opened above before returning, keeping start and end paired.
        composer.endGroup(false);
        return fallback;
    }
}
