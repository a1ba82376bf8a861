/**
 * Stand-in for androidx.core's {@code ContentInfoCompat}, whose constructor from its internal
 * source is not public: it reads everything through that source.
 */
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

import content.ContentInfoSource;

public final class ContentInfoCompat {
    public final ContentInfoSource source;

    public ContentInfoCompat(ContentInfoSource source) {
        this.source = source;
    }

    public ClipData getClip() {
        return source.getClip();
    }

    public int getFlags() {
        return source.getFlags();
    }

    public int getSource() {
        return source.getSource();
    }

    public ContentInfo toContentInfo() {
        return source.getContentInfo();
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
