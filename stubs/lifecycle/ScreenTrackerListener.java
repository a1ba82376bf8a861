/** Stand-in for a GMS measurement listener interface that ActionDispatcher declares. */
package lifecycle;

public interface ScreenTrackerListener {
}
