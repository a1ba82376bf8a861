package com.google.android.gms.internal.measurement;

public final class l1 extends f2_2 {
    private static final l1 zzf;
    private int zzb;
    private int zzd;
    private l2_2 zze;

    public l1() {
        this.zzd = 1;
        this.zze = E2_2.v;
    }
    static {
        l1 defaultInstance = new l1();
        zzf = defaultInstance;
        f2_2.m(l1.class, defaultInstance);
    }

    @Override
    public final Object o(int methodToInvoke) {
        return switch (methodToInvoke - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] objects = {"", "", t0_2.k, "", d1_2.class};
                yield new F2_2(zzf, "", objects);
            }
            case 3 -> new l1();
            case 4 -> new s0_2(zzf);
            case 5 -> zzf;
            default -> throw null;
        };
    }
}
