/*
 * Shows one posted job inside PostDetailsFragment and offers status-dependent actions for it:
 * taking it offline, editing, republishing, deleting, collecting and sharing. initData reads the
 * launch extras, picks the fragment's content flag and sets up the two bottom buttons from status
 * and fromType. The detail bean arrives through onMethodForFragment and is cached in detailInfo,
 * and the bottom-button and edit actions do nothing until it is set. Presenter results come back
 * through getResult, which updates the collect icon or posts EventBus refresh tags and finishes;
 * two EventBus subscribers also finish the screen.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PublishPositionEditBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.post.PostPresenter;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.fragment.PostDetailsFragment;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.umeng.socialize.UMShareAPI;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 岗位信息
 */
public class PublishPositionEditActivity extends BasicBindingActivity<PublishPositionEditBinding, PostPresenter> implements ObjectResultView {

    /**
     * 1 by default; the code treats 2 as position management and 3 as recruitment management, and
     * each picks different buttons and presenter calls.
     */
    private int fromType;// 来源
    private String account;// 账号
    private String companyId;// 公司id
    private String positionId;// 岗位id
    /**
     * Listing status string: "1" on sale, "0" taken offline, "2" under review, per the branches in
     * initData.
     */
    private String status;// 状态
    private String payStatus;// 是否付费

    /**
     * Sent as-is to requestStationUpdate and flipped in getResult when type 2 is reported.
     */
    private int collectState = 0;//0:未收藏 1:已收藏
    /**
     * These three are filled from detailInfo and passed to ShareUtils.sharePost; until the detail
     * arrives they are null.
     */
    private String positionName;// 岗位名称
    private String salaryStr;// 岗位薪资
    private String companyName;// 公司名称
    private PostDetailInfoBean detailInfo;// 岗位信息
    /**
     * True only when status was "1" at launch; it decides whether editing asks for confirmation
     * and which branch the buttons take for fromType 3.
     */
    private boolean isPublished = false;// 已经上架的岗位

