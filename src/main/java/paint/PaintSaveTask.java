package paint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import flc.ast.activity.CartoonPaintActivity;

import stark.common.basic.utils.RxUtil;

/**
 * Save of the paint screen: off the main thread it draws the drawing area into a Bitmap and saves
 * it; back on the main thread it closes the progress dialog and shows the outline again.
 */
public class PaintSaveTask implements RxUtil.Callback<Bitmap> {
    private final CartoonPaintActivity activity;

    public PaintSaveTask(CartoonPaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap doBackground() {
        View area = CartoonPaintActivity.binding(activity).rlDrawArea;
        Bitmap bmp = null;
        // An area with no size gives no bitmap, which saveImage reports as empty.
        if (area.getWidth() > 0 && area.getHeight() > 0) {
            bmp = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
            area.draw(new Canvas(bmp));
        }
        CartoonPaintActivity.triggerSaveImage(activity, bmp);
        return bmp;
    }

    @Override
    public void accept(Bitmap result) {
        activity.dismissDialog();
        CartoonPaintActivity.binding(activity).ivOutline.setVisibility(View.VISIBLE);
    }
}
