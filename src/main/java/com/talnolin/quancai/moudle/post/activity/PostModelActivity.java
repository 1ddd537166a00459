/*
 * Shows an editing screen with twelve assessment sliders and eight motive sliders and returns the
 * edited scores to the activity that opened it. start packs a section title and an optional
 * TalentTestExperienceBean into the launch intent. initData unpacks them and registers the slider
 * listeners. It then sorts each list of the bean by item id and binds the items by position to
 * fixed slider rows. Each slider change writes the score into the matching list item and into
 * postDataParam. onConfirm returns both the lists and postDataParam with RESULT_OK.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PostModelBinding;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.post.bean.PostDataParam;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.mvp.IPresenter;

/**
 * Uses a view binding for the layout and no presenter; obtainPresenter returns null, so all logic
 * runs in the activity.
 */
public class PostModelActivity extends BasicBindingActivity<PostModelBinding, IPresenter> {


    /**
     * Created once and filled only by the slider callbacks, one setter per slider. A slider that
     * never reports a change leaves its value in this object untouched. The whole object is
     * returned under the "model" key in onConfirm.
     */
    private final PostDataParam postDataParam = new PostDataParam();
    /**
     * Current assessment items. initData first sets this to the defaults from
     * TalentTestExperienceBean, and onNext in bindAssessments replaces it with the sorted list
     * from the bean. The assessment sliders write scores into it by index, and onConfirm returns
     * it. It is declared raw, so items are cast on write.
     */
    private List assessments;
    /**
     * Counterpart of assessments for the eight motive sliders. Its items are written by index 0 to
     * 7 and it is returned in onConfirm.
     */
    private List motives;

    /**
     * Orders by ascending id. With ids 3 and 1 the result is 2, so id 1 sorts first. If either
     * item is null the pair counts as equal, so nulls stay wherever the stable sort leaves them.
     */
    private static int compareAssessments(TalentTestExperienceBean.ItemBean first, TalentTestExperienceBean.ItemBean second) {
        return first != null && second != null ? first.getId() - second.getId() : 0;
    }

    /**
     * Sorts the list in place and returns the same instance so it can serve as an Rx map step. The
     * caller's list, for example the one inside the launch bean, is reordered as well.
     */
    private static List<TalentTestExperienceBean.ItemBean> sortAssessments(List<TalentTestExperienceBean.ItemBean> list) {
        Collections.sort(list, (first, second) -> compareAssessments(first, second));
        return list;
    }

    /**
     * Same id-ascending rule as compareAssessments, applied to motive items.
     */
    private static int compareMotives(TalentTestExperienceBean.ItemBean first, TalentTestExperienceBean.ItemBean second) {
        return first != null && second != null ? first.getId() - second.getId() : 0;
    }

    /**
     * In-place sort of the motive list, returning the same instance for use in the Rx map step.
     */
    private static List<TalentTestExperienceBean.ItemBean> sortMotives(List<TalentTestExperienceBean.ItemBean> list) {
        Collections.sort(list, (first, second) -> compareMotives(first, second));
        return list;
    }

    /**
     * Shows an integer as a percent sign string; for example 75 becomes "75%". The fixed locale
     * keeps the digit formatting independent of the device language.
     */
    private void formatPercent(TextView textView, int percent) {
        textView.setText(String.format(Locale.CHINA, "%d%%", percent));
    }

    /**
     * Writes the number into the item at index; an index past the end of the list has no item and
     * is skipped.
     */
    private static void setItemNumber(List list, int index, int number) {
        // Only the upper bound is checked, because every caller passes a fixed index from 0 to 11.
        if (index < list.size()) {
            ((TalentTestExperienceBean.ItemBean) list.get(index)).setNumber(number);
        }
    }

