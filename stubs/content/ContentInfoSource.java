/** Stand-in for the internal source interface of androidx.core's {@code ContentInfoCompat}. */
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ClipData getClip();

    ContentInfo getContentInfo();

    int getFlags();

    int getSource();
}
