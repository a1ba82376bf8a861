/** Stand-in for a Google Mobile Ads utility (invented name): q opens a link in a browser. */
package t1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class E_2 {
    public static void q(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
