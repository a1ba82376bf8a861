/** Stand-in for DialogFragment's private fields (invented name): j0 its dismiss listener, r0 its dialog. */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class k_2 {
    public DialogInterface.OnDismissListener j0;
    public Dialog r0;
}
