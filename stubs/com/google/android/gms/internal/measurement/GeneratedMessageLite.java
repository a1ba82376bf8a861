/**
 * Stand-in for protobuf-lite's {@code GeneratedMessageLite} as shaded into GMS measurement (not
 * available here). registerDefaultInstance registers a message class's default instance;
 * dynamicMethod is the generated dispatch (1 initialized flag, 3 message info, 4 new instance,
 * 5 new builder, 6 default instance).
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite {
    public static final ConcurrentHashMap<Class<?>, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int methodToInvoke);
}
