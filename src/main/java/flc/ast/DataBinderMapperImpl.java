/*
 * Turns a layout id and the root view inflated from it into that layout's binding object. For each
 * layout, ViewDataBinding.mapBindings walks the view tree and fills an array slot for each view
 * whose id appears in that Impl's sViewsWithIds table, at the index the table gives. The slots are
 * then cast to the view types the binding declares and passed to the Impl constructor in parameter
 * order, not index order. The Impl keeps them as final fields that the screens read directly, and
 * a layout id with no case gets null.
 */
package flc.ast;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vilyever.drawingview.DrawingView;

import flc.ast.databinding.*;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Makes the binding of each layout: finds the views that its Impl's id table names and hands them
 * to the Impl in the order of its constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The count given to mapBindings sizes the array, so every index a branch reads must be below
     * it. Each index must also point at a view of the type it is cast to. A wrong index gives a
     * ClassCastException, or it quietly binds the wrong view when both views share a type.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object[] views;
        switch (layoutId) {
            case R.layout.activity_cartoon_paint:
                // Eighteen slots, of which indices 1 to 17 are read. The first view parameter,
                // drawingView, takes views[6], and the fourth ImageView, ivOutline, takes
                // views[5]. The casts must follow the parameter order of
                // ActivityCartoonPaintBinding: DrawingView, four ImageViews, two LinearLayouts,
                // three StkRelativeLayouts, a StkRecycleView, two SeekBars and four TextViews.
                views = ViewDataBinding.mapBindings(bindingComponent, view, 18, ActivityCartoonPaintBindingImpl.sViewsWithIds);
                return new ActivityCartoonPaintBindingImpl(bindingComponent, view,
                        (DrawingView) views[6],
                        (ImageView) views[1],
                        (ImageView) views[16],
                        (ImageView) views[2],
                        (ImageView) views[5],
                        (LinearLayout) views[14],
                        (LinearLayout) views[11],
                        (StkRelativeLayout) views[4],
                        (StkRelativeLayout) views[3],
                        (StkRelativeLayout) views[17],
                        (StkRecycleView) views[13],
                        (SeekBar) views[15],
                        (SeekBar) views[12],
                        (TextView) views[8],
                        (TextView) views[10],
                        (TextView) views[9],
                        (TextView) views[7]);
            case R.layout.activity_guess_cartoon:
                // Ten slots but seven reads, so indices 3 and 9 are not passed on. ivResult comes
                // from views[7]. DelayedAction later finds this binding on the screen's content
                // root and hides that view.
                views = ViewDataBinding.mapBindings(bindingComponent, view, 10, ActivityGuessCartoonBindingImpl.sViewsWithIds);
                return new ActivityGuessCartoonBindingImpl(bindingComponent, view,
                        (ImageView) views[1],
                        (RoundImageView) views[5],
                        (ImageView) views[2],
                        (ImageView) views[7],
                        (RecyclerView) views[8],
                        (StkRecycleView) views[6],
                        (TextView) views[4]);
            case R.layout.activity_home:
                // The indices follow ActivityHomeBindingImpl's table one for one. flHomeContent is
                // 1, so views[1] is cast to FrameLayout, and the four tabs are slots 2 to 5 as
                // TextViews.
                views = ViewDataBinding.mapBindings(bindingComponent, view, 6, ActivityHomeBindingImpl.sViewsWithIds);
                return new ActivityHomeBindingImpl(bindingComponent, view,
                        (FrameLayout) views[1],
                        (TextView) views[2],
                        (TextView) views[3],
                        (TextView) views[4],
                        (TextView) views[5]);
            case R.layout.activity_more:
                views = ViewDataBinding.mapBindings(bindingComponent, view, 7, ActivityMoreBindingImpl.sViewsWithIds);
                // refreshLayout is read from views[5] ahead of the back button at views[1],
                // because the arguments follow the constructor's order and not the table's.
                return new ActivityMoreBindingImpl(bindingComponent, view,
                        (SmartRefreshLayout) views[5],
                        (ImageView) views[1],
                        (StkRelativeLayout) views[3],
                        (StkRecycleView) views[6],
                        (TextView) views[4],
                        (TextView) views[2]);
            case R.layout.activity_my_product:
                views = ViewDataBinding.mapBindings(bindingComponent, view, 10, ActivityMyProductBindingImpl.sViewsWithIds);
                // Five LinearLayout parameters in a row take slots 6, 8, 5, 4 and 9. Swapping two
                // of them would raise no cast error, because they share one type, but it would
                // bind the wrong container.
                return new ActivityMyProductBindingImpl(bindingComponent, view,
                        (ImageView) views[1],
                        (ImageView) views[2],
                        (LinearLayout) views[6],
                        (LinearLayout) views[8],
                        (LinearLayout) views[5],
                        (LinearLayout) views[4],
                        (LinearLayout) views[9],
                        (StkRecycleView) views[3],
                        (TextView) views[7]);
            case R.layout.dialog_clear_style:
                // The three dialog layouts have the same shape: three slots, with the two
                // TextViews at 1 and 2.
                views = ViewDataBinding.mapBindings(bindingComponent, view, 3, DialogClearStyleBindingImpl.sViewsWithIds);
                return new DialogClearStyleBindingImpl(bindingComponent, view,
                        (TextView) views[1],
                        (TextView) views[2]);
            case R.layout.dialog_delete_style:
                views = ViewDataBinding.mapBindings(bindingComponent, view, 3, DialogDeleteStyleBindingImpl.sViewsWithIds);
                return new DialogDeleteStyleBindingImpl(bindingComponent, view,
                        (TextView) views[1],
                        (TextView) views[2]);
            case R.layout.dialog_hint_style:
                views = ViewDataBinding.mapBindings(bindingComponent, view, 3, DialogHintStyleBindingImpl.sViewsWithIds);
                return new DialogHintStyleBindingImpl(bindingComponent, view,
                        (TextView) views[1],
                        (TextView) views[2]);
            case R.layout.fragment_guess:
                views = ViewDataBinding.mapBindings(bindingComponent, view, 8, FragmentGuessBindingImpl.sViewsWithIds);
                // Slot 4 is not read. The page buttons take 5 then 3, and the two banner
                // containers take 2 then 7.
                return new FragmentGuessBindingImpl(bindingComponent, view,
                        (FrameLayout) views[1],
                        (ImageView) views[5],
                        (ImageView) views[3],
                        (StkRelativeLayout) views[2],
                        (StkRelativeLayout) views[7],
                        (StkRecycleView) views[6]);
            case R.layout.fragment_paint:
                views = ViewDataBinding.mapBindings(bindingComponent, view, 5, FragmentPaintBindingImpl.sViewsWithIds);
                // Matches FragmentPaintBindingImpl's table: canvasContainer at 1, brushPanel at 2,
                // colorPanel at 3 and styleList at 4.
                return new FragmentPaintBindingImpl(bindingComponent, view,
                        (FrameLayout) views[1],
                        (StkRelativeLayout) views[2],
                        (StkRelativeLayout) views[3],
                        (StkRecycleView) views[4]);
            case R.layout.item_pen_color_style:
                views = ViewDataBinding.mapBindings(bindingComponent, view, 3, ItemPenColorStyleBindingImpl.sViewsWithIds);
                // The second slot is cast only to View, so any view type with that id passes the
                // cast.
                return new ItemPenColorStyleBindingImpl(bindingComponent, view,
                        (ImageView) views[1],
                        (View) views[2]);
            case R.layout.item_photo_style:
                views = ViewDataBinding.mapBindings(bindingComponent, view, 3, ItemPhotoStyleBindingImpl.sViewsWithIds);
                return new ItemPhotoStyleBindingImpl(bindingComponent, view,
                        (ImageView) views[1],
                        (ImageView) views[2]);
            case R.layout.item_rv_guess_style:
                views = ViewDataBinding.mapBindings(bindingComponent, view, 3, ItemRvGuessStyleBindingImpl.sViewsWithIds);
                return new ItemRvGuessStyleBindingImpl(bindingComponent, view,
                        (ImageView) views[1],
                        (TextView) views[2]);
            case R.layout.item_rv_home_detail_style:
                views = ViewDataBinding.mapBindings(bindingComponent, view, 4, ItemRvHomeDetailStyleBindingImpl.sViewsWithIds);
                return new ItemRvHomeDetailStyleBindingImpl(bindingComponent, view,
                        (ImageView) views[1],
                        (TextView) views[2],
                        (TextView) views[3]);
            case R.layout.item_rv_paint_style:
                // Two slots for one view: only views[1] is passed on.
                views = ViewDataBinding.mapBindings(bindingComponent, view, 2, ItemRvPaintStyleBindingImpl.sViewsWithIds);
                return new ItemRvPaintStyleBindingImpl(bindingComponent, view,
                        (ImageView) views[1]);
            case R.layout.item_rv_pass_style:
                views = ViewDataBinding.mapBindings(bindingComponent, view, 3, ItemRvPassStyleBindingImpl.sViewsWithIds);
                return new ItemRvPassStyleBindingImpl(bindingComponent, view,
                        (ImageView) views[1],
                        (TextView) views[2]);
            case R.layout.iten_rv_dm_option_style:
                views = ViewDataBinding.mapBindings(bindingComponent, view, 2, ItenRvDmOptionStyleBindingImpl.sViewsWithIds);
                return new ItenRvDmOptionStyleBindingImpl(bindingComponent, view,
                        (TextView) views[1]);
            // Layout ids not listed here give null, so a caller cannot assume a binding comes
            // back.
            default:
                return null;
        }
    }
}
