package bean;

/**
 * One image of the My works list: its file path and whether it is checked in edit mode.
 */
public class PhotoItem {
    public String photoItemPath;
    public boolean checked;
}
