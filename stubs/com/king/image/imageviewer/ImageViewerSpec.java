// Stand-in for the image viewer library's holder of what the viewer shows and how it loads it.
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public class ImageViewerSpec {
    public static final ImageViewerSpec INSTANCE = new ImageViewerSpec();

    /** The sources to show. */
    public List<Object> sources;
    /** Loads a source into the viewer's image view. */
    public ImageLoader imageLoader;
}
