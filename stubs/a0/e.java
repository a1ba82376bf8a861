/** Stand-in for a data-store factory (invented name): a pairs its handler with the file producer. */
package a0;

import D3.r_2;

public final class e {
    public final Object handler;
    public final r_2 fileProducer;

    private e(Object handler, r_2 fileProducer) {
        this.handler = handler;
        this.fileProducer = fileProducer;
    }

    public static e a(Object handler, r_2 fileProducer) {
        return new e(handler, fileProducer);
    }
}
