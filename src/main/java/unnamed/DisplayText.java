package unnamed;

/**
 * A text shown by its toString, as SettingsItemRenderer kind 0 joins such texts with ", ".
 */
public interface DisplayText {
}
