/*
 * Lists the entries of the MyProduct folder under the app's internal files directory in a
 * three-column grid, and lets the user check some to copy into public storage or delete.
 * getMyProductData rebuilds the list and ends in initState, which leaves edit mode with nothing
 * checked; both initData and deleteFiles reload through it. Two flags, mClickEdit and
 * mClickSelAll, hold what the next tap on the edit icon and on the select-all label will do. The
 * adapter's checkable field decides whether an item tap toggles that item's check or opens it in
 * the image viewer.
 */
package flc.ast.activity;

import bean.PhotoItem;

import loader.ImageLoader;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerSpec;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivityMyProductBinding;
import flc.ast.dialog.DeleteDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;

public class MyProductActivity extends BaseAc<ActivityMyProductBinding> {
    /**
     * Backing list handed to the adapter; cleared and refilled on every reload.
     */
    private List<PhotoItem> mFolderBeanList;
    private PhotoAdapter mPhotoAdapter;
    /**
     * True means the next edit tap enters edit mode; false means it leaves it.
     */
    private boolean mClickEdit = true;
    /**
     * True means the select-all label currently offers selecting all; hasSelectorAll and initState
     * keep it in step with the label text.
     */
    private boolean mClickSelAll = true;

    @Override
    public int onCreate() {
        return R.layout.activity_my_product;
    }

    @Override
    public void initView() {
        mFolderBeanList = new ArrayList<>();
        mDataBinding.rvImageList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvImageList.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);

