/*
 * Runs one level of a cartoon-name guessing game: the level's image is shown, the player taps
 * characters from a six-column grid of candidates, and the taps fill a horizontal row of answer
 * slots, one slot per character of the answer. The static sPassIndex picks the level from
 * DmDataProvider's list, and setGuessInfo rebuilds both adapters from it. Tapping a filled slot
 * clears it, and the prompt fills the next slot correctly. When every slot is filled, the answer
 * is checked and a DelayedAction is posted with a different code for each outcome. Reaching a
 * higher level raises the "key_cur_level" value stored in SPUtils.
 */
package flc.ast.activity;

import callback.ConfirmCallback;
import callback.DelayedAction;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.dongman.DmBean;
import com.stark.guesstv.lib.module.dongman.DmDataProvider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.GuessAdapter;
import flc.ast.adapter.GuessDmOptionAdapter;
import flc.ast.databinding.ActivityGuessCartoonBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;

public class GuessCartoonActivity extends BaseAc<ActivityGuessCartoonBinding> {

    /**
     * Static, so the current level index is shared by every instance and outlives one activity
     * while the process lives; the title shows it plus one.
     */
    public static int sPassIndex = 0;

    /**
     * Scratch counter that each handler recomputes from the slot list before setting the
     * highlighted slot, so its value between calls is not relied on.
     */
    private int mCursorIndex;

    private GuessAdapter mGuessAdapter;
    private List<GuessOption> mGuessOptions;
    private List<DmBean> guessList = new ArrayList<>();
    private DmBean mCurrentBean;
    private String rightAnswer;

    private GuessDmOptionAdapter mSelOptionAdapter;

