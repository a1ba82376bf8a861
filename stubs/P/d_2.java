/** Stand-in for a library interface the merged ActivityEventHandler declares (unidentified). */
package P;

public interface d_2 {
}
