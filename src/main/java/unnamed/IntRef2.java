/*
 * Mutable int holder whose toString gives the element and the hashCode in base 16, as
 * IntRef(element = 5)@ followed by hex digits.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntRef2 {

    public int element = 0;

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        return "IntRef(element = " + element + ")@" + hex;
    }
}
