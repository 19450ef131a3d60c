/*
 * Binds PhotoItem rows to item_photo_style: Glide loads the file at photoItemPath into the photo
 * view, and a check view, shown only while the adapter-wide checkable flag is on, reflects each
 * item's checked state.
 */
package flc.ast.adapter;

import bean.PhotoItem;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemPhotoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhotoAdapter extends BaseDBRVAdapter<PhotoItem, ItemPhotoStyleBinding> {

    /**
     * Applies to every row at once and is read only in convert, so a change shows after the rows
     * are rebound.
     */
    public boolean checkable;

    public PhotoAdapter() {
        super(R.layout.item_photo_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemPhotoStyleBinding> holder, PhotoItem item) {
        super.convert(holder, item);
        ItemPhotoStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext())
            .load(item.photoItemPath)
            .into(dataBinding.photoView);

        int visibility = checkable ? View.VISIBLE : View.INVISIBLE;
        ImageView checkView = dataBinding.checkView;
        checkView.setVisibility(visibility);
        // The check's selected state follows item.checked whether or not the check is visible.
        checkView.setSelected(item.checked);
    }
}
