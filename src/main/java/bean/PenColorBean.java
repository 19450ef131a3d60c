package bean;

/**
 * One pen colour swatch; select marks the swatch in use.
 */
public class PenColorBean {
    public int penColor;
    public boolean select;

    public PenColorBean(int penColor, boolean select) {
        this.penColor = penColor;
        this.select = select;
    }
}
