/*
 * Theme provider that only holds its ThemeOwner. Construction also calls getClass on
 * ThemeLogger.instance, which throws if that instance is null.
 */
package unnamed;

public final class OwnerThemeProvider 
  implements ThemeProvider
{
  public final ThemeOwner owner;
  
  public OwnerThemeProvider(ThemeOwner themeOwner)
  {
    this.owner = themeOwner;
    ThemeLogger.instance.getClass();
  }
}
