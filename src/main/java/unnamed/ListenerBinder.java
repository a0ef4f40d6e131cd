/*
 * Extends Listener with a setter that takes a TouchListenerConfig.
 */
package unnamed;

public interface ListenerBinder extends Listener {
   void setListener(TouchListenerConfig config);
}
