// Stand-in for the image viewer library's screen: shows the first source of d_2.INSTANCE through
// its loader.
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
        d_2 viewer = d_2.INSTANCE;
        if (viewer.a != null && !viewer.a.isEmpty() && viewer.b != null) {
            viewer.b.loadImage(this, imageView, viewer.a.get(0));
        }
    }
}
