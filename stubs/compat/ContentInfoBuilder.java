/** Stand-in for the package-private builder interface inside androidx.core's {@code ContentInfoCompat}. */
package compat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setLinkUri(Uri linkUri);

    ContentInfoCompat build();
}
