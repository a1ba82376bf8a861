package listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.HomeWebviewActivity;

// Finishes HomeWebviewActivity when the toolbar's navigation icon is clicked.
public final class WebviewCloseListener implements View.OnClickListener {
    public final HomeWebviewActivity activity;

    public WebviewCloseListener(HomeWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
