package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The project's name for androidx.activity.ComponentActivity.
 */
public class BaseActivity extends ComponentActivity {
}
