/*
 * A key-event marker whose string form is always <Head>.
 */
package unnamed;

public final class HeadMarker extends KeyEventBase {	
	
	public String toString() {
		return "<Head>";
	}

}
