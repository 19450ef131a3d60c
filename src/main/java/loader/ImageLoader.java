/*
 * Bridges the image viewer library to Glide.
 */
package loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the image viewer's source with Glide.
 */
public class ImageLoader implements com.king.image.imageviewer.loader.ImageLoader {

    @Override
    public void loadImage(Context context, ImageView imageView, Object source) {
        // Glide ties the request to the lifecycle of context and accepts as source any model type
        // it supports.
        Glide.with(context).load(source).into(imageView);
    }
}
