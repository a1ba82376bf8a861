/** Stand-in for WorkManager's {@code ListenableWorker.Result.retry()}. */
package work;

public final class RetryResult {
}
