// Stand-in for the quiz library's GuessSelOption: one answer slot, the character it expects and
// the option put in it.
package com.stark.guesstv.lib.module.bean;

public class GuessSelOption {
    public String rightContent;
    public GuessOption option;

    public boolean hasFilled() {
        return option != null;
    }

    /** True when the slot holds an option whose character is the expected one. */
    public boolean isFillRight() {
        return option != null && rightContent != null && rightContent.equals(option.content);
    }
}
