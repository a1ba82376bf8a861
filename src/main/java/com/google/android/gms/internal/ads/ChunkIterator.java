/*
 * Steps through the chunks in order with moveNext, reading each chunk's file offset from the stco
 * or co64 table and keeping the samples-per-chunk count, which changes at the chunks named by the
 * stsc entries. Both tables are read strictly in sequence, so nothing else may move their read
 * positions during iteration.
 */
package com.google.android.gms.internal.ads;

/**
 * Walks the chunks of an MP4 sample table: the offset of each chunk (stco/co64) and the number of
 * samples it holds (stsc).
 */
public final class ChunkIterator {
    public final boolean chunkOffsetsAreLongs;
    public final ParsableByteArray stsc;
    public final ParsableByteArray chunkOffsets;
    public final int length;
    public int remainingSamplesPerChunkChanges;
    public int index;
    public int numSamples;
    public int nextSamplesPerChunkChangeIndex;
    public long offset;

    public ChunkIterator(ParsableByteArray stsc, ParsableByteArray chunkOffsets, boolean chunkOffsetsAreLongs) throws ParserException {
        this.stsc = stsc;
        this.chunkOffsets = chunkOffsets;
        this.chunkOffsetsAreLongs = chunkOffsetsAreLongs;

        // Skips the box size, type and version/flags fields to reach the entry count.
        chunkOffsets.setPosition(12);
        this.length = chunkOffsets.readUnsignedIntToInt();
        stsc.setPosition(12);
        this.remainingSamplesPerChunkChanges = stsc.readUnsignedIntToInt();

        // Consumes the first entry's first_chunk, so the next stsc read is its samples_per_chunk.
        ExtractorUtil.checkContainerInput("first_chunk must be 1", stsc.readInt() == 1);
        this.index = -1;
    }

    public final boolean moveNext() {
        index++;
        if (index == length) return false;

        offset = chunkOffsetsAreLongs ? chunkOffsets.readUnsignedLongToLong() : chunkOffsets.readUnsignedInt();
        // The change index starts at 0, so the first call loads the first entry; with entries (1,
        // 5) and (3, 2), chunks 0 and 1 hold 5 samples and chunk 2 onward holds 2, the minus one
        // turning 1-based chunk numbers 0-based and -1 stopping further reads after the last
        // entry.
        if (index == nextSamplesPerChunkChangeIndex) {
            numSamples = stsc.readUnsignedIntToInt();
            // Skips sample_description_index.
            stsc.skipBytes(4);
            remainingSamplesPerChunkChanges--;
            nextSamplesPerChunkChangeIndex = (remainingSamplesPerChunkChanges > 0)
                    ? stsc.readUnsignedIntToInt() - 1
                    : -1;
        }
        return true;
    }
}
