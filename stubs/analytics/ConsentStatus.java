/** Stand-in for the GMS measurement consent status, read from a one-character code. */
package analytics;

public enum ConsentStatus {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
