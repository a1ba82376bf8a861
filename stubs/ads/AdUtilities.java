/** Stand-in for a Google Mobile Ads utility: openLink opens a link in a browser. */
package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AdUtilities {
    public static void openLink(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
