/*
 * A protobuf-lite message class. The static block creates its default instance and registers it,
 * and the repeated field starts out as the shared empty list.
 */
package com.google.android.gms.internal.measurement;

public final class l1 extends GeneratedMessageLite {
    private static final l1 zzf;
    private int zzb;
    private int zzd;
    private ProtobufList zze;

    public l1() {
        this.zzd = 1;
        this.zze = ProtobufArrayList.EMPTY_LIST;
    }
    static {
        l1 defaultInstance = new l1();
        zzf = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(l1.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The argument is shifted down by one. Passing 1 gives the byte 1, 3 gives the message
        // info, 4 a new instance, 5 a builder and 6 the default instance. Any other value, 2
        // included, reaches throw null, which raises a NullPointerException.
        return switch (methodToInvoke - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] objects = {"", "", EnumVerifier.INSTANCE, "", RepeatedFieldMessage.class};
                yield new RawMessageInfo(zzf, "", objects);
            }
            case 3 -> new l1();
            case 4 -> new MessageBuilder(zzf);
            case 5 -> zzf;
            default -> throw null;
        };
    }
}
