/*
 * Home screen that swaps a levels page and an outlines page into one container, and opens My works
 * or the resource list as separate screens. initData shows the levels page first. Tapping either
 * page tab builds a fresh fragment, replaces the current one and moves the selected state.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.MoreActivity;
import flc.ast.activity.MyProductActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.PaintFragment;

/**
 * Start screen: the levels tab and the outlines tab, and the ways to My works and the resource list.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // All four tabs use this screen as their click listener, and onClickCallback tells them
        // apart by view id.
        mDataBinding.tvHomeGuess.setOnClickListener(this);
        mDataBinding.tvHomePaint.setOnClickListener(this);
        mDataBinding.tvHomeMyProduct.setOnClickListener(this);
        mDataBinding.tvHomeMore.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showTab(new GuessFragment(), mDataBinding.tvHomeGuess);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeGuess:
                showTab(new GuessFragment(), mDataBinding.tvHomeGuess);
                break;
            case R.id.tvHomePaint:
                showTab(new PaintFragment(), mDataBinding.tvHomePaint);
                break;
            case R.id.tvHomeMyProduct:
                startActivity(new Intent(this, MyProductActivity.class));
                break;
            case R.id.tvHomeMore:
                // The list id and title go into MoreActivity's static fields before the start,
                // because the Intent carries no extras.
                MoreActivity.sMoreListHashId = getString(R.string.more_hash_id);
                MoreActivity.sMoreListTitle = getString(R.string.more_title);
                startActivity(new Intent(this, MoreActivity.class));
                break;
        }
    }

    /**
     * Only the guess and paint tabs get a selected state, so My works and More never show as
     * selected. The page passed in is always new, so tapping the tab already shown rebuilds its
     * page.
     */
    private void showTab(Fragment page, View tab) {
        mDataBinding.tvHomeGuess.setSelected(tab == mDataBinding.tvHomeGuess);
        mDataBinding.tvHomePaint.setSelected(tab == mDataBinding.tvHomePaint);
        // commit schedules the replacement rather than running it at once, and the previous page
        // in flHomeContent is removed.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContent, page).commit();
    }
}
