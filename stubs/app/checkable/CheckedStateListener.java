/** Stand-in for Material's internal checked-state listener of a Chip (not public in material 1.4.0). */
package app.checkable;

public interface CheckedStateListener {
}
