/*
 * Builds a switch table sized to AnalyticsScreen's values, mapping slot 1 to case 1 and leaving
 * the others 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$unnamed$AnalyticsScreen;

   static {
      int[] map = new int[AnalyticsScreen.values().length];

      try {
         map[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$AnalyticsScreen = map;
   }
}