    public static void start(Context context, int from, String account, String companyId, String positionId, String status, String payStatus) {
        // The keys must match those read in initData, including "companyid" and "pay_status".
        Intent intent = new Intent(context, PublishPositionEditActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("account", account);
        intent.putExtra("companyid", companyId);
        intent.putExtra("positionId", positionId);
        intent.putExtra("status", status);
        intent.putExtra("pay_status", payStatus);
        // 判断是否是非Activity的Context，如Service
        if (!(context instanceof Activity)) {
            // 标记是创建新任务
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("岗位信息");
        fromType = getIntent().getIntExtra("from", 1);
        account = getIntent().getStringExtra("account");
        companyId = getIntent().getStringExtra("companyid");
        positionId = getIntent().getStringExtra("positionId");
        status = getIntent().getStringExtra("status");
        payStatus = getIntent().getStringExtra("pay_status");
        // The detail fragment is added only when there is a position id; fromType 3 maps to
        // content flag 19, 2 maps to 3, and any other value maps to -1.
        if (!TextUtils.isEmpty(positionId)) {
            int contentFlag = -1;
            if (fromType == 3) {// 招聘管理
                contentFlag = 19;
            } else if (fromType == 2) {// 岗位管理
                contentFlag = 3;
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, PostDetailsFragment.newInstance(contentFlag, positionId, null, true, false)).commit();
        }

        // Button layout by status: "1" shows both and marks the position published; "0" shows only
        // the right button as republish, or for fromType 3 a left republish and a right delete;
        // "2" hides the action bar except for fromType 3, which shows only delete; any other
        // status, including null, hides the action bar.
        if ("1".equals(status)) {//上架中
            binding.leftButton.setVisibility(View.VISIBLE);
            binding.rightButton.setVisibility(View.VISIBLE);
            isPublished = true;
            if (fromType == 3) {
                binding.leftButton.setBackgroundResource(R.drawable.bg_gray_d9_radius_25);
                binding.leftButton.setTextColor(getResources().getColor(R.color.black));
                binding.rightButton.setBackgroundResource(R.drawable.bg_red_radius_25);
            }
        } else if ("0".equals(status)) {// 已下架
            binding.leftButton.setVisibility(View.GONE);
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.rightButton.setText("重新上架");
            // 招聘管理
            if (fromType == 3) {
                binding.leftButton.setVisibility(View.VISIBLE);
                binding.leftButton.setBackgroundResource(R.drawable.bg_red_radius_25);
                binding.leftButton.setText("重新上架");
                binding.rightButton.setVisibility(View.VISIBLE);
                binding.rightButton.setBackgroundResource(R.drawable.bg_red_radius_25);
                binding.rightButton.setText("删除");
            }
        } else if ("2".equals(status)) {// 审核中
            binding.actionLayout.setVisibility(View.GONE);
            if (fromType == 3) {
                binding.actionLayout.setVisibility(View.VISIBLE);
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setVisibility(View.VISIBLE);
                binding.rightButton.setBackgroundResource(R.drawable.bg_red_radius_25);
                binding.rightButton.setText("删除");
            }

        } else {
            binding.actionLayout.setVisibility(View.GONE);
        }
        // The title bar's right area is hidden, and the collect and share icons use the same
        // onClick handler as the buttons.
        binding.appBar.rlRight.setVisibility(View.GONE);
        binding.appBar.ivCollect.setOnClickListener(this::onClick);
        binding.appBar.ivShare.setOnClickListener(this::onClick);

        binding.leftButton.setOnClickListener(this::onClick);
        binding.rightButton.setOnClickListener(this::onClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the Umeng share SDK, which needs it to complete share
        // flows started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected PublishPositionEditBinding createBinding() {
        return PublishPositionEditBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        // 防止双击
        if (CommonUtils.singleClick(view)) {
            return;
        }

        // Both bottom buttons ignore clicks until detailInfo has arrived.
        switch (view.getId()) {
            // 下架/编辑
            case R.id.btn_left:
                // 详情为空
                if (detailInfo == null) {
                    return;
                }
                // 招聘管理未上架岗位 编辑
                if (fromType == 3 && !isPublished) {
                    // For fromType 3 an unpublished position goes to the editor without
                    // confirmation, since onEditClick only asks when isPublished is true.
                    onEditClick();
                    return;
                }
                // 非上架岗位
                if (!"1".equals(status)) {
                    // Any status other than "1" refuses the offline action with a message instead
                    // of the dialog.
                    MapErrorUtils.show(PublishPositionEditActivity.this, "岗位已下架");
                    return;
                }

                // 二次确认是否下架
                if (!TextUtils.isEmpty(positionId)) {
                    // The offline request itself is sent only from onOfflineConfirm, after the
                    // user confirms.
                    showOfflineDialog();
                }

                break;
            // 重新上架/刷新/删除
            case R.id.btn_right:
                // 详情为空
                if (detailInfo == null) {
                    return;
                }
                // 招聘管理未上架岗位 重新上架 删除
                if (fromType == 3 && !isPublished) {
                    // For fromType 3 with an unpublished position the right button sends an
                    // updateStatus request with type 4; getResult's type 4 branch posts both list
                    // refresh tags and finishes.
                    presenter.updateStatus(4, -1, positionId, 3);
                    return;
                }

                // 岗位管理 编辑
                if (fromType == 2) {
                    // Position management opens the editor directly with the published flag true,
                    // skipping the dialog that onEditClick would show.
                    PostRelease1Activity.start(PublishPositionEditActivity.this, fromType, "修改招聘信息", true, detailInfo);
                    return;
                }
                // Other sources go through onEditClick, which asks for confirmation first when the
                // position is published.
                onEditClick();
                break;
            // 收藏
            case R.id.iv_collect:
                if (!TextUtils.isEmpty(positionId)) {
                    // Sends the current state; the new state is taken only once getResult reports
                    // type 2.
                    presenter.requestStationUpdate(positionId, collectState);
                }
                break;
            // 分享
            case R.id.iv_share:
                if (!TextUtils.isEmpty(positionId)) {
                    // Name, salary and company come from the cached detail and are still null if
                    // it has not arrived.
                    ShareUtils.sharePost(PublishPositionEditActivity.this, account, positionId, positionName, salaryStr, companyName, null);
                }
                break;
            default:
                break;
        }
    }

    private void onOfflineConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 招聘管理 上架岗位下架
        if (fromType == 3) {
            presenter.updateStatus(3, -1, positionId, 0);
            return;
        }

        // 岗位管理 下架岗位
        if (fromType == 2) {
            presenter.cancelPosition(positionId, "2");
        } else {
            // 查询是否可以下架接口
            presenter.checkBeforeCancelPosition(positionId);
        }
    }

    private void showOfflineDialog() {
        // Only the positive button leads to onOfflineConfirm; cancel just closes the dialog.
        new CustomAlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("请确认是否下架您所发布的岗位招聘？").setPositiveButton("确定", this::onOfflineConfirm)
                .setNegativeButton("取消", PublishPositionEditActivity::onCancelDialog).show();
    }

    private static void onCancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onEditClick() {
        // A published position first shows which fields stay editable and opens the editor in
        // restricted mode only on confirm; an unpublished one opens it at once with the flag
        // false.
        if (detailInfo == null) {
            return;
        }
        if (isPublished) {
            // 二次确认编辑岗位
            new CustomAlertDialog.Builder(PublishPositionEditActivity.this).setTitle("温馨提示")
                    .setMessage("已上架岗位只能修改：职位名称、年龄范围、学历要求、工作经验、岗位职责、任职要求、福利待遇")
                    .setPositiveButton("知道了", this::onEditConfirm)
                    .setNegativeButton("取消", PublishPositionEditActivity::onDismissDialog).show();
        } else {
            PostRelease1Activity.start(PublishPositionEditActivity.this, fromType, "修改招聘信息", false, detailInfo);
        }
    }

    private void onEditConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        // This screen closes after handing off to the editor on the published path, while the
        // unpublished path in onEditClick keeps it open underneath.
        PostRelease1Activity.start(PublishPositionEditActivity.this, fromType, "修改招聘信息", true, detailInfo);
        finish();
    }

    private static void onDismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onMethodForFragment(int what, Object msg) {
        super.onMethodForFragment(what, msg);

        // what 1 carries the loaded detail bean; other codes are left to the base class. Any
        // collection status other than "1", including null, counts as not collected.
        if (what == 1) {
            if (msg instanceof PostDetailInfoBean) {
                detailInfo = (PostDetailInfoBean) msg;
                // 岗位名称
                positionName = detailInfo.getPositionname();
                // 薪资
                salaryStr = detailInfo.getSalaryStr();
                // 公司名称
                companyName = detailInfo.getCompanyname();
                // 收藏状态
                String collectionstatus = detailInfo.getCollectionstatus();
                // 0：未收藏	1：已收藏
                collectState = "1".equals(collectionstatus) ? 1 : 0;
                binding.appBar.ivCollect.setImageResource("1".equals(collectionstatus) ? R.mipmap.icon_collect_white_s : R.mipmap.icon_collect_white_n);
            }
        }
    }

    /**
     * 收藏/取消收藏、下架、删除/重新上架
     */
    @Override
    public void getResult(Object result, int type, boolean resultMsg) {

        // 收藏/取消收藏
        if (type == 2) {
            // 1:已收藏
            if (collectState == 1) {
                // Type 2 toggles from the state held before the request, e.g. 1 becomes 0 with the
                // cancel toast.
                Toast.makeText(PublishPositionEditActivity.this, "取消收藏成功", Toast.LENGTH_LONG).show();
                collectState = 0;
            } else {
                Toast.makeText(PublishPositionEditActivity.this, "收藏成功", Toast.LENGTH_LONG).show();
                collectState = 1;
            }
            binding.appBar.ivCollect.setImageResource(collectState == 1 ? R.mipmap.icon_collect_white_s : R.mipmap.icon_collect_white_n);
        } else if (type == 3) {// 下架
            // Position management notifies its store list; other sources notify the posted list
            // and company_position_refresh_tag, the same tag finishUpdatepost listens to.
            showMessage("下架成功");
            if (fromType == 2) {
                EventBus.getDefault().post("下架成功", "tag_store_update_post");
            } else {
                EventBus.getDefault().post("岗位列表更新", "TAG_UPDATE_POSTED");
                EventBus.getDefault().post("下架成功", "company_position_refresh_tag");
            }
            finish();
        } else if (type == 4) {// 删除/重新上架
            // Delete and republish post both list refresh tags regardless of fromType.
            EventBus.getDefault().post("岗位列表更新", "TAG_UPDATE_POSTED");
            EventBus.getDefault().post("岗位列表更新(招聘管理)", "tag_store_update_post");
            finish();
        }

    }

    @Override
    @Nullable
    public PostPresenter obtainPresenter() {
        return new PostPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * 编辑岗位后重新上架
     */
    @Subscriber(tag = "company_position_detail_refresh_finish_tag", mode = ThreadMode.MAIN)
    private void finishAfterRepublish(String str) {
        // Closes this screen on any event with this tag; the string payload is ignored.
        finish();
    }

    /**
     * 刷新岗位
     */
    @Subscriber(tag = "company_position_refresh_tag", mode = ThreadMode.MAIN)
    private void finishUpdatepost(String str) {
        // The same tag is posted by getResult's type 3 branch when fromType is not 2; the payload
        // is ignored.
        finish();
    }

}
