/** Stand-in for the empty protobuf list shaded into GMS measurement: v is the shared empty list. */
package com.google.android.gms.internal.measurement;

import java.util.AbstractList;

public final class E2_2 extends AbstractList implements l2_2 {
    public static final E2_2 v = new E2_2();

    private E2_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
