/*
 * Immutable holder for one material3 CardColors value; the files pass this box wherever card
 * colours are expected.
 */
package unnamed;

import androidx.compose.material3.CardColors;

/**
 * A card's colours as the files hold them: the real CardColors ({@link #colors}).
 */
public final class CardColorSet {
    public final CardColors colors;

    public CardColorSet(CardColors colors) {
        this.colors = colors;
    }
}
