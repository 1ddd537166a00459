/*
 * Shows the signed-in user's score details in a pull-to-refresh list and turns taps on its rows
 * into sharing, navigation, daily sign-in, task-reward collection, a phone call or withdrawal.
 * Each refresh asks MyScorePresenter for the details, which come back through getList; other
 * requests come back through getResult. The first argument of each presenter call (-1, -2, 2, 3)
 * is a request type that getResult checks. Results of types 2 and 3 set needRefreshHome, so finish
 * then posts a home-data event. A tips dialog is shown at launch until the user picks its right
 * button, which is stored in shared preferences.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ScoreDetailsBinding;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.ViewHelper;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.company.activity.PersonalWithDrawActivity;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.myresume.activity.MyResumeNewActivity;
import com.talnolin.quancai.moudle.personal.adapter.ScoreDetailsAdapter;
import com.talnolin.quancai.moudle.personal.bean.ScoreTaskModel;
import com.talnolin.quancai.moudle.personal.persenter.MyScorePresenter;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.talnolin.quancai.widget.ScoreDialog;
import com.talnolin.quancai.widget.SelectDialog;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;
import com.talnolin.quancai.widget.refresh.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class ScoreDetailsActivity extends BasicBindingActivity<ScoreDetailsBinding, MyScorePresenter>
        implements OnRefreshListener, ObjectResultView, RequestView, MultiItemListView {

    /**
     * Both come from the login session in initData; userId goes into every presenter request, and
     * account goes to the share helpers.
     */
    private String userId, account;
    /**
     * Launch source passed through start; -1 when the extra is absent.
     */
    private int from = -1;
    private ScoreDetailsAdapter adapter;
    /**
     * Holds the single image that showImageWatcher displays, added once in initData.
     */
    private final List<Uri> imageUris = new ArrayList<>();
    private ImageWatcherHelper imageWatcherHelper;
    /**
     * Set by a type -1 result and read by sharePosition; null until a position has been fetched.
     */
    private PositionListBean positionBean;
    /**
     * Created on the first reward and reused afterwards; onDestroy dismisses it if it is still
     * showing.
     */
    private ScoreDialog scoreDialog;
    /**
     * Set after a sign-in or task-point result; finish reads it to decide whether the home screen
     * must reload.
     */
    private boolean needRefreshHome = false;

    /**
     * A context that is not an Activity has no task to join, so NEW_TASK is needed for
     * startActivity to work from it; CLEAR_TOP is added with it.
     */
    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, ScoreDetailsActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // Every exit goes through here, including the task buttons that call finish, so
        // subscribers to "tag_home_date" reload only when a sign-in or task reward has changed the
        // user's points.
        if (this.needRefreshHome) {
            EventBus.getDefault().post("", "tag_home_date");
        }
        super.finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // refreshLayout is ignored, which lets getResult and refreshList call this with null.
        presenter.getScoreDetails(this.userId);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initData(@Nullable Bundle state) {
        super.initData(state);
        this.userId = getLoginUserId();
        this.account = getAccount();
        this.from = getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");

        // Falls back to the default heading when the caller passed no title or an empty one.
        setTitleText(TextUtils.isEmpty(title) ? "积分详情" : title);
        setTitleDrawable(3, R.mipmap.icon_share);
        binding.srlView.setRefreshHeader(new ClassicsHeader(this));
        binding.srlView.setOnRefreshListener(this);
        // Content is locked while refreshing so rows cannot be tapped during a reload; autoRefresh
        // then fires onRefresh, which makes the first data request.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.autoRefresh();
        //把布局管理器对象传递给了RecyclerView
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once, so running initData again keeps its rows.
        if (null == adapter) {
            adapter = new ScoreDetailsAdapter();
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        // Row widgets report (view, data, id); data is the row payload that onItemChildClick casts
        // by view id.
        adapter.setListener((v, data, id) -> onItemChildClick(v, data, id));
        binding.rvList.setAdapter(adapter);

        // The image URI points into this app's own package resources.
        imageUris.add(Uri.parse("android.resource://" + getPackageName() + "/2131624387"));

        // Missing or "0" means the user never chose to hide the tips, so type 0 is shown; the
        // dialog's right button saves "1" and stops this.
        String tip = (String) SharedPrefUtils.get(this, "tag_not_tip", "0");
        if (TextUtils.isEmpty(tip) || "0".equals(tip)) {
            this.showTipsDialog(0);
        }
    }


    /**
     * data depends on which view was tapped: a ScoreTaskModel for the task buttons, an Integer for
     * sign-in and a String for withdraw.
     */
    private void onItemChildClick(View view, Object data, Object id) {
        switch (view.getId()) {
            case R.id.iv_score_details_2:
            case R.id.iv_score_details_4: {
                this.showImageWatcher();
                break;
            }
            case R.id.tv_tips_text: {
                showTipsDialog(1);
                break;
            }
            // taskData 1 shares the app, 2 opens the resume editor and 3 opens recruiting; any
            // other value returns to the home screen with a chosen tab and identity.
            case R.id.tv_next: {
                if (data instanceof ScoreTaskModel) {
                    ScoreTaskModel task = (ScoreTaskModel) data;
                    int taskData = task.getTaskData();
                    if (taskData == 1) {
                        ShareUtils.shareAppMain(this, account, null);
                    } else if (taskData == 2) {
                        MyResumeNewActivity.start(this, -1);
                    } else if (taskData == 3) {
                        CompanyNewActivity.start(this, 1, "我要招聘");
                    } else {
                        // taskData 4 gives tab 4 and user type 1; any other value, say 5, gives
                        // tab 2 and user type 0. The type is stored before "switch_identities" is
                        // posted, so subscribers that read the session see the new type.
                        int tab = (taskData == 4) ? 4 : 2;
                        IndexActivity.start(this, -1);
                        EventBus.getDefault().post(tab, "tab_index");
                        int mType = (taskData == 4) ? 1 : 0;
                        UserSessionManager.setUserType(mType);
                        EventBus.getDefault().post(mType, "switch_identities");
                        finish();
                    }
                }
                break;
            }
            case R.id.tv_task_next: {
                if (data instanceof ScoreTaskModel) {
                    ScoreTaskModel info = (ScoreTaskModel) data;
                    int taskData = info.getTaskData();
                    // task 2 means points are ready; type 3 brings the result to getResult, which
                    // shows the score dialog. Otherwise taskData 1 opens the resume, 2 fetches a
                    // position (type -1) that getResult then shares, and 3 closes this screen.
                    if (info.getTask() == 2) {
                        presenter.collectTaskPoints(3, userId, info);
                    } else {
                        if (taskData == 1) {
                            MyResumeNewActivity.start(this, -1);
                        }
                        if (taskData == 2) {
                            presenter.shopexclusive(-1, this.positionBean);
                        }
                        if (taskData == 3) {
                            ScoreDetailsActivity.this.finish();
                        }
                    }
                }
                break;
            }
            case R.id.iv_sign: {
                // data must be an Integer here or the cast throws; the type 2 result marks the
                // home screen for reload and refreshes this list.
                presenter.insertSignForcredits(2, this.userId, (Integer) data);
                break;
            }
            case R.id.tv_tel: {
                // Without CALL_PHONE the snackbar explains why the permission is needed, but the
                // presenter request still goes ahead; requestSucceed places the call.
                if (!AppUtils.checkPermissions(this, Manifest.permission.CALL_PHONE)) {
                    SnackbarUtils.show(this, binding.getRoot(),
                            "权限说明：", "用于拨打客服热线电话操作");
                }
                presenter.requestCallPhone(0);
                break;
            }
            case R.id.tv_withdraw: {
                // Withdrawal needs a certified user; otherwise the dialog offers the real-name
                // flow first.
                if (UserSessionManager.isCertification(this, false)) {
                    PersonalWithDrawActivity.start(this, (String) data);
                } else {
                    showRealNameDialog();
                }
                break;
            }
        }

    }

    /**
     * Confirm dismisses the dialog and opens RealNameActivity; cancel only dismisses it.
     */
    private void showRealNameDialog() {
        new CustomAlertDialog.Builder(this)
                .setTitle(R.string.tip).setMessage(R.string.my_score_realname)
                .setPositiveButton(R.string.determine, (dialog, which) -> onRealNameConfirm(dialog, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> onCancelClick(dialog, which))
                .show();
    }

    private static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onRealNameConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        RealNameActivity.start(this, "实名认证");
    }

    /**
     * Glide decodes the URI into ImageLoadTarget, which passes start, ready and failure events to
     * the watcher's callback.
     */
    private void loadImage(Context context, Uri uri, ImageWatcher.LoadCallback lc) {
        Glide.with(context).load(uri).into(new ImageLoadTarget(this, lc));
    }

    /**
     * Does nothing when there is no image; the helper is built lazily once and always opens at the
     * first image.
     */
    private void showImageWatcher() {
        if (0 == imageUris.size())
            return;
        if (null == imageWatcherHelper) {
            imageWatcherHelper = ImageWatcherHelper.with(this, (context, uri, loadCallback) -> loadImage(context, uri, loadCallback));
        }
        imageWatcherHelper.show(imageUris, 0);
    }

    /**
     * Tapping the empty-state view shares the app, the same as task type 1.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        ShareUtils.shareAppMain(this, this.account, null);
    }


    /**
     * 展示任务弹窗
     *
     * @param score 获取积分
     */
    private void showScoreDialog(double score) {
        // The dialog is built with the first score only, so setScore is needed every time for a
        // reused dialog to show the new amount.
        if (scoreDialog == null) {
            scoreDialog = new ScoreDialog(this, score, null);
        }
        scoreDialog.setScore(score);
        scoreDialog.show();
    }


    /**
     * 分享岗位
     */
    private void sharePosition() {
        // Nothing is shared until a type -1 result has supplied a position.
        if (this.positionBean == null) {
            return;
        }

        String positionId = this.positionBean.getPositionid();
        String positionName = this.positionBean.getPositionname();
        String wageType = this.positionBean.getWagetype();
        String minWage = this.positionBean.getMiniwage();
        String maxWage = this.positionBean.getMaxwage();
        // A missing wage type counts as "1". Type "2" is hourly and uses only maxWage, so "25"
        // gives "25元/小时" and an empty maxWage leaves the text null; other types format the min-max
        // range.
        String wage = TextUtils.isEmpty(wageType) ? "1" : wageType;
        String shipingStr = null;
        if ("2".equals(wage)) {
            if (!TextUtils.isEmpty(maxWage)) {
                shipingStr = maxWage + "元/小时";
            }
        } else {
            shipingStr = StringUtil.getSalaryStr(minWage, maxWage, true);
        }

        ShareUtils.sharePostWeiXinCircle(this, this.account, positionId, positionName, shipingStr, new ShareUtils.DefaultShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Timber.tag(ScoreDetailsActivity.this.className).i("UMLog_Social sharePostWXC onResult: " + share_media + " 分享成功啦!");
                // Only a WEIXIN_CIRCLE result is reported; the type -2 call then makes getResult
                // refresh the list.
                if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    showMessage("分享成功!");
                    presenter.shareJobsSuccessful(-2, userId, positionId);
                }
            }
        });
    }


    @Override
    public void getResult(Object result, int requestType, boolean isAppend) {
        // Types -2 and 2 reload the list, and only 2 also marks the home screen. Type -1 stores
        // and shares the position, and type 3 shows the reward.
        if (requestType == -2 || requestType == 2) {
            if (requestType == 2) {
                this.needRefreshHome = true;
            }
            onRefresh(null);
        } else if (requestType == -1 && result instanceof PositionListBean) {
            this.positionBean = (PositionListBean) result;
            sharePosition();
        } else if (requestType == 3) {
            if (result instanceof ScoreTaskModel) {
                this.needRefreshHome = true;
                ScoreTaskModel model = (ScoreTaskModel) result;
                int persentNumber = model.getPerformNumber();
                double score = model.getGetIntegralNumber();
                // The reward is points per run times the run count: 5 points with performNumber 3
                // shows 15, and a count of 0 or less shows the plain 5.
                if (persentNumber > 0) {
                    score = score * persentNumber;
                }
                showScoreDialog(score);
            }
        }
    }

    @Override
    public void getList(List<MultiItemEntity> list, int requestType, boolean isAppend) {
        // Every load replaces all rows; requestType and isAppend are not used.
        adapter.setNewData(list);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Besides the base loading state, this ends the pull-to-refresh header that autoRefresh or
        // a pull started.
        super.hideLoading(binding.srlView);
    }

    @Override
    @Nullable
    public MyScorePresenter obtainPresenter() {
        // RxPermissions is built on this activity so the presenter can ask for runtime
        // permissions.
        return new MyScorePresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    public void requestSucceed(int requestCode) {
        // Dials the fixed service number with ACTION_CALL whatever requestCode is.
        Intent call = new Intent("android.intent.action.CALL", Uri.parse("tel:" + "400-555-0100"));
        startActivity(call);
    }

    @Override
    public void requestFailed(int requestCode, int errorType) {
        ViewHelper.handleViewEvent(this, requestCode, errorType);
    }

    @Override
    protected ScoreDetailsBinding createBinding() {
        return ScoreDetailsBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results come back as activity results, so they are passed to UMShareAPI or the
        // share listeners in sharePosition would not fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // closed first.
        if (null != scoreDialog && scoreDialog.isShowing()) {
            scoreDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread for events tagged "resume_finish" and reloads the score details.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "resume_finish")
    private void refreshList(Object data) {
        onRefresh(null);
    }

    /**
     * Adapts Glide's target callbacks to ImageWatcher.LoadCallback; being static, it holds only
     * the references passed to it.
     */
    private static class ImageLoadTarget extends SimpleTarget<Drawable> {
        private final ScoreDetailsActivity activity;
        private final ImageWatcher.LoadCallback callback;

        ImageLoadTarget(ScoreDetailsActivity activity, ImageWatcher.LoadCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            callback.onResourceReady(resource);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            callback.onLoadFailed(errorDrawable);
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            callback.onLoadStarted(placeholder);
        }
    }

    /**
     * 温馨提示
     */
    public void showTipsDialog(int type) {
        new SelectDialog(this, type, new SelectDialog.AgreenListener() {
            @Override
            public void onLeftClick() {
                SharedPrefUtils.save(getApplicationContext(), "tag_not_tip", "0");
            }

            @Override
            public void onRightClick() {
                SharedPrefUtils.save(getApplicationContext(), "tag_not_tip", "1");
            }
        }).show();
    }

}
