/** Stand-in for Firebase Crashlytics' {@code FileLogStore}: a store of timestamped log lines. */
package app.logging;

public interface TextLog {
    void append(String entry, long timeMillis);

    String read();

    void close();
}
