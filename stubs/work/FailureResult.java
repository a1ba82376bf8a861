/** Stand-in for WorkManager's {@code ListenableWorker.Result.failure()}. */
package work;

public final class FailureResult {
}
