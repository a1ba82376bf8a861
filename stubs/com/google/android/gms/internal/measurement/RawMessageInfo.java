/**
 * Stand-in for protobuf-lite's {@code RawMessageInfo} as shaded into GMS measurement: the default
 * instance, the encoded field info and the objects it refers to.
 */
package com.google.android.gms.internal.measurement;

public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
