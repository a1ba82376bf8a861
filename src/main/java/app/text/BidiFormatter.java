package app.text;

import android.text.SpannableStringBuilder;

import M.a_2;
import M.g_2;
import M.h_2;

/**
 * This class adds directional marks and embeddings so text keeps its own direction inside a
 * context of fixed direction. DEFAULT_LTR_INSTANCE and DEFAULT_RTL_INSTANCE are shared instances
 * for the two contexts.
 */
public final class BidiFormatter {
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;

    static {
        // These are U+200E LEFT-TO-RIGHT MARK and U+200F RIGHT-TO-LEFT MARK.
        LRM_STRING = Character.toString((char) 8206);
        RLM_STRING = Character.toString((char) 8207);
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true);
    }

    /**
     * Only the context direction is stored.
     */
    public BidiFormatter(boolean isRtlContext) {
        this.isRtlContext = isRtlContext;
    }

    /**
     * This returns the direction of the first strong character outside any embedding: -1 for
     * left-to-right, 1 for right-to-left and 0 when undecided. Codes follow java.lang.Character
     * directionality, where 14 and 15 are LRE and LRO, 16 and 17 are RLE and RLO, and 18 is PDF.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        a_2 estimator = new a_2(charSequence);
        estimator.c = 0;
        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (estimator.c < estimator.b && firstNonEmptyLevel == 0) {
            CharSequence text = estimator.a;
            char current = text.charAt(estimator.c);
            estimator.d = current;
            byte directionality;
            // A surrogate pair advances by its char count, so a supplementary character is
            // classified as one code point.
            if (Character.isHighSurrogate(current)) {
                int codePoint = Character.codePointAt(text, estimator.c);
                int index = estimator.c;
                estimator.c = Character.charCount(codePoint) + index;
                directionality = Character.getDirectionality(codePoint);
            } else {
                estimator.c++;
                char lastChar = estimator.d;
                // Characters below U+0700 use the precomputed directionality table
                if (lastChar < 1792) {
                    directionality = a_2.e[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            switch (directionality) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    break;
                // Boundary neutrals are skipped without recording a depth.
                case 9:
                    continue;
                case 14:
                case 15:
                    embeddingLevel++;
                    embeddingDirection = -1;
                    continue;
                case 16:
                case 17:
                    embeddingLevel++;
                    embeddingDirection = 1;
                    continue;
                case 18:
                    embeddingLevel--;
                    embeddingDirection = 0;
                    continue;
                default:
                    break;
            }
            // At depth 0 this keeps the scan going. Inside an embedding it stops the scan and
            // records that depth.
            firstNonEmptyLevel = embeddingLevel;
        }
        if (firstNonEmptyLevel != 0) {
            // The last embedding opened before the stop decides, unless a PDF closed it, which
            // leaves 0.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            while (estimator.c > 0) {
                switch (estimator.a()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        return 0;
    }

    /**
     * This is the mirror of getEntryDirection, scanning from the end. Its result is likewise -1, 1
     * or 0.
     */
    public static int getExitDirection(CharSequence charSequence) {
        a_2 estimator = new a_2(charSequence);
        estimator.c = estimator.b;
        int embeddingLevel = 0;
        restart:
        while (true) {
            // Each restart records the current depth, so only characters at that depth can return
            // a result from an embedding start. Because the scan runs backwards, PDF deepens the
            // level and embedding starts reduce it.
            int firstNonEmptyLevel = embeddingLevel;
            while (estimator.c > 0) {
                byte directionality = estimator.a();
                switch (directionality) {
                    case 0:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        if (firstNonEmptyLevel == 0) {
                            continue restart;
                        }
                        continue;
                    case 1:
                    case 2:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        if (firstNonEmptyLevel == 0) {
                            continue restart;
                        }
                        continue;
                    case 9:
                        continue;
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        continue;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        continue;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        if (firstNonEmptyLevel == 0) {
                            continue restart;
                        }
                        continue;
                }
            }
            return 0;
        }
    }

    /**
     * A null input returns null. Output order is: optional leading mark, the text (embedded when
     * its direction differs from the context), then an optional trailing mark. For example, RTL
     * text in an LTR context becomes RLE + text + PDF, plus marks.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        g_2 heuristic = h_2.c;
        if (charSequence == null) {
            return null;
        }
        boolean textIsRtl = heuristic.d(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean heuristicIsRtl = (textIsRtl ? h_2.b : h_2.a).d(charSequence, charSequence.length());
        String rtlMark = RLM_STRING;
        String ltrMark = LRM_STRING;
        String suffix = "";
        // The leading mark is added when the text's direction, from the heuristic or its first
        // strong character, disagrees with the context.
        if (!this.isRtlContext && (heuristicIsRtl || getEntryDirection(charSequence) == 1)) {
            spannableStringBuilder.append(ltrMark);
        } else if (this.isRtlContext && (!heuristicIsRtl || getEntryDirection(charSequence) == -1)) {
            spannableStringBuilder.append(rtlMark);
        }
        if (textIsRtl != this.isRtlContext) {
            // U+202B is RLE, U+202A is LRE and U+202C is PDF. Every embedding opened here is
            // closed right after the text.
            spannableStringBuilder.append(textIsRtl ? '\u202b' : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean heuristicIsRtlAfter = (textIsRtl ? h_2.b : h_2.a).d(charSequence, charSequence.length());
        // The trailing mark uses the exit direction, so a strong character at the end of the text
        // does not bleed into what follows.
        if (!this.isRtlContext && (heuristicIsRtlAfter || getExitDirection(charSequence) == 1)) {
            suffix = ltrMark;
        } else if (this.isRtlContext && (!heuristicIsRtlAfter || getExitDirection(charSequence) == -1)) {
            suffix = rtlMark;
        }
        spannableStringBuilder.append(suffix);
        return spannableStringBuilder;
    }

    public final boolean isRtlContext;
}
