/*
 * Checks ClickDispatcher, which takes a target and a kind number and handles a View click. Each
 * case builds a target, clicks a View with a chosen id and asserts the visible effect, such as a
 * finishing activity, a closed dialog, a changed field or a log line.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.guesstv.lib.ui.GuessImgFragment;
import com.stark.guesstv.lib.ui.SelPassFragment;
import com.stark.more.about.DefAboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.minor.StkMinorProtector;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {

    /**
     * Context for the views that click builds; each test must assign it before its first click.
     */
    private Activity host;

    /**
     * Uses a fresh ClickDispatcher for each click, so no dispatcher state carries from one click
     * to the next.
     */
    private void click(Object target, int kind, int viewId) {
        View view = new View(host);
        view.setId(viewId);
        new ClickDispatcher(target, kind).onClick(view);
    }

    private static <T extends Activity> T activity(Class<T> type) {
        // setup runs create, start and resume, so the activity is live when it is clicked.
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void eachKindReachesItsHandler() {
        host = activity(Activity.class);

        GuessImgFragment quiz = new GuessImgFragment();
        click(quiz, 0, android.R.id.button1);
        assertEquals(1, quiz.mPresenter.picture);

        FragmentActivity passHost = activity(FragmentActivity.class);
        SelPassFragment pass = new SelPassFragment();
        // commitNow attaches the fragment at once, so its host activity exists before the click
        // that should finish it.
        passHost.getSupportFragmentManager().beginTransaction().add(pass, null).commitNow();
        click(pass, 1, android.R.id.home);
        assertTrue(passHost.isFinishing());

        DefAboutActivity about = activity(DefAboutActivity.class);
        click(about, 2, android.R.id.home);
        assertTrue(about.isFinishing());

        BaseLoadMoreModule loadMore = new BaseLoadMoreModule();
        // A one-slot array lets the lambda count calls, since captured locals must be effectively
        // final.
        int[] asked = new int[1];
        loadMore.onLoadMoreListener = () -> asked[0]++;
        loadMore.loadMoreStatus = BaseLoadMoreModule.STATUS_FAIL;
        click(loadMore, 4, View.NO_ID);
        click(loadMore, 4, View.NO_ID);
        assertEquals(1, asked[0]);
        // Two clicks on a failed load give exactly one request and leave the module in
        // STATUS_LOADING.
        assertEquals(BaseLoadMoreModule.STATUS_LOADING, loadMore.loadMoreStatus);

        BaseNoModelWebViewActivity web = activity(BaseNoModelWebViewActivity.class);
        click(web, 5, android.R.id.home);
        assertTrue(web.isFinishing());

        // A separate host, so that its finishing after button1 is checked on its own.
        Activity exitHost = activity(Activity.class);
        DefExitAppDialog exit = new DefExitAppDialog(exitHost);
        exit.show();
        click(exit, 6, android.R.id.button2);
        assertFalse(exit.isShowing());
        assertFalse(exitHost.isFinishing());
        // Shown again because the button2 click closed it without finishing the host.
        exit.show();
        click(exit, 6, android.R.id.button1);
        assertTrue(exitHost.isFinishing());

        StkMinorProtector minor = new StkMinorProtector(host);
        minor.show();
        click(minor, 7, android.R.id.closeButton);
        assertFalse(minor.isShowing());

        boolean[] again = new boolean[2];
        click((PermissionUtils.OnRationaleListener.ShouldRequest) goOn -> again[0] = goOn, 8, android.R.id.button1);
        click((PermissionUtils.OnRationaleListener.ShouldRequest) goOn -> again[1] = goOn, -1, android.R.id.button2);
        assertTrue(again[0]);
        assertFalse(again[1]);
    }

    @Test
    public void payClickGetsUnpaid() {
        host = activity(Activity.class);
        click(host, 3, View.NO_ID);
        // PaymentCallback logs under the tag PaymentCallback, so the first entry must show a pay
        // result of false.
        assertEquals("unpaid", ShadowLog.getLogsForTag("PaymentCallback").get(0).msg);
    }
}
