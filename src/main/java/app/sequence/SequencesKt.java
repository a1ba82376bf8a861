package app.sequence;

import G4.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import w4.k_2;

public abstract class SequencesKt extends SequenceBase {
    /**
     * This consumes the sequence's iterator. An empty sequence returns the shared k_2.r, one
     * element returns an immutable singleton list, and more than one returns a new ArrayList.
     */
    public static List toList(ItemSequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return k_2.r;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            List singletonList = Collections.singletonList(next);
            h_2.d(singletonList, "singletonList(...)");
            return singletonList;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
