/** Stand-in for a GMS measurement listener interface the merged ActionDispatcher declares. */
package lifecycle;

public interface ScreenTrackerListener {
}
