/** Stand-in for Kotlin's {@code kotlin.sequences.Sequence}: something that can be iterated again. */
package app.sequence;

import java.util.Iterator;

public interface ItemSequence {
    Iterator iterator();
}
