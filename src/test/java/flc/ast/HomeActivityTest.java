/*
 * Checks the home screen's tabs and entries. The screen opens on the levels fragment, and the
 * outlines tab swaps in the paint fragment with its nine outlines. The my-works and resources
 * entries each start their own activity, and the resources tap also sets MoreActivity's static
 * list tag.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.MoreActivity;
import flc.ast.activity.MyProductActivity;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.PaintFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsOnLevelsThenShowsOutlinesAndOpensMyWorksAndResources() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idles so that the fragment transaction commits before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent) instanceof GuessFragment);

        home.findViewById(R.id.tvHomePaint).performClick();
        // The paint fragment replaces the levels one in the same container.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent) instanceof PaintFragment);
        RecyclerView outlines = home.findViewById(R.id.styleList);
        assertEquals(9, outlines.getAdapter().getItemCount());

        home.findViewById(R.id.tvHomeMyProduct).performClick();
        assertEquals(MyProductActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Cleared first, so the check below shows that the tap set the tag.
        MoreActivity.sMoreListHashId = null;
        home.findViewById(R.id.tvHomeMore).performClick();
        assertEquals(MoreActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The tag that the resource server's data file serves.
        assertEquals("sample", MoreActivity.sMoreListHashId);
    }
}
