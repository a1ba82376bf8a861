/** Stand-in for the Play services parcel helper's default flags. */
package binder;

public final class ServiceTransactions {
    public static int defaultFlags = 0;

    private ServiceTransactions() {
    }
}
