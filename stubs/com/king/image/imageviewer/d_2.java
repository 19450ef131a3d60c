// Stand-in for the image viewer library's holder of what the viewer shows and how it loads it.
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public class d_2 {
    public static final d_2 INSTANCE = new d_2();

    /** The sources to show. */
    public List<Object> a;
    /** Loads a source into the viewer's image view. */
    public ImageLoader b;
}
