package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;

import com.talsara.wordsdaily.Activity.dictonaryActivity;

public final class DictionaryDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final dictonaryActivity activity;

    public DictionaryDialogListener(dictonaryActivity dictonaryActivity, int index) {
        this.index = index;
        this.activity = dictonaryActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 posts task 11 and any other index task 13, each 100 ms later on the current
        // thread's looper; which button was clicked is ignored.
        switch (this.index) {
            case 0: {
                new Handler().postDelayed(new TaskRunnable(this, 11), 100L);
                return;
            }
            default: {
                new Handler().postDelayed(new TaskRunnable(this, 13), 100L);
                return;
            }
        }
    }
}
