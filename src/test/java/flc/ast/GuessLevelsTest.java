/*
 * Plays the guessing game through its screens under Robolectric: the level grid on the home
 * screen, the guess screen's letter grid (rvList) and answer slots (rvAnswer), the hint dialog and
 * the end of the last level. Each test starts from cleared "diffLevel" preferences, where the
 * second level is locked, and reaches a level by tapping through openHome and openLevel as a user
 * would. The helpers drive the main looper by hand. idle runs due tasks and moves the clock
 * forward. cell idles before each lookup so pending layout is done. tap waits out the fast-click
 * window first, which grid taps made through tapItem do not.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.guesstv.lib.module.dongman.DmDataProvider;

import flc.ast.activity.GuessCartoonActivity;
import flc.ast.databinding.ActivityGuessCartoonBinding;
import flc.ast.databinding.FragmentGuessBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class GuessLevelsTest {
    private HomeActivity home;
    private FragmentGuessBinding grid;

    @Before
    public void freshInstall() {
        // Clears the stored progress, key_cur_level included, so each test begins as a fresh
        // install.
        SPUtils.getInstance("diffLevel").clear(true);
        // The clock starts anew each test, the last tap of an earlier test stays: wait it out.
        while (FastClickUtil.isFastClick()) {
            idle(100);
        }
    }

    @Test
    public void levelGrid() {
        openHome();
        // On a fresh install the second level is locked, so tapping it only shows a toast.
        tapItem(grid.passList, 1);
        assertEquals(home.getString(R.string.unlock_pass_please), text(ShadowToast.getLatestToast().getView()));
        tapItem(grid.passList, 0);
        // The first level is open and starts the guess screen.
        assertEquals(GuessCartoonActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(grid.nextButton);
        // A page holds 15 levels: after one next tap, the view at the top-left corner is the 16th,
        // at position 15.
        assertEquals(15, grid.passList.getChildAdapterPosition(grid.passList.findChildViewUnder(1, 1)));
        assertTrue(grid.prevButton.isSelected());
    }

    @Test
    public void wrongSetThenRightAnswerGoesOn() {
        ActivityGuessCartoonBinding b = openLevel(0);
        String name = DmDataProvider.getDmBeans().get(0).getName();
        // i walks the grid and n counts the wrong letters tapped; the loop stops once there are as
        // many as the name has characters, which fills every slot wrongly.
        for (int i = 0, n = 0; n < name.length(); i++) {
            if (!name.contains(text(cell(b.rvList, i)))) {
                tapItem(b.rvList, i);
                n++;
            }
        }
        assertEquals(R.drawable.icon_guess_err, shadowOf(b.ivResult.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, b.ivResult.getVisibility());
        // After a wrong set the answer is emptied, so even the last slot is blank.
        assertEquals("", text(cell(b.rvAnswer, name.length() - 1)));
        idle(1000);
        // The result icon goes away after a second.
        assertEquals(View.GONE, b.ivResult.getVisibility());

        tapChars(b, name.substring(0, 1));
        // Tapping a filled answer slot takes its letter back out.
        tapItem(b.rvAnswer, 0);
        assertEquals("", text(cell(b.rvAnswer, 0)));
        tapChars(b, name);
        assertEquals(R.drawable.icon_guess_right, shadowOf(b.ivResult.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, b.ivResult.getVisibility());
        idle(1000);
        assertEquals(View.GONE, b.ivResult.getVisibility());
        // Solving the first level moves the title to level 2 and stores index 1 as the current
        // level.
        assertEquals(home.getString(R.string.title_pass, 2), b.tvTitle.getText().toString());
        assertEquals(1, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));
    }

    @Test
    public void hintFillsOneRightSlot() {
        ActivityGuessCartoonBinding b = openLevel(0);
        tap(b.ivPrompt);
        // Confirms the hint dialog; idle(0) then runs what is due on the main looper so the slot
        // shows its letter.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        String name = DmDataProvider.getDmBeans().get(0).getName();
        assertEquals(name.substring(0, 1), text(cell(b.rvAnswer, 0)));
        // A hint fills one slot only, the first, with the name's first character.
        assertEquals("", text(cell(b.rvAnswer, 1)));
    }

    @Test
    public void lastLevelEndsTheGame() {
        int last = DmDataProvider.getDmBeans().size() - 1;
        // Storing the last index as the current level makes that level open on the grid.
        SPUtils.getInstance("diffLevel").put("key_cur_level", last, true);
        ActivityGuessCartoonBinding b = openLevel(last);
        tapChars(b, DmDataProvider.getDmBeans().get(last).getName());
        idle(1000);
        assertEquals(home.getString(R.string.txt_pass_end), text(ShadowToast.getLatestToast().getView()));
        // With no level after it, the title keeps the last level's number and an end toast shows.
        assertEquals(home.getString(R.string.title_pass, last + 1), b.tvTitle.getText().toString());
    }

    private void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(0);
        // The view of the home content fragment carries the data binding of the level grid.
        grid = DataBindingUtil.getBinding(home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent).getView());
    }

    /** Opens the level from the level grid of the home screen, turning pages as a user would. */
    private ActivityGuessCartoonBinding openLevel(int index) {
        openHome();
        // One next tap per full page of 15 before the level: for index 20 that is one tap, after
        // which position 20 is on screen.
        for (int page = 0; page < index / 15; page++) {
            tap(grid.nextButton);
        }
        tapItem(grid.passList, index);
        // Builds the guess screen from the intent that the grid tap started, because Robolectric
        // only records that intent.
        GuessCartoonActivity guess = Robolectric.buildActivity(GuessCartoonActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle(0);
        return DataBindingUtil.getBinding(((ViewGroup) guess.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps, for each character of chars, a grid cell that still shows it. */
    private void tapChars(ActivityGuessCartoonBinding b, String chars) {
        // For each character a visible grid cell with that letter must exist, since the inner loop
        // has no bound.
        for (char c : chars.toCharArray()) {
            for (int i = 0; ; i++) {
                TextView t = (TextView) cell(b.rvList, i).findViewById(R.id.textView);
                if (t.getVisibility() == View.VISIBLE && t.getText().toString().equals(String.valueOf(c))) {
                    tapItem(b.rvList, i);
                    break;
                }
            }
        }
    }

    private static View cell(RecyclerView list, int position) {
        // Idling first applies pending adapter changes; the holder lookup finds only laid-out
        // positions.
        idle(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapItem(RecyclerView list, int position) {
        cell(list, position).performClick();
        idle(0);
    }

    /** A tap that comes after the fast-click window. */
    private static void tap(View view) {
        // 600 ms of looper time passes before the tap, so the fast-click check does not drop it.
        idle(600);
        view.performClick();
        idle(0);
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks due within millis and moves its clock forward; 0 runs only
        // what is already due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View view) {
        // Depth first: the first TextView found gives the text, and a view with none under it
        // gives null.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            String found = text(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
