// Stand-in for the app maker's picture-quiz screen: a tap on its next view shows the next picture.
package com.stark.guesstv.lib.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public class GuessImgFragment extends Fragment {
    public GuessImgPresenter mPresenter = new GuessImgPresenter();

    public static void onViewClicked(GuessImgFragment fragment, View view) {
        if (view.getId() == android.R.id.button1) {
            fragment.mPresenter.next();
        }
    }
}
