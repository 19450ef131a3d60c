// Stand-in for the app maker's level-selection screen of the picture quiz: its back view closes the
// screen.
package com.stark.guesstv.lib.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public class SelPassFragment extends Fragment {

    public static void onViewClicked(SelPassFragment fragment, View view) {
        if (view.getId() == android.R.id.home) {
            fragment.requireActivity().finish();
        }
    }
}
