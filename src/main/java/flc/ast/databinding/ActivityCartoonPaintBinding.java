/*
 * Abstract binding for the paint screen. It holds, as final fields, the drawing view, the pen and
 * eraser panels with their size seek bars, the colour list, the tool tabs, and the top and bottom
 * containers. Screens read these fields instead of looking views up by id. The concrete Impl,
 * built by DataBinderMapperImpl, fills them once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the drawing view, its tool tabs and panels, and the colour list of the paint screen.
 */
public abstract class ActivityCartoonPaintBinding extends ViewDataBinding {
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivChange;
    @NonNull
    public final ImageView ivDraw;
    @NonNull
    public final ImageView ivOutline;
    @NonNull
    public final LinearLayout llEraser;
    @NonNull
    public final LinearLayout llPen;
    @NonNull
    public final StkRelativeLayout rlDrawArea;
    @NonNull
    public final StkRelativeLayout rlPaintTop;
    @NonNull
    public final StkRelativeLayout rlBannerBottom;
    @NonNull
    public final StkRecycleView rvColor;
    @NonNull
    public final SeekBar sbEraser;
    @NonNull
    public final SeekBar sbPen;
    @NonNull
    public final TextView tvEffect;
    @NonNull
    public final TextView tvColor;
    @NonNull
    public final TextView tvEraser;
    @NonNull
    public final TextView tvPaint;
    /**
     * The parameters arrive in field order, and DataBinderMapperImpl casts its array slots to
     * exactly these types. For example, the fourth ImageView, ivOutline, comes from slot 5 and the
     * last TextView, tvPaint, from slot 7.
     */
    public ActivityCartoonPaintBinding(DataBindingComponent bindingComponent, View root
        , DrawingView drawingView
        , ImageView ivBack
        , ImageView ivChange
        , ImageView ivDraw
        , ImageView ivOutline
        , LinearLayout llEraser
        , LinearLayout llPen
        , StkRelativeLayout rlDrawArea
        , StkRelativeLayout rlPaintTop
        , StkRelativeLayout rlBannerBottom
        , StkRecycleView rvColor
        , SeekBar sbEraser
        , SeekBar sbPen
        , TextView tvEffect
        , TextView tvColor
        , TextView tvEraser
        , TextView tvPaint
    ) {
        // The 0 is the number of observable fields, so this binding watches none and its views
        // change only when code sets them.
        super(bindingComponent, root, 0);
        this.drawingView = drawingView;
        this.ivBack = ivBack;
        this.ivChange = ivChange;
        this.ivDraw = ivDraw;
        this.ivOutline = ivOutline;
        this.llEraser = llEraser;
        this.llPen = llPen;
        this.rlDrawArea = rlDrawArea;
        this.rlPaintTop = rlPaintTop;
        this.rlBannerBottom = rlBannerBottom;
        this.rvColor = rvColor;
        this.sbEraser = sbEraser;
        this.sbPen = sbPen;
        this.tvEffect = tvEffect;
        this.tvColor = tvColor;
        this.tvEraser = tvEraser;
        this.tvPaint = tvPaint;
    }
}
