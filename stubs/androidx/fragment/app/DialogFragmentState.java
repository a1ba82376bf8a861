/** Stand-in for DialogFragment's private fields: its dismiss listener and its dialog. */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragmentState {
    public DialogInterface.OnDismissListener onDismissListener;
    public Dialog dialog;
}
