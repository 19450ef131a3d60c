// Stand-in for the image viewer library's loader type.
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    /** Shows source (a path, uri or the like) in imageView. */
    void loadImage(Context context, ImageView imageView, Object source);
}
