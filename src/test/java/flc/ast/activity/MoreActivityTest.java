/*
 * Tests the paged resources list against a local ResServer that serves a tab-separated data file
 * of 25 items, all under the tag "sample". setUp starts the server and puts its port in the system
 * property named by StkResApi.PORT_PROPERTY, and tearDown stops the server and clears the
 * property. open() reaches MoreActivity through the home screen's tap, and await() pumps the main
 * looper while the request runs on its own thread. Pages hold 20 items, so the first load gives 20
 * and one load-more gives the last 5.
 */
package flc.ast.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.dispatch.RunnableDispatcher;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.ClassifyDetailAdapter;
import flc.ast.databinding.ActivityMoreBinding;
import flc.ast.databinding.ItemRvHomeDetailStyleBinding;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import resserver.ResServer;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    private ResServer server;
    private MoreActivity activity;
    private ActivityMoreBinding binding;

    @Before
    public void setUp() throws Exception {
        List<String> lines = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            // Columns in order: tag, name, description, image address and the link the web screen
            // opens.
            lines.add("sample\tRes " + i + "\tDesc " + i + "\thttp://127.0.0.1/t" + i + ".png\thttps://example.com/r" + i);
        }
        File data = File.createTempFile("res", ".tsv");
        data.deleteOnExit();
        Files.write(data.toPath(), lines);
        server = new ResServer(data, 0);
        // Points the API at this server; tearDown clears the property so no other test inherits
        // it.
        System.setProperty(StkResApi.PORT_PROPERTY, String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(StkResApi.PORT_PROPERTY);
    }

    /** Opens the list the way the app does: a tap on the home screen's resources entry. */
    private ClassifyDetailAdapter open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeMore).performClick();
        activity = Robolectric.buildActivity(MoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // A static accessor gives the activity's list adapter.
        return MoreActivity.getClassifyDetailAdapter(activity);
    }

    /** Runs the main looper until done holds, while the request runs on its own thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds with 10 ms sleeps, about three seconds, before the test fails.
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    @Test
    public void opensOnFirstPageThenLoadsMoreUntilNoMore() throws Exception {
        ClassifyDetailAdapter adapter = open();
        // The first page brings 20 of the 25 items.
        await(() -> adapter.getItemCount() == 20);
        assertEquals("Sample resources", binding.tvMoreTitle.getText().toString());
        assertEquals("Res 1", adapter.getItem(0).getName());

        // autoLoadMore returns true here because it starts a load.
        assertTrue(binding.refreshLayout.autoLoadMore());
        // The second page holds the last 5 items, fewer than a full page.
        await(() -> adapter.getItemCount() == 25);
        assertEquals("Res 25", adapter.getItem(24).getName());
        // The short last page ends paging: a further pull-up asks for nothing.
        assertFalse(binding.refreshLayout.autoLoadMore());
        // Back closes the list (taps within 500 ms of the last one are dropped).
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        binding.ivMoreBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dispatcherKind12LoadsNextPage() throws Exception {
        ClassifyDetailAdapter adapter = open();
        await(() -> adapter.getItemCount() == 20);
        // Kind 12 triggers the refresh layout's load-more, as a pull-up does.
        new RunnableDispatcher(binding.refreshLayout, 12).run();
        await(() -> adapter.getItemCount() == 25);
        assertEquals("Res 21", adapter.getItem(20).getName());
        // The page counter reads 2 once the second page has loaded.
        assertEquals(2, MoreActivity.getPage(activity));
    }

    @Test
    public void serverDownToastsFailure() throws Exception {
        // Stopped before the list opens, so the first request fails.
        server.stop();
        ClassifyDetailAdapter adapter = open();
        await(() -> ShadowToast.shownToastCount() > 0);
        TextView text = findText(ShadowToast.getLatestToast().getView());
        // The toast shows the connection error's text; the assertion message carries that text if
        // the check fails.
        assertTrue(text.getText().toString(), text.getText().toString().contains("refused"));
        assertEquals(0, adapter.getItemCount());
        // The refresh is over, so another pull down starts one.
        assertTrue(binding.refreshLayout.autoRefresh());
    }

    private static TextView findText(View view) {
        // Depth first, like the text helpers of the other tests, but it returns the TextView
        // itself.
        if (view instanceof TextView) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void tapOpensWebViewOnItem() throws Exception {
        ClassifyDetailAdapter adapter = open();
        await(() -> adapter.getItemCount() == 20);
        // Position 2 is the third item, so its card shows Res 3 and Desc 3.
        ItemRvHomeDetailStyleBinding card = DataBindingUtil.getBinding(
                binding.rvMoreList.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("Res 3", card.nameView.getText().toString());
        assertEquals("Desc 3", card.descView.getText().toString());
        card.getRoot().performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // Built from the started intent; the web screen's root holds the title text first and the
        // WebView second.
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, next).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Res 3", ((TextView) root.getChildAt(0)).getText().toString());
        // The WebView loads the item's link column.
        assertEquals("https://example.com/r3", shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
    }
}
