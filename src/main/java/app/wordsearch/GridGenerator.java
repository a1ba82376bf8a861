/*
 * Builds one word-search round and hands it to an emitter. generate reads words.xml through SAX,
 * shuffles the words and keeps up to 100 that fit, then places each on the grid in a random
 * direction, letting words share letters. It fills the blanks with random capitals, flags some
 * words as mystery words, stores the round and its words in SQLite, and then emits the board. It
 * casts the view model's word source and round store to AssetWordSource and SqliteRoundStore, so
 * any other implementation fails with ClassCastException.
 */
package app.wordsearch;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.assets.AssetWordSource;
import app.assets.WordListHandler;
import app.common.CharGrid;
import app.db.SqliteRoundStore;
import app.emitter.CreateEmitter;
import app.geometry.DirectionOffsets;
import app.model.BoardState;
import app.model.WordEntry;
import app.model.WordTile;
import app.observer.Observer;
import app.repository.RoundStore;
import app.util.RandomUtils;
import app.geometry.DirectionCodes;

import io.reactivex.internal.disposables.DisposableHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public final class GridGenerator {
    public final GameViewModel model;
    public final int width;
    public final int height;

    public GridGenerator(GameViewModel model, int width, int height) {
        this.model = model;
        this.width = width;
        this.height = height;
    }

    /**
     * Runs to the end on the calling thread. The database writes happen even when the emitter is
     * already disposed; only delivery is skipped.
     */
    public final void generate(CreateEmitter emitter) {
        // Generate data
        // Load the word list
        AssetWordSource source = (AssetWordSource) model.wordSource;
        ArrayList words;
        try {
            XMLReader xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            WordListHandler handler = new WordListHandler();
            xmlReader.setContentHandler(handler);
            InputStream stream = source.assets.open("words.xml");
            try {
                xmlReader.parse(new InputSource(stream));
            } finally {
                stream.close();
            }
            words = handler.words;
        } catch (Exception e) {
            e.printStackTrace();
            words = new ArrayList<>();
        }

        // Create grid with words
        BoardState result = new BoardState();
        // Shuffling first means the length filter and the 100-word cap pick a different subset
        // each round.
        RandomUtils.shuffle(words);
        CharGrid grid = new CharGrid(width, height);
        // Words longer than the shorter side are dropped; e.cells. a 12x10 grid keeps words up to 10
        // letters.
        int maxLength = Math.min(width, height);
        List<String> filteredWords = new ArrayList<>();
        // Exclude very long words and only include a reasonable
        // number of words for placement on the grid.
        int maxWords = Math.min(100, words.size());
        for (int i = 0; i < words.size() && filteredWords.size() < maxWords; i++) {
            String word = ((WordEntry) words.get(i)).text;
            if (word.length() <= maxLength) {
                filteredWords.add(word);
            }
        }

        char[][] cells = grid.data;
        List<String> includedWords = new ArrayList<>();
        includedWords.clear();
        // '\0' marks an empty cell, and both the overlap check and the final letter fill rely on
        // it.
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                cells[i][j] = '\0';
            }
        }
        for (String word : filteredWords) {
            int direction;
            int startDirection;
            // Pick a random direction, never direction 1
            do {
                // A code is drawn from DirectionCodes.values(9) and redrawn while it is 1.
                // startDirection keeps it so that the direction cycle below knows when every code
                // has been tried.
                direction = DirectionCodes.values(9)[RandomUtils.nextInt() %
                        DirectionCodes.values(9).length];
            } while (direction == 1);
            startDirection = direction;

            placement:
            while (true) {
                // Check at all possible starts, beginning at a random row
                int y = RandomUtils.nextInt() % cells.length;
                // The scan starts at a random row and column and wraps around, so each start cell
                // is tried once per direction.
                int startY = y;
                while (true) {
                    int startX = RandomUtils.nextInt() % cells[0].length;
                    // Each direction code has a bounds rule for the start cell. For example, code
                    // 3 needs x - length >= -1, so a 4-letter word may start at x=3 and end at
                    // x=0. Code 2 needs x + length <= columns, so in 10 columns such a word may
                    // start no later than x=6.
                    int x = startX;
                    do {
                        // Check boundaries
                        if ((direction != 2 || x + word.length() <= cells[0].length) &&
                                (direction != 3 || x - word.length() >= -1) &&
                                (direction != 4 || y - word.length() >= -1) &&
                                (direction != 5 || y + word.length() <= cells.length) &&
                                (direction != 6 || (x + word.length() <= cells[0].length &&
                                        y + word.length() <= cells.length)) &&
                                (direction != 7 || (x - word.length() >= -1 &&
                                        y - word.length() >= -1)) &&
                                (direction != 8 || (x - word.length() >= -1 && y + word.length() <= cells.length)) &&
                                (direction != 9 || (x + word.length() <= cells[0].length &&
                                        y - word.length() >= -1))) {
                            // Check character overlaps
                            int x1 = x, y1 = y, k;
                            // A cell passes if it is empty or already holds the same letter, which
                            // lets words cross on shared letters. k reaching the word length means
                            // every cell passed.
                            for (k = 0; k < word.length(); k++) {
                                if (cells[y1][x1] != '\0' && cells[y1][x1] != word.charAt(k)) {
                                    break;
                                }
                                x1 += DirectionOffsets.dx(direction);
                                y1 += DirectionOffsets.dy(direction);
                            }

                            if (k >= word.length()) {
                                // Fill places that are empty with word
                                for (k = 0; k < word.length(); k++) {
                                    // Shared cells are rewritten with the same letter. x and y end
                                    // one step past the word, which does no harm because the
                                    // placement loop is left at once.
                                    cells[y][x] = word.charAt(k);
                                    x += DirectionOffsets.dx(direction);
                                    y += DirectionOffsets.dy(direction);
                                }

                                includedWords.add(word);
                                break placement;
                            }
                        }

                        x++;
                        // Columns wrap from the last one back to 0, and the scan stops on
                        // returning to startX.
                        x %= cells[0].length;
                    } while (x != startX);
                    y++;
                    int nextY = y % cells.length;
                    // Every row has been scanned from startY, so the direction changes.
                    if (nextY == startY) {
                        // We went through every square in this direction
                        // and still couldn't find a place to put the word,
                        // so we'll go to the next direction and
                        // check against every square again.
                        int index = (DirectionCodes.ordinal(direction) + 1) % DirectionCodes.values(9).length;
                        // Skip direction 1
                        if (DirectionCodes.values(9)[index] == 1) {
                            index++;
                        }
                        direction = DirectionCodes.values(9)[index];
                        // Reaching startDirection again means all directions failed; the word is
                        // skipped and left out of includedWords.
                        if (direction != startDirection) {
                            // Leaving only the inner loop returns to placement, which draws a new
                            // random start row for the new direction.
                            break;
                        }
                        // Every direction was tried: give up on this word
                        break placement;
                    }
                    y = nextY;
                }
            }
        }
        filteredWords.size();

        // Fill empty places with chars
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                // Each cell still holding '\0' gets a letter from RandomUtils.between('A', 'Z').
                if (cells[i][j] == '\0') cells[i][j] = (char) RandomUtils.between('A', 'Z');
            }
        }

        // Create round
        int numberMystery = RandomUtils.between(includedWords.size() / 2, includedWords.size());
        // numberMystery is drawn between half and all of the placed words; for 7 words that is 3
        // to 7, since 7/2 is 3. The first that many words in list order become mystery words.
        List<WordTile> wordsData = new ArrayList<>();
        for (int i = 0; i < includedWords.size(); i++) {
            String word = includedWords.get(i);
            WordTile wordTile = new WordTile();
            wordTile.word = word;
            wordTile.isAnswered = false;
            // Only select a number of words to be mystery words
            if (numberMystery > 0) {
                wordTile.mystery = true;
                // revealCount is drawn by RandomUtils.between from 0 to one less than the word
                // length.
                wordTile.revealCount = RandomUtils.between(0, word.length() - 1);
                numberMystery--;
            }
            wordsData.add(wordTile);
        }

        // Shuffling afterwards spreads out the mystery words, which were taken from the front of
        // the list.
        RandomUtils.shuffle(wordsData);

        // The tiles go into the board's own usedWords list, which is the same list written to the
        // database below.
        List tileData = result.usedWords;
        tileData.addAll(wordsData);

        result.grid = grid;

        // Save to database
        RoundStore store = model.roundStore;
        // duration is read from the new BoardState without being set here, so it holds whatever
        // value BoardState starts with.
        int duration = result.duration;
        int rowCount = cells.length;
        int columnCount = cells[0].length;
        String stringGrid = grid.toString();
        // The round row is inserted first because each used_words row stores its id as
        // game_round_id.
        SQLiteDatabase db = ((SqliteRoundStore) store).helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", "Play me");
        values.put("duration", duration);
        values.put("grid_row_count", rowCount);
        values.put("grid_col_count", columnCount);
        values.put("grid_data", stringGrid);
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value becomes
        // the round id and the tile ids.
        long roundId = db.insert("game_round", "null", values);

        for (int i = 0, n = tileData.size(); i < n; i++) {
            WordTile tile = (WordTile) tileData.get(i);
            values.clear();
            values.put("game_round_id", roundId);
            values.put("word_id", tile.word);
            // mystery is stored as the text true or false.
            values.put("mystery", tile.mystery ? "true" : "false");
            values.put("reveal_count", tile.revealCount);
            // Answer line columns are written only for tiles that already carry an answer line.
            if (tile.answerLine != null) {
                values.put("answer_line_data", tile.answerLine.toString());
                values.put("line_color", tile.answerLine.color);
            }
            tile.id = (int) db.insert("used_words", "null", values);
        }

        result.id = (int) roundId;

        // onNext runs only while the emitter is not disposed. onComplete then runs, and the
        // finally block disposes the emitter even if onComplete throws.
        boolean notDisposed = emitter.get() != DisposableHelper.DISPOSED;
        Observer observer = emitter.observer;
        if (notDisposed) {
            observer.onNext(result);
        }
        // Checked again because disposal may happen during onNext.
        if (emitter.get() != DisposableHelper.DISPOSED) {
            try {
                observer.onComplete();
            } finally {
                DisposableHelper.dispose(emitter);
            }
        }
    }
}
