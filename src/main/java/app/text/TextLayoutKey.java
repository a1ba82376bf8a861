/*
 * Holds a TextPaint together with text direction, break strategy and hyphenation frequency as a
 * value key. It is built either from those four values or from platform PrecomputedText.Params.
 * equals compares the paint attribute by attribute rather than by identity, and hashCode hashes a
 * subset of those attributes, so keys holding separate but equally configured paints match.
 */
package app.text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

public final class TextLayoutKey {
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * The paint reference is kept, and equals and hashCode read it on every call, so later changes
     * to that paint change this key's equality and hash.
     */
    public TextLayoutKey(TextPaint textPaint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        // On API 29+ the parameters are also passed through the platform builder
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection).build();
        }
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    public TextLayoutKey(PrecomputedText.Params precomputedParams) {
        this.textPaint = precomputedParams.getTextPaint();
        this.textDirection = precomputedParams.getTextDirection();
        this.breakStrategy = precomputedParams.getBreakStrategy();
        this.hyphenationFrequency = precomputedParams.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut before any field is read.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutKey)) {
            return false;
        }
        TextLayoutKey other = (TextLayoutKey) obj;
        // The int fields are compared first, so a mismatch there returns before any paint getter
        // runs.
        if (this.breakStrategy != other.breakStrategy || this.hyphenationFrequency != other.hyphenationFrequency) {
            return false;
        }
        TextPaint textPaint = this.textPaint;
        // TextUtils.equals treats two null font feature settings as equal.
        if (textPaint.getTextSize() != other.textPaint.getTextSize() || textPaint.getTextScaleX() != other.textPaint.getTextScaleX() || textPaint.getTextSkewX() != other.textPaint.getTextSkewX() || textPaint.getLetterSpacing() != other.textPaint.getLetterSpacing() || !TextUtils.equals(textPaint.getFontFeatureSettings(), other.textPaint.getFontFeatureSettings()) || textPaint.getFlags() != other.textPaint.getFlags()) {
            return false;
        }
        // hashCode covers the elegant text height, so keys that differ in it are not equal.
        if (textPaint.isElegantTextHeight() != other.textPaint.isElegantTextHeight()) {
            return false;
        }
        // Locale lists are compared by content, so lists holding the same locales in the same
        // order match.
        if (!textPaint.getTextLocales().equals(other.textPaint.getTextLocales())) {
            return false;
        }
        // The typeface is compared null-safely by equals, but textDirection by reference, so two
        // distinct heuristic objects never match even if they behave alike.
        return (textPaint.getTypeface() == null ? other.textPaint.getTypeface() == null : textPaint.getTypeface().equals(other.textPaint.getTypeface())) && this.textDirection == other.textDirection;
    }

    @Override
    public final int hashCode() {
        TextPaint textPaint = this.textPaint;
        // Font feature settings are checked by equals but left out here; equal keys still hash
        // alike because equals is the stricter test.
        return ObjectsCompat.hash(new Object[]{Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency)});
    }

    @Override
    public final String toString() {
        // variationSettings is printed here but takes no part in equals or hashCode.
        StringBuilder builder = new StringBuilder("{");
        StringBuilder sizeBuilder = new StringBuilder("textSize=");
        TextPaint textPaint = this.textPaint;
        sizeBuilder.append(textPaint.getTextSize());
        builder.append(sizeBuilder.toString());
        builder.append(", textScaleX=" + textPaint.getTextScaleX());
        builder.append(", textSkewX=" + textPaint.getTextSkewX());
        builder.append(", letterSpacing=" + textPaint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        builder.append(", textLocale=" + textPaint.getTextLocales());
        builder.append(", typeface=" + textPaint.getTypeface());
        builder.append(", variationSettings=" + textPaint.getFontVariationSettings());
        builder.append(", textDir=" + this.textDirection);
        builder.append(", breakStrategy=" + this.breakStrategy);
        builder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }
}
