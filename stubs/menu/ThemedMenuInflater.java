/** Stand-in for androidx.appcompat's {@code SupportMenuInflater} under its invented name. */
package menu;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public final class ThemedMenuInflater extends SupportMenuInflater {
    public ThemedMenuInflater(Context context) {
        super(context);
    }
}
