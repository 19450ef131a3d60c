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
    public final DrawingView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final LinearLayout f;
    @NonNull
    public final LinearLayout g;
    @NonNull
    public final StkRelativeLayout h;
    @NonNull
    public final StkRelativeLayout i;
    @NonNull
    public final StkRelativeLayout j;
    @NonNull
    public final StkRecycleView k;
    @NonNull
    public final SeekBar l;
    @NonNull
    public final SeekBar m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView q;
    public ActivityCartoonPaintBinding(DataBindingComponent bindingComponent, View root
        , DrawingView a
        , ImageView b
        , ImageView c
        , ImageView d
        , ImageView e
        , LinearLayout f
        , LinearLayout g
        , StkRelativeLayout h
        , StkRelativeLayout i
        , StkRelativeLayout j
        , StkRecycleView k
        , SeekBar l
        , SeekBar m
        , TextView n
        , TextView o
        , TextView p
        , TextView q
    ) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
