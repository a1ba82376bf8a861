/*
 * Runs the blog list screen against a LocalService that each test starts fresh and closes
 * afterwards. The tests drive the RecyclerView by scrolling and tapping, then read back both the
 * rows and the requests the service recorded. One test follows the list from its first ten posts,
 * through paging, to a post's web page. The others check that a page still in flight is not asked
 * for twice, that a failing service leaves the timeout dialog up with no rows, and that starting
 * offline asks nothing.
 */
package com.talsara.wordsdaily;

import static com.talsara.wordsdaily.RowTaps.last;
import static com.talsara.wordsdaily.RowTaps.shown;
import static com.talsara.wordsdaily.RowTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.talsara.wordsdaily.Activity.BlogWebviewActivity;
import com.talsara.wordsdaily.Activity.BloglistActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webservice.LocalService;

/** The blog list, paged, and a post's page. */
@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    /**
     * Each recorded request reads as method, host, path and query in one string, and the paging
     * assertions match against that string.
     */
    private LocalService service;

    @Before
    public void startService() throws Exception {
        service = LocalService.start();
    }

    @After
    public void stopService() throws Exception {
        service.close();
    }

    @Test
    public void theListPagesAndAPostOpensItsPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BloglistActivity blog = Robolectric.buildActivity(BloglistActivity.class,
                new Intent(context, BloglistActivity.class)).setup().get();
        // The child-count check also waits for rows to be laid out, since the assertions that
        // follow read from the RecyclerView rather than from blogList.
        waitUntil(() -> blog.blogList.size() == 10 && blog.recyclerView.getChildCount() > 0);
        assertEquals("Ten words for spring", shown(blog.recyclerView, R.id.titleBloglist).get(0));
        assertEquals("Fresh vocabulary for the new season.", shown(blog.recyclerView, R.id.subTitleBloglist).get(0));

        // scrolling down to the last post loads the next page
        blog.recyclerView.scrollBy(0, 100_000);
        // Paging counts the rows already held: after ten posts the next request carries start=10,
        // and this second page adds two posts, making twelve.
        waitUntil(() -> blog.blogList.size() == 12);
        assertEquals("POST app.example/ws/admin/getBlog?start=10&", last(service.service.requests()));
        blog.recyclerView.scrollBy(0, 100_000);
        // findViewByPosition gives null for a row that is not laid out, so the second scroll and
        // this wait bring position 11, the last post, on screen before its title is read.
        waitUntil(() -> blog.recyclerView.getLayoutManager().findViewByPosition(11) != null);
        assertEquals("The story of 'OK'", RowTaps.text(blog.recyclerView.getLayoutManager().findViewByPosition(11),
                R.id.titleBloglist));

        tap(blog.recyclerView, 11);
        Intent open = shadowOf(blog).getNextStartedActivity();
        assertEquals(BlogWebviewActivity.class.getName(), open.getComponent().getClassName());
        // The post screen is built from the intent the tap recorded, so the extras the list put in
        // it decide which page is loaded.
        BlogWebviewActivity post = Robolectric.buildActivity(BlogWebviewActivity.class, open).setup().get();
        WebView page = post.findViewById(R.id.webpage);
        assertEquals("https://app.example/blog/12", shadowOf(page).getLastLoadedUrl());
        assertEquals("Blog Details", post.toolbar.getTitle().toString());
        // once the page has loaded, the bar shows its title over its address
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://app.example/blog/12");
        assertEquals(page.getTitle(), post.toolbar.getTitle().toString());
        assertEquals("https://app.example/blog/12", post.toolbar.getSubtitle().toString());
    }

    @Test
    public void aPageStillAskedForIsNotAskedAgainAndPagingGoesOn() throws Exception {
        BloglistActivity blog = Robolectric.buildActivity(BloglistActivity.class).setup().get();
        waitUntil(() -> blog.blogList.size() == 10 && blog.recyclerView.getChildCount() > 0);
        // To the last post, then a little up and down again before the next page is in.
        blog.recyclerView.scrollBy(0, 100_000);
        // The small scroll back and forth fires the scroll handling again while the start=10
        // request is still pending. The sleep and idle below give any second request time to
        // arrive before exactly two are counted.
        blog.recyclerView.scrollBy(0, -5);
        blog.recyclerView.scrollBy(0, 5);
        waitUntil(() -> blog.blogList.size() == 12);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, blog.blogList.size());
        assertEquals(2, service.service.requests().size());

        // With that page in, the next scroll down asks for the one after it.
        blog.recyclerView.scrollBy(0, 100_000);
        blog.recyclerView.scrollBy(0, -5);
        blog.recyclerView.scrollBy(0, 5);
        // Twelve rows are held, so the third request starts at 12.
        waitUntil(() -> service.service.requests().size() == 3);
        assertEquals("POST app.example/ws/admin/getBlog?start=12&", last(service.service.requests()));
    }

    @Test
    public void aServerErrorShowsTheTimeoutDialog() throws Exception {
        // Failing is switched on before the activity is built, so the very first fetch already
        // fails.
        service.service.setFailing(true);
        BloglistActivity blog = Robolectric.buildActivity(BloglistActivity.class).setup().get();
        // The failed reply arrives asynchronously, so the test polls until the dialog field has
        // been set.
        waitUntil(() -> blog.progressDialog != null);
        assertTrue(blog.progressDialog.isShowing());
        assertEquals(0, blog.blogList.size());
    }

    @Test
    public void offlineAtStartItShowsTheNoticeAndAsksNothing() throws Exception {
        // Connectivity is cut before the screen is built, so its start-up check already sees no
        // network, and the list stays empty.
        OfflineNotice.goOffline();
        BloglistActivity blog = Robolectric.buildActivity(BloglistActivity.class).setup().get();
        OfflineNotice.shown();
        OfflineNotice.nothingAsked(service);
        assertEquals(0, blog.blogList.size());
    }
}
