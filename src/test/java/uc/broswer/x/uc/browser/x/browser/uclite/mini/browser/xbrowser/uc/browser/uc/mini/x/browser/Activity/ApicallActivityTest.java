/*
 * Runs ApicallActivity against an HTTP server on this machine that answers /apps.json with a fixed
 * body, so the grid's network path runs without outside access. start passes the server's URL as
 * extra "key" and polls until the load ends. One test expects three items in order and that
 * tapping the second opens its link with ACTION_VIEW. The other two expect that an item without
 * Link, or a body that is not JSON, leaves the grid with no adapter, hides the shimmer and shows
 * load_failed as a toast.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

@RunWith(RobolectricTestRunner.class)
public class ApicallActivityTest {
    /**
     * Set by start, so each test must call start before stopServer runs after it.
     */
    private HttpServer server;
    /**
     * volatile because the handler writes it on the server's thread while the assertions read it
     * on the test thread.
     */
    private volatile boolean served;

    /** Serves json on this machine, starts the grid on its URL and waits until the grid fills, the shimmer goes or about 5 s pass. */
    private ApicallActivity start(String json) throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress when
        // building the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apps.json", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body, not its character count, so the
            // Content-Length stays right for non-ASCII JSON.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // Set only after the body is sent, so a true value shows that a request actually
            // reached the server.
            served = true;
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/apps.json";
        ApicallActivity activity = Robolectric.buildActivity(ApicallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApicallActivity.class).putExtra("key", url)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycleview);
        View shimmer = activity.findViewById(R.id.shimmer_view_container);
        // Runs up to 50 rounds of about 100 ms, roughly 5 s in all. It stops early once the grid
        // has a child or the shimmer is no longer visible, whichever way the load ends.
        for (int i = 0; i < 50 && grid.getChildCount() == 0 && shimmer.getVisibility() == View.VISIBLE; i++) {
            // The real sleep lets the request and the server make progress; idleFor then runs the
            // main looper's posted work, such as the response callback.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void fillsTheGridAndOpensTheTappedLink() throws Exception {
        ApicallActivity activity = start("[{\"Name\":\"One\",\"Icon\":\"\",\"Link\":\"https://one.example/\"},"
                + "{\"Name\":\"Two\",\"Icon\":\"\",\"Link\":\"https://two.example/\"},"
                + "{\"Name\":\"Three\",\"Icon\":\"\",\"Link\":\"https://three.example/\"}]");
        RecyclerView grid = activity.findViewById(R.id.recycleview);
        String[] names = {"One", "Two", "Three"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name)).getText().toString());
        }
        ShimmerFrameLayout shimmer = activity.findViewById(R.id.shimmer_view_container);
        assertEquals(View.GONE, shimmer.getVisibility());
        assertFalse(shimmer.isAnimationStarted());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://two.example/"), opened.getData());
    }

    /** Checks that the grid stayed empty and the shimmer gave way to the load error. */
    private void assertLoadFailed(ApicallActivity activity) {
        assertTrue(served);
        assertNull(((RecyclerView) activity.findViewById(R.id.recycleview)).getAdapter());
        ShimmerFrameLayout shimmer = activity.findViewById(R.id.shimmer_view_container);
        assertEquals(View.GONE, shimmer.getVisibility());
        assertFalse(shimmer.isAnimationStarted());
        assertEquals(activity.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anItemWithoutLinkShowsTheLoadError() throws Exception {
        // The body is valid JSON, but its only item lacks Link, and the whole load must fail
        // rather than give a one-item grid.
        assertLoadFailed(start("[{\"Name\":\"One\",\"Icon\":\"\"}]"));
    }

    @Test
    public void aFailedRequestShowsTheLoadError() throws Exception {
        // The server still answers 200, so the failure comes only from the body not parsing as
        // JSON.
        assertLoadFailed(start("<html>Service unavailable</html>"));
    }
}
