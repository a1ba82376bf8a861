/*
 * On click, prepares a RequestBuilder by adding a fixed entry to its test device set, then opens
 * WordbookActivity from MainPageActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.request.RequestBuilder;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.WordbookActivity;

import java.util.Collections;
import java.util.HashSet;

public final class OpenWordbookClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public OpenWordbookClickListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RequestBuilder builder = new RequestBuilder();
        // The local variable refers to the builder's own HashSet rather than a copy, so the add
        // below changes the builder's state.
        HashSet testDeviceIds = builder.testDeviceIds;
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        Collections.unmodifiableSet(builder.entries);
        Collections.unmodifiableMap(builder.properties);
        Collections.unmodifiableSet(testDeviceIds);
        Collections.unmodifiableSet(builder.options);
        // WordbookActivity is started without extras, so it receives nothing from the builder
        // prepared above.
        activity.startActivity(new Intent(activity, WordbookActivity.class));
    }
}
