// Stand-in for the quiz library's DmBean: one cartoon level, its name and its picture.
package com.stark.guesstv.lib.module.dongman;

public class DmBean {
    private final String name;
    private final String imgPath;

    public DmBean(String name, String imgPath) {
        this.name = name;
        this.imgPath = imgPath;
    }

    /** The answer of the level. */
    public String getName() {
        return name;
    }

    /** The picture of the level, a path Glide can load. */
    public String getImgPath() {
        return imgPath;
    }
}
