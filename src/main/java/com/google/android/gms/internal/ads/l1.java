package com.google.android.gms.internal.ads;

public final class l1 {
    public final boolean e;
    public final Hm g;
    public final Hm f;
    public final int a;
    public int i;
    public int b;
    public int c;
    public int h;
    public long d;

    public l1(Hm chunkEntryStream, Hm sampleSizeStream, boolean is64BitOffsets) throws B7 {
        this.g = chunkEntryStream;
        this.f = sampleSizeStream;
        this.e = is64BitOffsets;

        sampleSizeStream.j(12);
        this.a = sampleSizeStream.y();
        chunkEntryStream.j(12);
        this.i = chunkEntryStream.y();

        Js.E("first_chunk must be 1", chunkEntryStream.q() == 1);
        this.b = -1;
    }

    public final boolean a() {
        b++;
        if (b == a) return false;

        d = e ? f.E() : f.D();
        if (b == h) {
            Hm hm = g;
            c = hm.y();
            hm.k(4);
            i--;
            h = (i > 0)
                    ? hm.y() - 1
                    : -1;
        }
        return true;
    }
}
