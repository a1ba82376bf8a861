/** Stand-in for the empty protobuf list shaded into GMS measurement: EMPTY_LIST is the shared empty list. */
package com.google.android.gms.internal.measurement;

import java.util.AbstractList;

public final class ProtobufArrayList extends AbstractList implements ProtobufList {
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList();

    private ProtobufArrayList() {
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
