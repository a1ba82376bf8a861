package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.Idioms_DetailsviewActivity;

public final class DetailsviewFinishClickListener implements View.OnClickListener {

    public final Idioms_DetailsviewActivity activity;

    public DetailsviewFinishClickListener(Idioms_DetailsviewActivity idiomsviewActivity) {
        this.activity = idiomsviewActivity;
    }

    @Override
    public void onClick(View view) {
        Idioms_DetailsviewActivity idiomsviewActivity =this.activity;
        // Closes the idiom detail view so the previous screen in the back stack shows again.
        idiomsviewActivity.finish();
    }
}
