package bean;

/**
 * One outline in the outlines grid: url is the preview that the grid shows, outlinePhoto the
 * drawable the paint screen draws over.
 */
public class PaintItem {
    public final int url;
    public final int outlinePhoto;

    public PaintItem(int url, int outlinePhoto) {
        this.url = url;
        this.outlinePhoto = outlinePhoto;
    }
}
