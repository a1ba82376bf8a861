/**
 * Stand-in for protobuf-lite's {@code GeneratedMessageLite} as shaded into GMS measurement (not
 * available here). m registers a message class's default instance; o is the generated dispatch
 * (1 initialized flag, 3 message info, 4 new instance, 5 new builder, 6 default instance).
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

public abstract class f2_2 {
    public static final ConcurrentHashMap<Class<?>, f2_2> defaultInstances = new ConcurrentHashMap<>();

    public static void m(Class<?> type, f2_2 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object o(int methodToInvoke);
}
