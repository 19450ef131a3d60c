/*
 * Robolectric tests for the My works screen, which lists the PNG files in the app's internal
 * MyProduct folder. Each test first calls open, which fills that folder with n small PNGs and
 * reaches the screen through the home screen's button. The test then drives the screen through tap
 * and tapItem: edit mode, select all, per-item checks, save, delete with its dialog, and the image
 * viewer. It checks the adapter, the no-data views, the files on disk, toasts and the started
 * activity. The dir and ac fields are set only by open, so every other helper needs open to run
 * first.
 */
package flc.ast.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerSpec;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.PhotoAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyProductActivityTest {
    private File dir;
    private MyProductActivity ac;

    /** Puts n PNGs in the folder, then opens My works from the home screen. */
    private void open(int n) throws Exception {
        // deleteAllInDir clears PNGs left by an earlier test and mkdirs creates the folder on a
        // first run, so the folder holds exactly n files.
        dir = new File(PathUtils.getInternalAppFilesPath(), "MyProduct");
        FileUtils.deleteAllInDir(dir);
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, i + ".png"))) {
                // Each file is a 4x4 bitmap saved as PNG, so it has non-zero length; the names run
                // 0.png, 1.png and so on, which later tests look up.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.tvHomeMyProduct).performClick();
        // The screen is built from the intent the home click actually started, so it gets whatever
        // extras the real navigation sends; the idle then runs posted work such as filling the
        // list.
        ac = Robolectric.buildActivity(MyProductActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps a view; waits first, as taps within 500 ms of the last one are dropped. */
    private void tap(int id) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        ac.findViewById(id).performClick();
    }

    private void tapItem(int i) {
        RecyclerView rv = ac.findViewById(R.id.rvList);
        // The idle lets the list lay out, so a holder exists for the position; without it
        // findViewHolderForAdapterPosition gives null and the click throws.
        shadowOf(getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    private boolean noData() {
        // Both conditions are required: the empty view showing and the list removed from layout.
        return ac.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE
                && ac.findViewById(R.id.rvList).getVisibility() == View.GONE;
    }

    /**
     * Depth-first search that returns the text of the first TextView found, or null when the tree
     * holds none; this reads a toast whose text sits in a custom view.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = text(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    private String toast() {
        shadowOf(getMainLooper()).idle();
        // Only the latest toast is read, so earlier toasts are checked by counting them.
        return text(ShadowToast.getLatestToast().getView());
    }

    @Test
    public void twoPngsShowTwo() throws Exception {
        open(2);
        RecyclerView rv = ac.findViewById(R.id.rvList);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The child count shows that both items were laid out, not only held by the adapter.
        assertEquals(2, rv.getChildCount());
        assertTrue(!noData());
    }

    @Test
    public void emptyFolderShowsNoDataAndBackLeaves() throws Exception {
        open(0);
        assertTrue(noData());
        tap(R.id.ivBack);
        assertTrue(ac.isFinishing());
    }

    @Test
    public void selectAllDeleteConfirmEmptiesFolder() throws Exception {
        open(2);
        tap(R.id.ivMyProductEdit);
        tap(R.id.tvMyProductSelAll);
        tap(R.id.tvMyProductDetele);
        // The test treats a click on the latest dialog's titleView as the confirm step of the
        // delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.titleView).performClick();
        assertEquals(0, dir.listFiles().length);
        assertTrue(noData());
        assertEquals(0, ((RecyclerView) ac.findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

    @Test
    public void saveCopiesCheckedAndToasts() throws Exception {
        open(2);
        tap(R.id.ivMyProductEdit);
        tapItem(0);
        tapItem(1);
        tap(R.id.tvMyProductSave);
        File pub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(new File(pub, "0.png").length() > 0 && new File(pub, "1.png").length() > 0);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(ac.getString(R.string.mp_save_success), toast());
    }

    @Test
    public void uncheckAfterSelectAllRestoresLabelAndSavesTheRest() throws Exception {
        open(2);
        tap(R.id.ivMyProductEdit);
        tap(R.id.tvMyProductSelAll);
        // Unchecking one item after select all leaves only item 1 checked and is expected to reset
        // the select-all label, so the save below copies a single file.
        tapItem(0);
        assertEquals(ac.getString(R.string.mp_select_all), ((TextView) ac.findViewById(R.id.tvMyProductSelAll)).getText().toString());
        tap(R.id.tvMyProductSave);
        String[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        RecyclerView rv = ac.findViewById(R.id.rvList);
        assertEquals(new File(((PhotoAdapter) rv.getAdapter()).getItem(1).photoItemPath).getName(), saved[0]);
        assertEquals(1, saved.length);
    }

    @Test
    public void saveOrDeleteWithNoneCheckedToasts() throws Exception {
        open(2);
        tap(R.id.ivMyProductEdit);
        tap(R.id.tvMyProductSave);
        assertEquals(ac.getString(R.string.mp_select_photo), toast());
        tap(R.id.tvMyProductDetele);
        // Two toasts in all: one for the save and one for the delete, each with nothing checked;
        // no dialog opens and both files remain.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, dir.listFiles().length);
    }

    @Test
    public void tapOutsideEditOpensViewer() throws Exception {
        open(1);
        // Outside edit mode a tap opens the viewer rather than checking the item; the viewer's
        // source list holds just that file's path.
        tapItem(0);
        Intent next = shadowOf(ac).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Collections.singletonList(new File(dir, "0.png").getPath()), ImageViewerSpec.INSTANCE.sources);
    }
}
