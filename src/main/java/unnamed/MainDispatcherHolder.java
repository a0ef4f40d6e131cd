/*
 * Picks the delay source once, at class initialization, and keeps it in a static field for all
 * later use.
 */
package unnamed;

public abstract class MainDispatcherHolder {
   public static final DelaySource mainDispatcher;

   static {
      int cpuCount = SystemConfig.cpuCount;
      String optIn = null;
      // A security manager refusing the read leaves optIn null, which selects the default
      // executor.
      try {
         optIn = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
      }
      DelaySource delay;
      // The main dispatcher is used only when the property is set to true.
      if (optIn != null ? !Boolean.parseBoolean(optIn) : true) {
         delay = kotlinx.coroutines.DefaultExecutor.INSTANCE;
      } else {
         SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
         MainDispatcher main = MainLoader.dispatcher;
         delay = main;
         MainDispatcher immediate = main != null ? main.immediate : null;
         // Without a loaded main dispatcher the default executor is used even when opted in.
         if (delay == null) {
            delay = kotlinx.coroutines.DefaultExecutor.INSTANCE;
         }
      }
      mainDispatcher = delay;
   }
}
