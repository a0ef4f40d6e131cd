package unnamed;

/**
 * A context element that its holder can close.
 */
public interface CoroutineHandle extends ContextElement {
   void close();
}
