/**
 * Stand-in for the API 29 helpers androidx.core outlines for {@code PrecomputedText.Params}: h
 * starts a builder for a paint, u builds it.
 */
package B2;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class f_2 {
    private f_2() {
    }

    public static PrecomputedText.Params.Builder h(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params u(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
