package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the picture, the option grid, the answer slots and the title of the guess screen.
 */
public abstract class ActivityGuessCartoonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final RoundImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final RecyclerView e;
    @NonNull
    public final StkRecycleView f;
    @NonNull
    public final TextView g;
    public ActivityGuessCartoonBinding(DataBindingComponent bindingComponent, View root
        , ImageView a
        , RoundImageView b
        , ImageView c
        , ImageView d
        , RecyclerView e
        , StkRecycleView f
        , TextView g
    ) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