        mDataBinding.ivMyProductBack.setOnClickListener(this);
        mDataBinding.ivMyProductEdit.setOnClickListener(this);
        mDataBinding.ivMyProductEditComplete.setOnClickListener(this);
        mDataBinding.tvMyProductSelAll.setOnClickListener(this);
        mDataBinding.tvMyProductSave.setOnClickListener(this);
        mDataBinding.tvMyProductDetele.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getMyProductData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMyProductEdit:
                // With no items, edit mode is refused with a toast; notifyDataSetChanged below
                // runs either way so rows redraw with the current checkable value.
                if (mPhotoAdapter.getData() == null || mPhotoAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.mp_no_data);
                } else {
                    if (mClickEdit) {
                        mClickEdit = false;
                        mDataBinding.ivMyProductEdit.setSelected(true);
                        mDataBinding.llEdit.setVisibility(View.VISIBLE);
                        mPhotoAdapter.checkable = true;
                    } else {
                        mClickEdit = true;
                        mDataBinding.ivMyProductEdit.setSelected(false);
                        mDataBinding.llEdit.setVisibility(View.INVISIBLE);
                        mPhotoAdapter.checkable = false;
                        // Leaving edit mode clears every check, so no earlier selection carries
                        // into the next edit session.
                        selectAll(false);
                    }
                }
                mPhotoAdapter.notifyDataSetChanged();
                break;
            case R.id.ivMyProductEditComplete:
                // RESULT_OK is set for the caller before the screen closes.
                setResult(RESULT_OK);
                onBackPressed();
                break;
            case R.id.tvMyProductSelAll:
                // Each tap flips the flag and the label together, then checks or unchecks every
                // item.
                if (mClickSelAll) {
                    mClickSelAll = false;
                    mDataBinding.tvMyProductSelAll.setText(R.string.mp_unselect_all);
                    selectAll(true);
                } else {
                    mClickSelAll = true;
                    mDataBinding.tvMyProductSelAll.setText(R.string.mp_select_all);
                    selectAll(false);
                }
                break;
            case R.id.tvMyProductSave:
                // Save and delete both need at least one checked item; otherwise only a toast
                // shows.
                if (hasSelector()) {
                    saveAlbum();
                } else {
                    ToastUtils.showShort(R.string.mp_select_photo);
                }
                break;
            case R.id.tvMyProductDetele:
                if (hasSelector()) {
                    DeleteDialog deleteDialog = new DeleteDialog(mContext);
                    // Files are removed only once the dialog's listener fires.
                    deleteDialog.setListener(() -> {
                        deleteFiles();
                    });
                    deleteDialog.show();
                } else {
                    ToastUtils.showShort(R.string.mp_select_photo);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }


    /**
     * Syncs the select-all label after an item tap: if any item is unchecked the label offers
     * select all, and only when every item is checked does it offer unselect all. With three items
     * and two checked, mClickSelAll becomes true.
     */
    private void hasSelectorAll() {
        boolean hasSelector = false;
        for (PhotoItem photoItem : mPhotoAdapter.getData()) {
            if (!photoItem.checked) {
                hasSelector = true;
            }
        }
        if (hasSelector) {
            mClickSelAll = true;
            mDataBinding.tvMyProductSelAll.setText(R.string.mp_select_all);
        } else {
            mClickSelAll = false;
            mDataBinding.tvMyProductSelAll.setText(R.string.mp_unselect_all);
        }
    }

    /**
     * Scans the whole list without stopping early; true if at least one item is checked.
     */
    private boolean hasSelector() {
        boolean hasSelector = false;
        for (PhotoItem photoItem : mPhotoAdapter.getData()) {
            if (photoItem.checked) {
                hasSelector = true;
            }
        }
        return hasSelector;
    }

    private void selectAll(boolean flag) {
        for (PhotoItem photoItem : mPhotoAdapter.getData()) {
            if (flag) {
                if (!photoItem.checked) {
                    photoItem.checked = true;
                }
            } else {
                if (photoItem.checked) {
                    photoItem.checked = false;
                }
            }
        }

        // One redraw after the loop updates every row's check state.
        mPhotoAdapter.notifyDataSetChanged();
    }

    private void saveAlbum() {
        // Copies each checked file to a public location through FileP2pUtil, with one toast per
        // copied item, then resets edit state; the private files stay in place.
        for (PhotoItem photoItem : mPhotoAdapter.getData()) {
            if (photoItem.checked) {
                FileP2pUtil.copyPrivateImgToPublic(mContext, photoItem.photoItemPath);
                ToastUtils.showShort(R.string.mp_save_success);
            }
        }
        initState();
    }

    /**
     * Static entry point that runs deleteFiles on the given activity.
     */
    public static void deleteSelectedFiles(MyProductActivity activity) {
        activity.deleteFiles();
    }

    /**
     * A directory is removed through FileUtils.delete and a plain file through File.delete. A null
     * path is skipped.
     */
    private void deleteFiles() {
        for (PhotoItem photoItem : mPhotoAdapter.getData()) {
            if (photoItem.checked) {
                File file = FileUtils.getFileByPath(photoItem.photoItemPath);
                if (file == null) continue;

                if (file.isDirectory()) {
                    FileUtils.delete(file);
                } else if (file.exists() && file.isFile()) {
                    file.delete();
                }
            }
        }
        // Reloads the folder from disk, which also resets edit mode and selection through
        // initState.
        initData();
    }

    private void initState() {
        mDataBinding.llEdit.setVisibility(View.GONE);
        mDataBinding.ivMyProductEdit.setSelected(false);
        mDataBinding.tvMyProductSelAll.setText(R.string.mp_select_all);
        selectAll(false);
        mClickSelAll = true;
        mClickEdit = true;
        // Once checkable is false, item taps open the viewer again.
        mPhotoAdapter.checkable = false;
    }

    private void getMyProductData() {
        mFolderBeanList.clear();
        File folderFile = FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/MyProduct");
        // Stops here when FileUtils.createOrExistsDir rejects the folder. The views and adapter
        // then keep their current state.
        if (!FileUtils.createOrExistsDir(folderFile)) return;
        // Non-recursive listing: each direct entry, file or subfolder, becomes one unchecked item.
        List<File> photoList = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/MyProduct"), false);
        for (File file : photoList) {
            PhotoItem photoItem = new PhotoItem();
            photoItem.photoItemPath = file.getPath();
            photoItem.checked = false;
            mFolderBeanList.add(photoItem);
        }
        // An empty folder shows the no-data view. The adapter is given the new list either way.
        mPhotoAdapter.setList(mFolderBeanList);
        if (mFolderBeanList == null || mFolderBeanList.size() == 0) {
            mDataBinding.llNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvImageList.setVisibility(View.GONE);
        } else {
            mDataBinding.llNoData.setVisibility(View.GONE);
            mDataBinding.rvImageList.setVisibility(View.VISIBLE);
        }
        initState();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mPhotoAdapter.checkable) {
            // In edit mode a tap flips that item's check, then hasSelectorAll updates the
            // select-all label.
            mPhotoAdapter.getItem(position).checked = !mPhotoAdapter.getItem(position).checked;
            mPhotoAdapter.notifyDataSetChanged();
            hasSelectorAll();
        } else {
            String filePath = mPhotoAdapter.getItem(position).photoItemPath;
            // Reset the viewer, hand it the single image and open it
            ImageViewerSpec imageViewer = ImageViewerSpec.INSTANCE;
            imageViewer.sources = null;
            imageViewer.imageLoader = null;
            // The viewer takes a list of Object; here it holds just the tapped file's path string.
            ArrayList<Object> list = new ArrayList<>();
            list.add(filePath);
            imageViewer.sources = list;
            imageViewer.imageLoader = new ImageLoader();
            // With a tapped view, the transition shares it under the name shared_element;
            // otherwise a custom enter and exit animation pair is used.
            startActivity(new Intent(this, ImageViewerActivity.class),
                    (view != null ? ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "shared_element")
                            : ActivityOptionsCompat.makeCustomAnimation(this, 2130772033, 2130772034)).toBundle());
        }
    }
}
