/** Stand-in for a library cancel listener ({@code CancellationSignal.OnCancelListener} style). */
package viewcompat;

public interface CancelCallback {
    void onCancel();
}
