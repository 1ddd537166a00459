/*
 * Shows one job position's details inside a PostDetailsFragment and offers actions on it: paid
 * publishing, one-click release, calling the employer, offline service, editing interview
 * requirements, taking the position down, sharing and toggling a favourite. The launch intent's
 * "from" value decides which bottom bar is shown and what the left and right buttons do. The
 * fragment hands the loaded PostDetailInfoBean back through onMethodForFragment, and the edit,
 * publish and call buttons do nothing until it has arrived. Button handlers call PostPresenter,
 * and getResult branches on a type code; selectTelnum(6, ...) and releaseEmployerPosition(7, ...)
 * pass the code their result is handled under.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PositionRepayBinding;
import com.talnolin.quancai.listener.ActivityMethodListener;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.personal.activity.FeedbackActivity;
import com.talnolin.quancai.moudle.post.PostPresenter;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.fragment.PostDetailsFragment;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.talnolin.quancai.widget.GeneralDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 支付岗位
 */
public class PositionRepayActivity extends BasicBindingActivity<PositionRepayBinding, PostPresenter>
        implements RequestView, ObjectResultView {

    /**
     * userId is the logged-in user; companyId comes from the intent and is only passed on to the
     * feedback screen.
     */
    private String userId, companyId;
    /**
     * Name, salary and company are copied from the loaded detail for sharing; phoneNumber is set
     * by a type 6 result and dialled in requestSucceed.
     */
    private String phoneNumber, account, positionId, salaryStr, companyName, positionName;
    /**
     * Stays -1 when the intent has no "from" extra, which matches neither special case (19 or 20),
     * so the default layout and actions apply.
     */
    private int from;
    /**
     * Null until the fragment reports the loaded detail.
     */
    private PostDetailInfoBean postDetail;
    /**
     * Set only by the REPAY_DISCOUNT_TAG event and shown in the prepay confirmation text.
     */
    private String prepayPoints;
    /**
     * Null when no position id was given; a type 5 result asks it to refresh.
     */
    private Fragment detailFragment;
    /**
     * 1 means favourited, 0 not; sent to the presenter as the current state and flipped only after
     * a type 2 result.
     */
    private int collected = 0;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("岗位信息");
        userId = getLoginUserId();
        from = getIntent().getIntExtra("from", -1);
        account = getIntent().getStringExtra("account");
        companyId = getIntent().getStringExtra("companyId");
        positionId = getIntent().getStringExtra("positionId");
        String customText = getIntent().getStringExtra("customText");
        // Without a position id no fragment is added, so postDetail is never filled and the
        // detail-dependent buttons stay inert.
        if (!TextUtils.isEmpty(positionId)) {
            detailFragment = PostDetailsFragment.newInstance(from, positionId, customText, false, false);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, detailFragment).commit();
        }
        // For from 19 the right-hand app bar area is hidden and the two buttons become one-click
        // release and call employer, matching the branches in onClick.
        if (from == 19) {
            binding.appBarView.rlRight.setVisibility(View.GONE);
            binding.btnLeft.setBackgroundResource(R.drawable.bg_red_radius_25);
            binding.btnLeft.setText("一键发布");
            binding.btnRight.setBackgroundResource(R.drawable.bg_red_radius_25);
            binding.btnRight.setText("呼叫雇主");
        }
        // For from 20 the regular bottom bar is swapped for the alternative one.
        if (from == 20) {
            binding.llBottomView.setVisibility(View.GONE);
            binding.llHwBottomView.setVisibility(View.VISIBLE);
        }
        // All six views share onClick, which branches on the view id.
        binding.appBarView.ivCollect.setOnClickListener(this::onClick);
        binding.appBarView.ivShare.setOnClickListener(this::onClick);
        binding.btnLeft.setOnClickListener(this::onClick);
        binding.btnRight.setOnClickListener(this::onClick);
        binding.btnEdit.setOnClickListener(this::onClick);
        binding.btnInvalid.setOnClickListener(this::onClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Umeng share SDK so that a share started from this screen can
        // finish its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Drops the click when CommonUtils.singleClick reports it should be ignored.
        if (CommonUtils.singleClick(v))
            return;
        switch (v.getId()) {
            case R.id.btn_edit://编辑面试要求
                if (postDetail == null)
                    return;
                // The editor opens with the current interview request, and its text goes to
                // updateInterviewRequirement.
                startEditContent(this, "编辑门店奖励与参加面试要求", postDetail.getInterviewRequest(),
                        1000, true, (myResultCode, result) -> updateInterviewRequirement(myResultCode, result));
                break;
            case R.id.btn_invalid://下架岗位
                if (!TextUtils.isEmpty(positionId))
                    showTakeDownDialog();
                break;
            case R.id.btn_left://发布
                if (postDetail == null)
                    return;
                // From 19 publishes straight away under the poster's user id, and the result comes
                // back as type 7; otherwise the user must first confirm the prepay dialog.
                if (from == 19)
                    presenter.releaseEmployerPosition(7, postDetail.getUserid(),
                    positionId, userId);
                else
                    showRepayDialog();
                break;
            case R.id.btn_right://呼叫雇主
                if (postDetail == null)
                    return;
                // From 19 fetches the employer's number, which comes back as type 6; otherwise a
                // warning about offline post-paid service is shown, and confirming it opens the
                // feedback screen.
                if (from == 19)
                    presenter.selectTelnum(6, positionId);
                else
                    new CustomAlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("线下后付费服务收费标准是线上预收费标准的两倍，请确认是否选择线下服务。")
                            .setPositiveButton("确定", (dialogInterface, i) -> onOfflineServiceConfirmed(dialogInterface, i))
                            .setNegativeButton("取消", (dialogInterface, i) -> onOfflineServiceCancelled(dialogInterface, i)).show();
                break;
            case R.id.iv_share://分享跳转岗位
                if (!TextUtils.isEmpty(positionId))
                    ShareUtils.sharePost(this, account, positionId, positionName, salaryStr, companyName, null);
                break;
            case R.id.iv_collect://岗位收藏
                if (!TextUtils.isEmpty(positionId))
                    this.presenter.requestStationUpdate(positionId, collected);
                break;
        }
    }

    // 线下后付费服务
    private void onOfflineServiceConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        FeedbackActivity.start(this, 2, "写反馈", companyId);
    }

    private static void onOfflineServiceCancelled(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public static void start(Context context, int from, String positionId, String account, String companyId, String customText) {
        Intent intent = new Intent(context, PositionRepayActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("positionId", positionId);
        intent.putExtra("account", account);
        intent.putExtra("companyId", companyId);
        intent.putExtra("customText", customText);
        // A context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is required there.
        if (!(context instanceof Activity))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    // 编辑面试要求
    private void updateInterviewRequirement(int resultCode, String result) {
        // An empty result sends no update.
        if (TextUtils.isEmpty(result))
            return;
        presenter.updateInterviewRequirements(userId, positionId, result);
    }

    @Override
    public void onMethodForFragment(int methodCode, Object object) {
        super.onMethodForFragment(methodCode, object);
        // Method code 1 carries the loaded detail; a collection status of "1" sets collected to 1
        // and the filled icon, and any other value gives 0 and the outline icon.
        if (methodCode == 1 && object instanceof PostDetailInfoBean) {
            postDetail = (PostDetailInfoBean) object;
            positionName = postDetail.getPositionname();
            salaryStr = postDetail.getSalaryStr();
            companyName = postDetail.getCompanyname();
            String collectionstatus = postDetail.getCollectionstatus();
            collected = "1".equals(collectionstatus) ? 1 : 0;
            binding.appBarView.ivCollect.setImageResource("1".equals(collectionstatus) ?
                    R.mipmap.icon_collect_white_s : R.mipmap.icon_collect_white_n);
        }
    }

    /**
     * Runs on the main thread for events tagged REPAY_DISCOUNT_TAG.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REPAY_DISCOUNT_TAG")
    public void updateResume(String repayAmount) {
        prepayPoints = repayAmount;
    }

    // 下架岗位
    private void showTakeDownDialog() {
        new CustomAlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("请确认是否下架您所发布的岗位招聘？")
                .setPositiveButton("确定", (dialogInterface, i) -> onCancelPositionConfirmed(dialogInterface, i))
                .setNegativeButton("取消", (dialogInterface, i) -> onTakeDownCancelled(dialogInterface, i)).show();
    }

    private void onCancelPositionConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Sends the take-down request with status "2".
        presenter.cancelPosition(positionId, "2");
    }

    private static void onTakeDownCancelled(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    // 正式发布岗位
    private void showRepayDialog() {
        new CustomAlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("本次发布需要预付" + prepayPoints + "积分。\n该积分指对每位该岗位招聘的人员入职且过保障期所收取的费用。面试邀约人次不限。" +
                        "若入职后的求职者未过保障期离职的，其对应积分可全额退回")
                .setPositiveButton("确定", (dialogInterface, i) -> onRepayConfirmed(dialogInterface, i))
                .setNegativeButton("取消", (dialogInterface, i) -> onRepayCancelled(dialogInterface, i)).show();
    }

    private void onRepayConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        presenter.rePay(positionId);
    }

    private static void onRepayCancelled(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    protected PositionRepayBinding createBinding() {
        return PositionRepayBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public PostPresenter obtainPresenter() {
        return new PostPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    public void requestSucceed(int type) {
        // Dials phoneNumber whatever the type, through ACTION_CALL, which places the call directly
        // instead of opening the dialler.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    @Override
    public void requestFailed(int type, int errorCode) {

    }

    @Override
    public void getResult(Object object, int type, boolean finish) {
        // Type 0 posts two events so that listeners on those tags can refresh, then closes the
        // screen.
        if (type == 0) {
            EventBus.getDefault().post("支付岗位成功", "PAY_POST_SUCCESS_TAG");
            EventBus.getDefault().post("岗位列表更新", "TAG_UPDATE_POSTED");
            finish();
        } else if (type == 2) {
            // Toggles the local favourite state; for example, collected 1 becomes 0, the "cancel
            // favourite" toast shows and the outline icon is set.
            if (collected == 1) {
                Toast.makeText(this, "取消收藏成功", Toast.LENGTH_LONG).show();
                collected = 0;
            } else {
                Toast.makeText(this, "收藏成功", Toast.LENGTH_LONG).show();
                collected = 1;
            }
            this.binding.appBarView.ivCollect.setImageResource (collected == 1
                    ? R.mipmap.icon_collect_white_s:R.mipmap.icon_collect_white_n);
        } else if (type == 3) {
            showMessage("下架成功");
            EventBus.getDefault().post("下架成功", "tag_store_update_post");
            finish();
        } else if (type == 5) {
            showMessage("提交成功");
            // The instanceof check also rules out null; method code 0 is sent to the fragment
            // after a successful interview requirement update.
            if (detailFragment != null && detailFragment instanceof ActivityMethodListener) {
                ((ActivityMethodListener) detailFragment).onMethodForActivity(0, null);
            }
        }
        // Types 6 and 7 are checked in a second chain after the first; type 6 needs a String
        // payload, the number to call.
        if (type == 6 && object instanceof String) {
            phoneNumber = (String) object;
            showGeneralDialog(2, String.format("是否呼叫%s的号码", phoneNumber));
        } else if (type == 7) {
            showGeneralDialog(1, "一键发布成功，快去转发您\n门店所发布的岗位信息吧");
        }
    }

    /**
     * Type 1 uses a confirm button and type 2 a call button; touching outside does not dismiss the
     * dialog.
     */
    private void showGeneralDialog(int type, String message) {
        GeneralDialog dialog = new GeneralDialog(this, "提示",
                message, type == 1 ? "确定" : "呼叫", false,
                true, () -> onGeneralDialogAction(type));
        dialog.setCanceledOnTouchOutside2(false).show();
    }

    private void onGeneralDialogAction(int type) {
        // Type 1 closes the screen after a successful release; type 2 asks the presenter to start
        // the call.
        if (type == 1)
            finish();
        if (type == 2)
            presenter.requestCallPhone(0);
    }
}
