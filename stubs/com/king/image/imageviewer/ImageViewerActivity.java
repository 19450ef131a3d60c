// Stand-in for the image viewer library's screen: shows the first source of
// ImageViewerSpec.INSTANCE through its loader.
package com.king.image.imageviewer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class ImageViewerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        ImageViewerSpec viewer = ImageViewerSpec.INSTANCE;
        if (viewer.sources != null && !viewer.sources.isEmpty() && viewer.imageLoader != null) {
            viewer.imageLoader.loadImage(this, imageView, viewer.sources.get(0));
        }
    }
}
