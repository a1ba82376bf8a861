/*
 * Builds the About screen under Robolectric and checks what it shows and what its links start. The
 * version label must equal the prefix plus the versionName the package manager reports for this
 * package. Each of three link views, clicked in turn, must start an HTTPS ACTION_VIEW intent, and
 * the third link view must start the blog list instead.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.talsara.wordsdaily.Activity.AboutUsActivity;
import com.talsara.wordsdaily.Activity.BloglistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The About screen: the version and its links. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsThePackageVersionAndEachLinkStartsItsIntent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                new Intent(context, AboutUsActivity.class)).setup().get();
        String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        assertEquals("Version: " + version, about.versionView.getText().toString());

        for (int id : new int[] {R.id.link_one, R.id.link_two, R.id.buttonViewShying}) {
            about.findViewById(id).performClick();
            // getNextStartedActivity hands back the recorded intents one at a time, so each click
            // is checked against the intent that click alone started.
            Intent page = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("https", page.getData().getScheme());
        }
        about.thirdLinkView.performClick();
        assertEquals(BloglistActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
