// Stand-in for the presenter of the app maker's picture-quiz screen: it only knows which picture is
// shown.
package com.stark.guesstv.lib.ui;

public class GuessImgPresenter {
    public int picture;

    public void next() {
        picture++;
    }
}
