package app.model;

/**
 * The word-search answer line: the start row and column, the end row and column, and the colour.
 * toString() gives the answer_line_data text, "startRow,startCol,endRow,endCol"; parse() reads it
 * back. The colour is saved on its own (line_color).
 */
public final class AnswerLine {
    public final int a;
    public int startRow;
    public int startCol;
    public int endRow;
    public int endCol;
    public int color;

    public AnswerLine(int a) {
        this.a = a;
    }

    public static AnswerLine parse(String data, int color) {
        String[] parts = data.split(",");
        AnswerLine line = new AnswerLine(1);
        line.startRow = Integer.parseInt(parts[0]);
        line.startCol = Integer.parseInt(parts[1]);
        line.endRow = Integer.parseInt(parts[2]);
        line.endCol = Integer.parseInt(parts[3]);
        line.color = color;
        return line;
    }

    @Override
    public String toString() {
        return startRow + "," + startCol + "," + endRow + "," + endCol;
    }
}