    private void bindAssessments(List<TalentTestExperienceBean.ItemBean> assessments) {
        // Only the subscribeOn nearest the source takes effect in RxJava, so the sort runs on an
        // io thread. observeOn then moves onNext to the main thread, where the views may be
        // touched. The stream emits one list and completes.
        Observable.just(assessments).subscribeOn(Schedulers.io())
                .map(itemBeans -> sortAssessments(itemBeans))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TalentTestExperienceBean.ItemBean>>() {
                    // The Disposable is not kept, so the subscription cannot be cancelled from
                    // here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<TalentTestExperienceBean.ItemBean> itemBeans) {
                        // An empty or null result leaves both the field and the sliders as they
                        // were.
                        if (itemBeans != null && itemBeans.size() > 0) {
                            // The field is replaced before the loop. The listeners fired by
                            // setProgress below then write into this sorted list rather than into
                            // the default list.
                            PostModelActivity.this.assessments = itemBeans;
                            for (int i = 0; i < itemBeans.size(); i++) {
                                TalentTestExperienceBean.ItemBean item = itemBeans.get(i);
                                if (item != null) {
                                    // The position after sorting decides the slider row. The item
                                    // with the smallest id goes to the first row, and so on
                                    // through row 11. The listeners in bindSeekBarListeners use
                                    // the same index order.
                                    switch (i) {
                                        case 0:
                                            binding.postModel.tvCaozuoName.setText(item.getName());
                                            // setProgress calls the slider listener only when the
                                            // value actually changes. When it does, the listener
                                            // also copies the number into postDataParam and back
                                            // into the list item.
                                            binding.postModel.sbCaozuo.setProgress(item.getNumber());
                                            // Sets the percent text directly as well. When the
                                            // item's number equals the slider's current progress,
                                            // setProgress reports no change and the listener would
                                            // not run.
                                            PostModelActivity.this.formatPercent(binding.postModel.tvCaozuoPercent, item.getNumber());
                                            break;
                                        case 1:
                                            binding.postModel.tvGuihuaName.setText(item.getName());
                                            binding.postModel.sbGuihua.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvGuihuaPercent, item.getNumber());
                                            break;
                                        case 2:
                                            binding.postModel.tvJinengName.setText(item.getName());
                                            binding.postModel.sbJineng.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvJinengPercent, item.getNumber());
                                            break;
                                        case 3:
                                            binding.postModel.tvShiwuName.setText(item.getName());
                                            binding.postModel.sbShiwu.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvShiwuPercent, item.getNumber());
                                            break;
                                        case 4:
                                            binding.postModel.tvYishuName.setText(item.getName());
                                            binding.postModel.sbYishu.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvYishuPercent, item.getNumber());
                                            break;
                                        case 5:
                                            binding.postModel.tvFamingName.setText(item.getName());
                                            binding.postModel.sbFaming.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvFamingPercent, item.getNumber());
                                            break;
                                        case 6:
                                            binding.postModel.tvRenwuName.setText(item.getName());
                                            binding.postModel.sbRenwu.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvRenwuPercent, item.getNumber());
                                            break;
                                        case 7:
                                            binding.postModel.tvFuwuName.setText(item.getName());
                                            binding.postModel.sbFuwu.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvFuwuPercent, item.getNumber());
                                            break;
                                        case 8:
                                            binding.postModel.tvGuankongName.setText(item.getName());
                                            binding.postModel.sbGuankong.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvGuankongPercent, item.getNumber());
                                            break;
                                        case 9:
                                            binding.postModel.tvKaituoName.setText(item.getName());
                                            binding.postModel.sbKaituo.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvKaituoPercent, item.getNumber());
                                            break;
                                        case 10:
                                            binding.postModel.tvJiaojiName.setText(item.getName());
                                            binding.postModel.sbJiaoji.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvJiaojiPercent, item.getNumber());
                                            break;
                                        case 11:
                                            binding.postModel.tvYingxiangName.setText(item.getName());
                                            binding.postModel.sbYingxiang.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvYingxiangPercent, item.getNumber());
                                            break;
                                        // Items from the thirteenth on have no row. They are not
                                        // shown but stay in the list that onConfirm returns.
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }

                    // An exception from the sort ends the stream here. The sliders and the field
                    // keep their earlier state.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same pipeline as bindAssessments: sort by id on an io thread, then bind on the main thread,
     * for the eight motive rows.
     */
    private void bindMotives(List<TalentTestExperienceBean.ItemBean> motives) {
        Observable.just(motives).subscribeOn(Schedulers.io())
                .map(itemBeans -> sortMotives(itemBeans))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TalentTestExperienceBean.ItemBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<TalentTestExperienceBean.ItemBean> itemBeans) {
                        if (itemBeans != null && itemBeans.size() > 0) {
                            // Assigned before the loop so that the listeners triggered by
                            // setProgress write into this list and not the default one.
                            PostModelActivity.this.motives = itemBeans;
                            for (int i = 0; i < itemBeans.size(); i++) {
                                TalentTestExperienceBean.ItemBean item = itemBeans.get(i);
                                if (item != null) {
                                    // Sorted position 0 to 7 picks the motive row. This order must
                                    // match the motive listener indices in bindSeekBarListeners.
                                    switch (i) {
                                        case 0:
                                            binding.postModel.tvCaifuName.setText(item.getName());
                                            // This may fire the sbCaifu listener, which updates
                                            // postDataParam, but only if the value differs from
                                            // the current progress.
                                            binding.postModel.sbCaifu.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvCaifuPercent, item.getNumber());
                                            break;
                                        case 1:
                                            binding.postModel.tvJiankangName.setText(item.getName());
                                            binding.postModel.sbJiankang.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvJiankangPercent, item.getNumber());
                                            break;
                                        case 2:
                                            binding.postModel.tvXiangshouName.setText(item.getName());
                                            binding.postModel.sbXiangshou.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvXiangshouPercent, item.getNumber());
                                            break;
                                        case 3:
                                            binding.postModel.tvGongzuoName.setText(item.getName());
                                            binding.postModel.sbGongzuo.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvGongzuoPercent, item.getNumber());
                                            break;
                                        case 4:
                                            binding.postModel.tvQuanliName.setText(item.getName());
                                            binding.postModel.sbQuanli.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvQuanliPercent, item.getNumber());
                                            break;
                                        case 5:
                                            binding.postModel.tvChuangxinName.setText(item.getName());
                                            binding.postModel.sbChuangxin.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvChuangxinPercent, item.getNumber());
                                            break;
                                        case 6:
                                            binding.postModel.tvQingganName.setText(item.getName());
                                            binding.postModel.sbQinggan.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvQingganPercent, item.getNumber());
                                            break;
                                        case 7:
                                            binding.postModel.tvRongyuName.setText(item.getName());
                                            binding.postModel.sbRongyu.setProgress(item.getNumber());
                                            PostModelActivity.this.formatPercent(binding.postModel.tvRongyuPercent, item.getNumber());
                                            break;
                                        // Motive items past the eighth are ignored for display but
                                        // kept in the returned list.
                                        default:
                                            break;

                                    }
                                }
                            }
                        }
                    }

                    // Errors are swallowed, and the motive rows keep their layout or default
                    // values.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Opens the screen for a result; the caller later receives the extras set in onConfirm
     * together with this request code. The bean travels as a Serializable extra and may be null.
     * from is handed back unchanged in the result.
     */
    public static void start(Activity activity, int from, String sectionTitle, TalentTestExperienceBean testExperienceBean, int reqiestCode) {

        Intent intent = new Intent(activity, PostModelActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", sectionTitle);
        intent.putExtra("bean", testExperienceBean);
        activity.startActivityForResult(intent, reqiestCode);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Light status bar mode and transparency are applied before the views are set up.
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        initViews();
        // -1 when the caller gave no "from" extra. The value is only echoed back in the result.
        final int from = getIntent().getIntExtra("from", -1);
        final String title = getIntent().getStringExtra("title");
        final TalentTestExperienceBean bean = (TalentTestExperienceBean) getIntent().getSerializableExtra("bean");

        setBackIcon(R.mipmap.icon_allow_left_black);
        // Falls back to a fixed default title when the extra is missing or empty.
        setTitleText(TextUtils.isEmpty(title) ? "岗位建模" : title);
        setTitleColor(getResources().getColor(R.color.black));
        // The default lists are set before the bean is read, so onConfirm still has lists to
        // return when no bean was passed or its lists are empty.
        assessments = TalentTestExperienceBean.getAssessmentList();
        motives = TalentTestExperienceBean.getMotiveList();
        final TextView textTalentTest = binding.postModel.tvTalentTest;
        String text = getString(R.string.text_talent_test);
        // This assumes the string resource contains the bracketed link text. If it does not,
        // indexOf returns -1, and the span bounds start at -1.
        int start = text.indexOf("《岗位建模说明书》");
        // end is the exclusive bound just past the closing bracket, as setSpan expects.
        int end = start + "《岗位建模说明书》".length();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        //设置点击字体颜色
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // When CommonUtils.singleClick returns true the tap is dropped. This is the same
                // guard onConfirm uses.
                if (CommonUtils.singleClick(widget)) {
                    return;
                }
                WebActivity.start(getApplicationContext(), "岗位建模说明书", Api.Urls.ASSESSMENT_URL.getUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The default link styling is applied first and then overridden, so the theme red
                // color and the underline win.
                super.updateDrawState(ds);
                ds.setColor(getApplicationContext().getResources().getColor(R.color.color_theme_red));
                ds.setUnderlineText(true);
            }
        };
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span would not become part
        // of the link.
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textTalentTest.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan, and the
        // link would not respond.
        textTalentTest.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件


        // Both parts stay hidden on this screen regardless of the intent extras.
        binding.postModel.hiddenSection.setVisibility(View.GONE);
        binding.postModel.hiddenPanel.setVisibility(View.GONE);
        // from is captured here so onConfirm can return it without keeping a field.
        binding.btnNext.setOnClickListener(v -> onConfirm(from, v));

        // Registered before the bind calls. The onNext callbacks run later on the main thread, and
        // their setProgress calls must reach these listeners to fill postDataParam.
        bindSeekBarListeners();

        // With no bean, the sliders keep their layout values and the fields keep the default
        // lists.
        if (bean != null) {
            // These locals shadow the fields. The fields are replaced only inside onNext once
            // sorting finishes, and only for a non-empty list.
            final List<TalentTestExperienceBean.ItemBean> assessments = bean.getAssessments();
            final List<TalentTestExperienceBean.ItemBean> motives = bean.getMotives();
            if (!CollectionUtils.isEmpty(assessments)) {
                bindAssessments(assessments);
            }

            if (!CollectionUtils.isEmpty(motives)) {
                bindMotives(motives);
            }
        }

    }

    /**
     * Returns the state collected so far; nothing is validated, and sliders the user never moved
     * are returned with whatever value they had.
     */
    private void onConfirm(int from, View view) {
        // A tap that CommonUtils.singleClick rejects returns early, so a rapid double tap cannot
        // set the result twice.
        if (CommonUtils.singleClick(view))
            return;
        // A new bean is built carrying only the two current lists. Other data from the bean passed
        // to start is not carried over into the result.
        TalentTestExperienceBean bean = new TalentTestExperienceBean();
        bean.setAssessments(assessments);
        bean.setMotives(motives);
        Intent intent = new Intent();
        intent.putExtra("from", from);
        // "model" holds the per-slider values gathered by the listeners, and "model2" holds the
        // item lists with their numbers.
        intent.putExtra("model", postDataParam);
        intent.putExtra("model2", bean);
        // The result must be set before finish so the caller receives it with RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected PostModelBinding createBinding() {
        // Inflated without a parent; the base class is expected to use the binding's root as the
        // content view.
        return PostModelBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // No presenter is used; every action is handled directly in this activity.
        return null;
    }


    // 拖动滑块时同步更新条目分值、提交参数和百分比显示
    private void bindSeekBarListeners() {
        // Each listener writes to a fixed index, so the slider order here must match the case
        // order in bindAssessments and bindMotives. The list is read from the field on every
        // change, so it follows the reassignment in onNext. fromUser is not checked, so
        // programmatic setProgress calls update the item and postDataParam too. setItemNumber casts
        // because the fields are raw lists.
        binding.postModel.sbCaozuo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // For a slider move to 40, item 0 of the assessment list gets number 40,
            // postDataParam's caozuo value becomes 40 and the label reads "40%".
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setItemNumber(assessments, 0, progress);
                postDataParam.setCaozuo(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvCaozuoPercent, progress);
            }

            // Tracking start and stop are ignored. Values are stored on every progress change, not
            // on release.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbGuihua.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 1 corresponds to case 1 in bindAssessments, the second item after sorting
                // by id.
                setItemNumber(assessments, 1, progress);
                postDataParam.setGuihua(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvGuihuaPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbJineng.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A move to 0 stores 0 in item 2 and shows "0%". If the list has fewer than three
                // items, only postDataParam and the label change.
                setItemNumber(assessments, 2, progress);
                postDataParam.setJineng(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvJinengPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbShiwu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 3 follows the same position rule. The list field is read at call time, so
                // it always reflects the list most recently bound.
                setItemNumber(assessments, 3, progress);
                postDataParam.setShiwu(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvShiwuPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbYishu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 4 pairs this slider with case 4 in bindAssessments.
                setItemNumber(assessments, 4, progress);
                postDataParam.setYishu(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvYishuPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbFaming.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 5 pairs this slider with case 5 in bindAssessments.
                setItemNumber(assessments, 5, progress);
                postDataParam.setFaming(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvFamingPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbRenwu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 6 pairs this slider with case 6 in bindAssessments.
                setItemNumber(assessments, 6, progress);
                postDataParam.setRenwu(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvRenwuPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbFuwu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 7 pairs this slider with case 7 in bindAssessments.
                setItemNumber(assessments, 7, progress);
                postDataParam.setFuwu(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvFuwuPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbGuankong.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 8 pairs this slider with case 8 in bindAssessments.
                setItemNumber(assessments, 8, progress);
                postDataParam.setGuankong(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvGuankongPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbKaituo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 9 pairs this slider with case 9 in bindAssessments.
                setItemNumber(assessments, 9, progress);
                postDataParam.setKaituo(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvKaituoPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbJiaoji.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 10 pairs this slider with case 10 in bindAssessments.
                setItemNumber(assessments, 10, progress);
                postDataParam.setJiaoji(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvJiaojiPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbYingxiang.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The last assessment index. Items beyond index 11 have no slider, so their
                // numbers never change on this screen.
                setItemNumber(assessments, 11, progress);
                postDataParam.setYingxiang(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvYingxiangPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The motive sliders write into the motive list at indices 0 to 7, mirroring the case
        // order in bindMotives. They are fed by the motive field, not the assessment one.
        binding.postModel.sbCaifu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A move to 55 sets item 0 of the motive list to 55, postDataParam's caifu value
                // to 55 and the label to "55%".
                setItemNumber(motives, 0, progress);
                postDataParam.setCaifu(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvCaifuPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbJiankang.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 1 pairs this slider with case 1 in bindMotives.
                setItemNumber(motives, 1, progress);
                postDataParam.setJiankang(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvJiankangPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbXiangshou.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 2 pairs this slider with case 2 in bindMotives.
                setItemNumber(motives, 2, progress);
                postDataParam.setXiangshou(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvXiangshouPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbGongzuo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 3 pairs this slider with case 3 in bindMotives.
                setItemNumber(motives, 3, progress);
                postDataParam.setGongzuo(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvGongzuoPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbQuanli.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 4 pairs this slider with case 4 in bindMotives.
                setItemNumber(motives, 4, progress);
                postDataParam.setQuanli(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvQuanliPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbChuangxin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 5 pairs this slider with case 5 in bindMotives.
                setItemNumber(motives, 5, progress);
                postDataParam.setChuangxin(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvChuangxinPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbQinggan.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Index 6 pairs this slider with case 6 in bindMotives.
                setItemNumber(motives, 6, progress);
                postDataParam.setQinggan(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvQingganPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.postModel.sbRongyu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The last motive index. Items beyond the eighth keep their numbers because no
                // slider writes to them.
                setItemNumber(motives, 7, progress);
                postDataParam.setRongyu(progress);
                PostModelActivity.this.formatPercent(binding.postModel.tvRongyuPercent, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }
}
