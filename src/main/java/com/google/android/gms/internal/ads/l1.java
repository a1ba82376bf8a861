package com.google.android.gms.internal.ads;

public final class l1 {
    public final boolean e;
    public final ParsableByteArray g;
    public final ParsableByteArray f;
    public final int a;
    public int i;
    public int b;
    public int c;
    public int h;
    public long d;

    public l1(ParsableByteArray chunkEntryStream, ParsableByteArray sampleSizeStream, boolean is64BitOffsets) throws ParserException {
        this.g = chunkEntryStream;
        this.f = sampleSizeStream;
        this.e = is64BitOffsets;

        sampleSizeStream.setPosition(12);
        this.a = sampleSizeStream.readUnsignedIntToInt();
        chunkEntryStream.setPosition(12);
        this.i = chunkEntryStream.readUnsignedIntToInt();

        ExtractorUtil.checkContainerInput("first_chunk must be 1", chunkEntryStream.readInt() == 1);
        this.b = -1;
    }

    public final boolean a() {
        b++;
        if (b == a) return false;

        d = e ? f.readUnsignedLongToLong() : f.readUnsignedInt();
        if (b == h) {
            ParsableByteArray hm = g;
            c = hm.readUnsignedIntToInt();
            hm.skipBytes(4);
            i--;
            h = (i > 0)
                    ? hm.readUnsignedIntToInt() - 1
                    : -1;
        }
        return true;
    }
}
