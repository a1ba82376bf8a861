/** Stand-in for androidx.activity's {@code ComponentActivity} as the back-press fallback sees it. */
package compat;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity {
}
