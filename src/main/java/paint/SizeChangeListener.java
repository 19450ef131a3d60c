package paint;

import android.widget.SeekBar;

import flc.ast.activity.CartoonPaintActivity;

/**
 * Size bar listener of the paint screen: type 0 is the pen bar, 1 the eraser bar; the bar's value
 * becomes that tool's size and the brush's.
 */
public class SizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final CartoonPaintActivity activity;
    private final int type;

    public SizeChangeListener(CartoonPaintActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CartoonPaintActivity.triggerSizeChange(activity, type, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
