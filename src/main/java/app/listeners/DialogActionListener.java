/*
 * Gives a dialog a fixed click response chosen by kind. Kind 0 ends the whole process, kinds 2 and
 * 4 to 8 cancel the dialog, and kinds 1, 3 and any other value do nothing.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogActionListener(int kind) {
        this.kind = kind;
    }

    private final void handleNeutral(DialogInterface dialog, int which) {
    }

    private final void handlePositive(DialogInterface dialog, int which) {
    }

    private final void handleNegative(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // System.exit(0) ends the app process at once with status 0, without finishing
                // activities one by one.
                System.exit(0);
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                // cancel() dismisses the dialog and, unlike dismiss(), also fires its cancel
                // listener if one is set.
                dialog.cancel();
                return;
            }
            case 3: {
                return;
            }
            case 4: {
                dialog.cancel();
                return;
            }
            case 5: {
                dialog.cancel();
                return;
            }
            case 6: {
                dialog.cancel();
                return;
            }
            case 7: {
                dialog.cancel();
                return;
            }
            case 8: {
                dialog.cancel();
                return;
            }
            default: {
                return;
            }
        }
    }
}
