package com.google.android.gms.internal.ads;

/**
 * Walks the chunks of an MP4 sample table: the offset of each chunk (stco/co64) and the number of
 * samples it holds (stsc).
 */
public final class ChunkIterator {
    public final boolean chunkOffsetsAreLongs;
    public final Hm stsc;
    public final Hm chunkOffsets;
    public final int length;
    public int remainingSamplesPerChunkChanges;
    public int index;
    public int numSamples;
    public int nextSamplesPerChunkChangeIndex;
    public long offset;

    public ChunkIterator(Hm stsc, Hm chunkOffsets, boolean chunkOffsetsAreLongs) throws B7 {
        this.stsc = stsc;
        this.chunkOffsets = chunkOffsets;
        this.chunkOffsetsAreLongs = chunkOffsetsAreLongs;

        chunkOffsets.j(12);
        this.length = chunkOffsets.y();
        stsc.j(12);
        this.remainingSamplesPerChunkChanges = stsc.y();

        Js.E("first_chunk must be 1", stsc.q() == 1);
        this.index = -1;
    }

    public final boolean moveNext() {
        index++;
        if (index == length) return false;

        offset = chunkOffsetsAreLongs ? chunkOffsets.E() : chunkOffsets.D();
        if (index == nextSamplesPerChunkChangeIndex) {
            numSamples = stsc.y();
            stsc.k(4);
            remainingSamplesPerChunkChanges--;
            nextSamplesPerChunkChangeIndex = (remainingSamplesPerChunkChanges > 0)
                    ? stsc.y() - 1
                    : -1;
        }
        return true;
    }
}
