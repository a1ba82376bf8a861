/** Stand-in for the GMS measurement consent status, read from a one-character code. */
package analytics;

public enum FirstCharKind {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
