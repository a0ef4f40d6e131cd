/*
 * Three focus states for an input, separating unfocused inputs by whether they are empty.
 */
package unnamed;

public enum InputFocusState {
  Focused,
  UnfocusedEmpty,
  UnfocusedNotEmpty;
  
  private InputFocusState() {}
}
