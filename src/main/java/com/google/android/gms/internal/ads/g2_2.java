package com.google.android.gms.internal.ads;

/**
 * The word-search answer line (an app class, filed under this name): b/c are the start row and
 * column, d/e the end row and column, f the colour. toString() gives the answer_line_data text,
 * "b,c,d,e"; parse() reads it back. The colour is saved on its own (line_color).
 */
public final class g2_2 {
    public final int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;

    public g2_2(int a) {
        this.a = a;
    }

    public static g2_2 parse(String data, int color) {
        String[] parts = data.split(",");
        g2_2 line = new g2_2(1);
        line.b = Integer.parseInt(parts[0]);
        line.c = Integer.parseInt(parts[1]);
        line.d = Integer.parseInt(parts[2]);
        line.e = Integer.parseInt(parts[3]);
        line.f = color;
        return line;
    }

    @Override
    public String toString() {
        return b + "," + c + "," + d + "," + e;
    }
}
