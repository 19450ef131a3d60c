// Stand-in for the quiz library's GuessOption: one character of the option grid.
package com.stark.guesstv.lib.module.bean;

public class GuessOption {
    public String content;
    private boolean selected;

    /** True while the option sits in an answer slot. */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
