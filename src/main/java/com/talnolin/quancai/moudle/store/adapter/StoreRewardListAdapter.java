/*
 * Binds shop award records to one layout, starting from an empty list. The mode picks whose name
 * and picture appear: mode 1 shows company name and logo, and modes 2 and 3 show username and
 * avatar. Mode 2 also shows a colored label for the award type.
 */
package com.talnolin.quancai.moudle.store.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.store.bean.SelectShopAwardListBean;
import com.talnolin.quancai.utils.AppUtils;

import java.util.ArrayList;

public class StoreRewardListAdapter extends BaseQuickAdapter<SelectShopAwardListBean.ShopAwardListVosBean, BaseViewHolder> {

    private final int mode;

    /**
     * @param mode 1 显示公司名称与logo，2、3 显示用户名与头像，2 另显示奖励类型
     */
    public StoreRewardListAdapter(int mode) {
        super(R.layout.store_reward_list_item, new ArrayList());
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectShopAwardListBean.ShopAwardListVosBean item) {
        // Null items are skipped and their views left unchanged.
        if (item != null) {
            String awardPositionname, interalnum, companyname, username, logo, accessoryid, insertdate, type;
            awardPositionname = item.getPositionname();
            interalnum = item.getInteralnum();
            companyname = item.getCompanyname();
            username = item.getUsername();
            logo = item.getLogo();
            accessoryid = item.getAccessoryid();
            insertdate = item.getInsertdate();
            type = item.getType();  //2 员工自入职，其他为门店送入职
            helper.setText(R.id.tv_reward_name, awardPositionname);
            // A points value of "50" shows as "+50积分".
            helper.setText(R.id.tv_Bonus_points, "+" + interalnum + "积分");
            helper.setText(R.id.tv_reward_insertDate,
                    "发放时间：" + insertdate);

            ImageView mImageView = helper.getView(R.id.iv_reward_image);
            if (mode == 1) {
                helper.setText(R.id.tv_reward_username, companyname);
                if (!TextUtils.isEmpty(logo)) {
                    // Clearing when there is no image cancels any load and blanks the view, so a
                    // recycled row does not keep another record's picture.
                    Glide.with(mContext).load(logo).apply(AppUtils.getRequestHeadOptions()).into(mImageView);
                } else {
                    Glide.with(mContext).clear(mImageView);
                }
            }
            if (mode == 2 || mode == 3) {
                helper.setText(R.id.tv_reward_username, username);
                if (!TextUtils.isEmpty(accessoryid)) {
                    Glide.with(mContext).load(accessoryid).apply(AppUtils.getRequestHeadOptions()).into(mImageView);
                } else {
                    Glide.with(mContext).clear(mImageView);
                }
                if (mode == 2) {
                    TextView mTextView = helper.getView(R.id.tv_store_type);
                    // Made visible only in mode 2; other modes do not touch its visibility.
                    mTextView.setVisibility(View.VISIBLE);
                    // Type "2" shows the employee self-entry label in orange, and every other
                    // value shows the store referral label in red.
                    helper.setText(R.id.tv_store_type, "2".equals(type) ? "(员工自入职奖励)" : "(门店送入职奖励)");
                    helper.setTextColor(R.id.tv_store_type, mContext.getResources().getColor("2".equals(type) ? R.color.color_FF6200 : R.color.color_FF0000));
                }
            }

        }
    }
}
