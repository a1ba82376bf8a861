package app.listeners;

import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.talsara.wordsdaily.R;
import com.talsara.wordsdaily.Activity.FillWordsActivity;

public final class FillWordsAnswerClickListener implements View.OnClickListener {
    public final j1.e dialogBuilder;
    public final FillWordsActivity activity;

    public FillWordsAnswerClickListener(FillWordsActivity fillWordsActivity, j1.e builder) {
        this.activity = fillWordsActivity;
        this.dialogBuilder = builder;
    }

    @Override
    public void onClick(View v) {
        // Only the answer button reacts. Other views wired to this listener are ignored.
        if (v.getId() == R.id.buttonAnswer) {

            // A zero delay still defers action 7 until this click handler returns, which is after
            // the dialog below is shown.
            new Handler().postDelayed(new DelayedTaskRunnable(this, 7), 0);

            L.i builder = new L.i(activity);
            h.f_2 dialog = builder.h();
            dialog.setTitle(Html.fromHtml("<font color='#404040'>Word :  </font><font color='#084bac'>" + activity.currentWord + "</font>"));
            h.e controller2 = dialog.t;
            Spanned fromHtml = Html.fromHtml("<font color='#404040'>Your Answer is: </font><font color='#85280A' size='24sp'>" + activity.answer + "</font>");
            // The message is stored on the controller and also set on the text view when that view
            // already exists, so it appears either way.
            controller2.e = fromHtml;
            TextView textView = controller2.x;
            if (textView != null) {
                textView.setText(fromHtml);
            }
            dialog.t.c(-1, "Ok", new DialogActionListener(1));
            dialog.show();
        }
    }
}