    /**
     * Makes one empty slot per UTF-16 char of the name, each holding its expected character in
     * rightContent, so a four-character name gives four slots. It returns null when the name is
     * empty.
     */
    public static List<GuessSelOption> generateEmptySelOptions(@NonNull DmBean dmBean) {
        if (TextUtils.isEmpty(dmBean.getName())) {
            return null;
        }

        List<GuessSelOption> options = new ArrayList<>();
        for (int i = 0; i < dmBean.getName().length(); i++) {
            GuessSelOption guessSelOption = new GuessSelOption();
            guessSelOption.rightContent = dmBean.getName().substring(i, i + 1);
            options.add(guessSelOption);
        }
        return options;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess_cartoon;
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setText(getString(R.string.title_pass, sPassIndex + 1));
        // The six-column grid holds the candidate characters, and rvAnswer below holds the answer
        // slots.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(this, 6));
        mGuessAdapter = new GuessAdapter();
        mDataBinding.rvList.setAdapter(mGuessAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvAnswer.setLayoutManager(layoutManager);
        mSelOptionAdapter = new GuessDmOptionAdapter();
        mDataBinding.rvAnswer.setAdapter(mSelOptionAdapter);

        // The activity itself receives grid taps, slot taps and button taps, and
        // onItemClickCallback tells the two adapters apart by their type.
        mGuessAdapter.setOnItemClickListener(this);
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPrompt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivPrompt:
                // When isReviewing is true the hint is applied straight away. Otherwise a confirm
                // dialog is shown, and what happens next depends on ConfirmCallback.
                if (EventStatProxy.getInstance().isReviewing()) {
                    handleClickPrompt();
                } else {
                    String title = getString(R.string.ad_tip_1);
                    String msg = getString(R.string.ad_tip_2);
                    DialogUtil.asConfirm(mContext, title, msg, new ConfirmCallback(this)).show();
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof GuessAdapter) {
            if (mSelOptionAdapter.isAllAnswered()) { // 填满答案，直接判断对错即可，不可填
                return;
            }
            /* 被点击的一项，存入已选择的列表中，并移除 */
            GuessOption guessOption = mGuessAdapter.getItem(position);
            guessOption.setSelected(true);
            mGuessAdapter.notifyItemChanged(position);

            /* 顺序填答案 */
            GuessDmOptionAdapter selOptionAdapter = mSelOptionAdapter;
            // The candidate goes into the first slot that has no option, keeping the slots filled
            // from left to right.
            for (GuessSelOption guessSelOption : selOptionAdapter.getData()) {
                if (guessSelOption == null) {
                    continue;
                }
                if (guessSelOption.option == null) {
                    guessSelOption.option = guessOption;
                    break;
                }
            }
            selOptionAdapter.notifyDataSetChanged();

            // Counts the unfilled slots. For a 4-character answer with 1 slot filled, the count is
            // 3, so the highlight goes to 4 - 3 = 1, the next empty slot.
            mCursorIndex = 0;
            for (GuessSelOption guessSelOption : mSelOptionAdapter.getData()) {
                if (!guessSelOption.hasFilled()) {
                    mCursorIndex++;
                }
            }
            mSelOptionAdapter.selectedPosition = rightAnswer.length() - mCursorIndex;  // item被选中
            mSelOptionAdapter.notifyDataSetChanged();
            if (mSelOptionAdapter.isAllAnswered()) { // 答案填完，判断对错
                if (mSelOptionAdapter.getAnswerText().equals(rightAnswer)) {
                    mDataBinding.ivResult.setImageResource(R.drawable.icon_guess_right);
                    mDataBinding.ivResult.setVisibility(View.VISIBLE);
                    mDataBinding.ivResult.postDelayed(new DelayedAction(this, 2), 1000);
                } else {
                    mDataBinding.ivResult.setVisibility(View.VISIBLE);
                    mDataBinding.ivResult.setImageResource(R.drawable.icon_guess_err);
                    mDataBinding.ivResult.postDelayed(new DelayedAction(this, 3), 1000);
                    // After a wrong answer, answerError empties every slot, so the cursor restarts
                    // at the first slot.
                    mCursorIndex = 1;
                    mSelOptionAdapter.selectedPosition = 0; // 第一个item被选中
                    mSelOptionAdapter.notifyDataSetChanged();
                    answerError();
                }
            }
        } else if (adapter instanceof GuessDmOptionAdapter) {
            /* 被点击的一项，重置成未选择的状态 */
            GuessSelOption guessSelOption = mSelOptionAdapter.getItem(position);
            // Tapping an empty slot changes no data and only moves the highlight.
            if (guessSelOption.hasFilled()) {
                guessSelOption.option.setSelected(false);
                guessSelOption.option = null;
                mSelOptionAdapter.notifyItemChanged(position);
                mGuessAdapter.notifyDataSetChanged();
            }
            // The highlight is set to the number of slots that are still filled.
            mCursorIndex = 0;
            for (GuessSelOption sel : mSelOptionAdapter.getData()) {
                if (sel.hasFilled()) {
                    mCursorIndex++;
                }
            }
            mSelOptionAdapter.selectedPosition = mCursorIndex; // item被选中
            mSelOptionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * These static entry points let code that holds a reference to this activity run its private
     * steps.
     */
    public static void triggerSaveNextLevel(@NonNull GuessCartoonActivity thiz) {
        thiz.saveNextLevel();
    }

    public static void triggerPrompt(@NonNull GuessCartoonActivity thiz) {
        thiz.handleClickPrompt();
    }

    public static void triggerNextPass(@NonNull GuessCartoonActivity thiz) {
        thiz.nextPass();
    }

    private void nextPass() {
        List<DmBean> mDmBeans = DmDataProvider.getDmBeans();
        // At the last index it only shows a toast and does not reload. Otherwise it advances,
        // saves progress and rebuilds the board.
        if (sPassIndex >= mDmBeans.size() - 1) { //通关
            ToastUtils.showShort(R.string.txt_pass_end);
        } else { //进入下一关
            sPassIndex++;
            // The stored value is only raised, never lowered. The default of -1 means the first
            // save always writes.
            int curLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level", -1);
            if (sPassIndex >= curLevel) {
                SPUtils.getInstance("diffLevel").put("key_cur_level", sPassIndex);  //保存通关数
            }
            setGuessInfo();
        }
    }

    @Override
    public void initData() {
        this.guessList = DmDataProvider.getDmBeans();
        // setGuessInfo uses the adapters created in initView, so initView must run first.
        setGuessInfo();
    }

    private void saveNextLevel() {
        // Advances and saves like nextPass, but has no upper-bound check and does not rebuild the
        // board.
        sPassIndex++;
        int curLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level", -1);
        if (sPassIndex >= curLevel) {
            SPUtils.getInstance("diffLevel").put("key_cur_level", sPassIndex);  //保存通关数
        }
    }

    private void setGuessInfo() {
        // Both adapters are replaced for the level at sPassIndex, so the index must be inside
        // guessList.
        mSelOptionAdapter.setNewInstance(generateEmptySelOptions(guessList.get(sPassIndex)));
        mCurrentBean = guessList.get(sPassIndex);
        Glide.with(this).load(mCurrentBean.getImgPath()).into(mDataBinding.ivCartoon);
        this.rightAnswer = mCurrentBean.getName();
        // Asks the provider for 18 candidate strings for the current item. Each string becomes a
        // grid entry that starts unselected.
        List<String> dmNameOptions = DmDataProvider.getDmNameOptions(mCurrentBean, 18);
        mGuessOptions = new ArrayList<>();
        for (String s : dmNameOptions) {
            GuessOption option = new GuessOption();
            option.content = s;
            mGuessOptions.add(option);
        }
        mGuessAdapter.setNewInstance(mGuessOptions);
        mDataBinding.tvTitle.setText(getString(R.string.title_pass, sPassIndex + 1));
        mCursorIndex = 1;
        mSelOptionAdapter.selectedPosition = 0; // 第一个item被选中
        mSelOptionAdapter.notifyDataSetChanged();
    }

    /**
     * 回答错误之后，重置成原始状态
     */
    private void answerError() {
        GuessDmOptionAdapter selAdapter = mSelOptionAdapter;
        GuessSelOption emptyGuessSelOption = null;
        for (GuessSelOption option : selAdapter.getData()) {
            if (option.hasFilled()) {
                option.option.setSelected(false);
                option.option = null;
            }
            // This picks up the first slot, so the refresh below runs whenever at least one slot
            // exists.
            if (emptyGuessSelOption == null) {
                emptyGuessSelOption = option;
            }
        }
        if (emptyGuessSelOption != null) {
            selAdapter.notifyDataSetChanged();
            mGuessAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 提示某一项
     */
    private void handleClickPrompt() {
        List<GuessSelOption> guessSelOptionList = mSelOptionAdapter.getData();

        GuessSelOption unFillOption = null;
        mCursorIndex = 0;
        // Each wrongly filled slot is emptied and its candidate released. mCursorIndex counts the
        // slots that are now open, and unFillOption keeps the first of them.
        for (GuessSelOption option : guessSelOptionList) {
            if (option.hasFilled()) {
                if (!option.isFillRight()) { // 释放填空
                    mCursorIndex++;
                    option.option.setSelected(false);
                    option.option = null;
                    if (unFillOption == null) {
                        unFillOption = option;
                    }
                }
            } else { // 空位置
                mCursorIndex++;
                if (unFillOption == null) {
                    unFillOption = option;
                }
            }
        }
        // If every slot is already filled correctly, the prompt does nothing.
        if (unFillOption != null) {
            /* 补全这个位置 */
            for (GuessOption option : mGuessAdapter.getData()) {
                if (unFillOption.rightContent.equals(option.content)) {
                    if (!option.isSelected()) {
                        unFillOption.option = option;
                        option.setSelected(true);
                        break;
                    }
                }
            }

            /* 调整item选中状态 */
            mSelOptionAdapter.selectedPosition = rightAnswer.length() - mCursorIndex + 1; // item被选中
            mSelOptionAdapter.notifyDataSetChanged();
            mGuessAdapter.notifyDataSetChanged();
            mSelOptionAdapter.notifyDataSetChanged();
            // A prompt can complete the answer. Its check mirrors the tap path but posts codes 0
            // and 1 instead of 2 and 3.
            if (mSelOptionAdapter.isAllAnswered()) { // 提示后即可判断对错
                if (mSelOptionAdapter.getAnswerText().equals(rightAnswer)) {
                    mDataBinding.ivResult.setImageResource(R.drawable.icon_guess_right);
                    mDataBinding.ivResult.setVisibility(View.VISIBLE);
                    mDataBinding.ivResult.postDelayed(new DelayedAction(this, 0), 1000);
                } else {
                    mDataBinding.ivResult.setVisibility(View.VISIBLE);
                    mDataBinding.ivResult.setImageResource(R.drawable.icon_guess_err);
                    mDataBinding.ivResult.postDelayed(new DelayedAction(this, 1), 1000);
                    mCursorIndex = 1;
                    mSelOptionAdapter.selectedPosition = 0; // 第一个item被选中
                    mSelOptionAdapter.notifyDataSetChanged();
                    answerError();
                }
            }
        }
    }
}
