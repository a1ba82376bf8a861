/*
 * Checks the app's bundled copies of library classes only through their public calls:
 * bidirectional text wrapping, a memoizing supplier, a file-backed log with a size cap, an MP4
 * chunk-table iterator and coordinator-layout inset dispatch. Each test builds its own inputs. The
 * TemporaryFolder rule gives the log a fresh directory, and the table helper builds the byte boxes
 * the chunk iterator reads.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import app.callbacks.CallbackDispatcher;
import app.logging.FileLog;
import app.supply.MemoizingSupplier;
import app.text.BidiFormatter;

import com.google.android.gms.internal.ads.ParserException;
import com.google.android.gms.internal.ads.ChunkIterator;
import com.google.android.gms.internal.ads.ParsableByteArray;

import coordinator.LayoutParams;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The copies of library code in src/main/java, through their public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the log file never
     * carries over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void bidiFormatterWrapsTextAgainstItsContextDirection() {
        String hebrew = "\u05e9\u05dc\u05d5\u05dd";
        // Text whose direction opposes the formatter's context is wrapped in directional marks
        // around an embedding. Text that matches the context comes back unchanged, and null input
        // gives null.
        assertEquals("\u200e\u202b" + hebrew + "\u202c\u200e", BidiFormatter.DEFAULT_LTR_INSTANCE.unicodeWrap(hebrew).toString());
        assertEquals("\u200f\u202aWord\u202c\u200f", BidiFormatter.DEFAULT_RTL_INSTANCE.unicodeWrap("Word").toString());
        assertEquals("Word", BidiFormatter.DEFAULT_LTR_INSTANCE.unicodeWrap("Word").toString());
        // Per these checks, 1 means right-to-left and -1 means left-to-right. An opening embedding
        // makes the entry right-to-left, and mixed text ending in a Latin word exits
        // left-to-right.
        assertEquals(1, BidiFormatter.getEntryDirection("\u202b" + hebrew + "\u202c"));
        assertEquals(-1, BidiFormatter.getExitDirection(hebrew + " Word"));
        assertNull(BidiFormatter.DEFAULT_LTR_INSTANCE.unicodeWrap(null));
    }

    @Test
    public void memoizingSupplierCallsItsDelegateOnce() {
        AtomicInteger calls = new AtomicInteger();
        MemoizingSupplier supplier = new MemoizingSupplier(() -> "value " + calls.incrementAndGet());
        assertEquals("value 1", supplier.get());
        assertEquals("value 1", supplier.get());
        assertEquals(1, calls.get());
        // toString shows the memoized value once it has been computed, which pins the exact text
        // format the copy produces.
        assertEquals("Suppliers.memoize(<supplier that returned value 1>)", supplier.toString());
    }

    @Test
    public void fileLogKeepsItsEntriesAcrossReopeningAndKeepsTheNewest64K() throws Exception {
        File file = new File(folder.getRoot(), "session.log");
        FileLog log = new FileLog(file);
        // A log with nothing written yet reads as null, not as an empty string.
        assertNull(log.read());
        log.append("first\nline", 1000);
        log.append("second", 2000);
        log.close();

        FileLog reopened = new FileLog(file);
        String n = System.lineSeparator();
        // Each entry is its timestamp, a space and the text with its newline turned into a space,
        // ended by the platform line separator. Entries survive closing and reopening the file.
        assertEquals("1000 first line" + n + "2000 second" + n, reopened.read());
        // Each entry is one char over 0x4000, so it is shortened to 0x4000 chars behind a ...
        // marker: 5 + 3 + 16384 + 1 = 16393 chars with a one-char separator. Four such entries
        // would total 65572, which is past 65536. So the entries for 3000 and earlier are dropped,
        // and three remain, 49179 chars.
        char[] big = new char[0x4001];
        Arrays.fill(big, 'x');
        for (int i = 0; i < 4; i++) {
            reopened.append(new String(big), 3000 + i);
        }
        String kept = reopened.read();
        assertTrue(kept.startsWith("3001 ...x") && kept.endsWith("x" + n));
        assertEquals(3 * (5 + 3 + 0x4000 + n.length()), kept.length());
    }

    @Test
    public void chunkIteratorWalksTheChunkTableItIsGiven() throws Exception {
        // stsc: chunks 1-2 hold 3 samples, from chunk 3 on 5; stco: four chunk offsets.
        ParsableByteArray stsc = table(2, 1, 3, 1, 3, 5, 1);
        ParsableByteArray stco = table(4, 100, 200, 300, 400);
        // The false flag reads each offset as one 32-bit int. Each stsc entry is a first chunk, a
        // samples-per-chunk count and a description index, so the sample count switches from 3 to
        // 5 at chunk 3.
        ChunkIterator chunks = new ChunkIterator(stsc, stco, false);
        List<String> walked = new ArrayList<>();
        while (chunks.moveNext()) {
            walked.add(chunks.offset + ":" + chunks.numSamples);
        }
        assertEquals(Arrays.asList("100:3", "200:3", "300:5", "400:5"), walked);

        // With the 64-bit flag each offset spans two ints, high word first. So (0, 100) is 100 and
        // (1, 0) is 1 << 32, and the table's count of 2 ends the walk after two moves.
        ParsableByteArray co64 = table(2, 0, 100, 1, 0);
        ChunkIterator longChunks = new ChunkIterator(table(1, 1, 7, 1), co64, true);
        assertTrue(longChunks.moveNext());
        assertEquals(100L, longChunks.offset);
        assertTrue(longChunks.moveNext());
        assertEquals(1L << 32, longChunks.offset);
        assertFalse(longChunks.moveNext());

        // A sample-to-chunk table whose first entry starts at chunk 2 rather than 1 is rejected by
        // the constructor with ParserException.
        assertThrows(ParserException.class, () -> new ChunkIterator(table(1, 2, 3, 1), table(1, 100), false));
    }

    @Test
    public void coordinatorInsetsReachTheBehaviorOfEachFittingChild() {
        Context context = RuntimeEnvironment.getApplication();
        // The copied layout takes the androidx Behavior type through its own LayoutParams, and
        // both children carry the same recording behavior.
        coordinator.CoordinatorLayout layout = new coordinator.CoordinatorLayout(context);
        List<View> reached = new ArrayList<>();
        CoordinatorLayout.Behavior<View> behavior = new CoordinatorLayout.Behavior<View>() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsCompat insets) {
                reached.add(child);
                return insets;
            }
        };
        View fitting = new View(context);
        fitting.setFitsSystemWindows(true);
        View other = new View(context);
        for (View child : new View[] {fitting, other}) {
            LayoutParams params = new LayoutParams(100, 100);
            params.setBehavior(behavior);
            layout.addView(child, params);
        }
        WindowInsetsCompat statusBar = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        // A 24-pixel top inset sent through CallbackDispatcher reaches only the child that fits
        // system windows. With that inset the layout also turns on drawStatusBarBackground.
        new CallbackDispatcher(layout, 0).onApplyWindowInsets(layout, new insets.WindowInsetsCompat(statusBar));
        assertEquals(Arrays.asList(fitting), reached);
        assertTrue(layout.drawStatusBarBackground);
    }

    /** A full box: 8 bytes of header and 4 of version and flags, then the given ints. */
    private static ParsableByteArray table(int... ints) {
        // The first 12 bytes stay zero for the header, version and flags. ByteBuffer then writes
        // each int big-endian, so table(2, 0, 100) gives a count of 2 followed by the words 0 and
        // 100.
        ByteBuffer box = ByteBuffer.allocate(12 + 4 * ints.length);
        box.position(12);
        for (int value : ints) {
            box.putInt(value);
        }
        return new ParsableByteArray(box.array());
    }
}
