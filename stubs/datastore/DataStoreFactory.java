/** Stand-in for a data-store factory: create pairs its handler with the file producer. */
package datastore;

public final class DataStoreFactory {
    public final Object handler;
    public final FileProducer fileProducer;

    private DataStoreFactory(Object handler, FileProducer fileProducer) {
        this.handler = handler;
        this.fileProducer = fileProducer;
    }

    public static DataStoreFactory create(Object handler, FileProducer fileProducer) {
        return new DataStoreFactory(handler, fileProducer);
    }
}
