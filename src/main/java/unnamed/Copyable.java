/*
 * Contract for objects that return a copy of themselves.
 */
package unnamed;

public interface Copyable {

  Copyable copy();

}
