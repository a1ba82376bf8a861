/** Stand-in for protobuf-lite's {@code ProtobufList} as shaded into GMS measurement. */
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface ProtobufList extends List {
}
