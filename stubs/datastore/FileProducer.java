/** Stand-in for the library lambda that gives a data store its file under the app's files directory. */
package datastore;

import android.content.Context;

import java.io.File;

public final class FileProducer {
    public final Context context;
    public final int kind;

    public FileProducer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public File produceFile(String name) {
        return new File(new File(context.getFilesDir(), "datastore"), name);
    }
}
