/** Stand-in for a Play services request written into a binder transaction. */
package client;

import android.os.Parcel;

public class ServiceRequest {
    public String payload;

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(payload);
    }
}
