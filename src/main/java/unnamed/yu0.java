package unnamed;

import androidx.compose.material3.ButtonDefaults;

/**
 * R8's name for ButtonDefaults as the files read it (eg.a).
 */
public final class yu0 {
    public final ButtonDefaults defaults = ButtonDefaults.INSTANCE;
}
