/*
 * Binds two kinds of list rows into a single layout chosen at construction: UserInfo rows show
 * rl_view_1 and hide rl_view_2, and IntegralModel rows do the reverse. A type of -1 selects
 * item_score_list, and any other type selects item_score_list_2. UserInfo rows with type 1 show an
 * avatar, name, invite count, registration time and points; other types show a step index and the
 * name underlined as a tap target. Taps are registered with addOnClickListener, so they reach the
 * base adapter's child-click listener.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.personal.bean.IntegralModel;
import com.talnolin.quancai.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class ScoreListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive; it is read only for the Glide
     * load in the type 1 branch.
     */
    private WeakReference contextRef;
    private int type;

    //type == 1 邀请用户
    public ScoreListAdapter(Context context, int type) {
        super(type == -1 ? R.layout.item_score_list : R.layout.item_score_list_2, null);
        contextRef = new WeakReference<>(context);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (item instanceof UserInfo) {
            helper.setGone(R.id.rl_view_1, true);
            helper.setGone(R.id.rl_view_2, false);

            UserInfo info = (UserInfo) item;
            String headImage = info.getAccessoryid();
            String nickname = info.getNickname();
            String integral = info.getIntegral();
            int inviteNum = info.getInviteNum();
            String registertime = info.getRegistertime();//注册时间
            // "12.5" becomes "+12.50积分" and an empty value becomes a single space; a non-numeric
            // value makes Double.parseDouble throw NumberFormatException.
            String integralTxt = TextUtils.isEmpty(integral) ? " " : String.format(Locale.CHINA, "+%.2f积分", Double.parseDouble(integral));

            if (type == 1) {
                ImageView iv_head = helper.getView(R.id.iv_head);
                Glide.with((Context) contextRef.get()).load(TextUtils.isEmpty(headImage) ? R.mipmap.image_header_placeholder : headImage).apply(AppUtils.getRequestHeadOptions2()).into(iv_head);
                helper.setText(R.id.tv_tdaccount, nickname);
                helper.setText(R.id.tv_invitenum, String.format(Locale.CHINA, "已邀请：%d人", inviteNum));
                helper.setText(R.id.tv_time, !TextUtils.isEmpty(registertime) ? String.format("注册时间：%s", registertime) : " ");
                helper.setText(R.id.tv_integral, integralTxt);
                helper.addOnClickListener(R.id.rl_view_1);
            } else {
                // The position counts from the first data row: layout position 3 with one header
                // gives "Step 2".
                helper.setText(R.id.tv_index, String.format(Locale.CHINA, "Step %d", helper.getLayoutPosition() - getHeaderLayoutCount()));
                TextView tv_tdaccount = helper.getView(R.id.tv_tdaccount);
                if (!TextUtils.isEmpty(nickname)) {
                    tv_tdaccount.setText(nickname);
                    tv_tdaccount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tv_tdaccount.getPaint().setAntiAlias(true);//抗锯齿
                    helper.addOnClickListener(R.id.tv_tdaccount);
                } else {
                    tv_tdaccount.setText("");
                    tv_tdaccount.getPaint().setFlags(tv_tdaccount.getPaint().getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    tv_tdaccount.setOnClickListener(null);
                    tv_tdaccount.setClickable(false);
                }

                helper.setText(R.id.tv_integral, integralTxt);
            }
        }
        if (item instanceof IntegralModel) {
            helper.setGone(R.id.rl_view_1, false);
            helper.setGone(R.id.rl_view_2, true);
            IntegralModel model = (IntegralModel) item;
            String companyname = model.getCompanyname();
            String gettype = model.getGettype();
            String insertdate = model.getInsertdate();
            String interalnum = model.getInteralnum();

            helper.setText(R.id.tv_title, TextUtils.isEmpty(gettype) ? "" : gettype);
            helper.setText(R.id.tv_desc, TextUtils.isEmpty(companyname) ? "" : companyname);
            helper.setText(R.id.tv_insert_date, !TextUtils.isEmpty(insertdate) ? String.format(Locale.CHINA, "获取时间：%s", insertdate) : "");
            // An empty value shows "0积分"; otherwise the raw string is shown unformatted.
            helper.setText(R.id.tv_score, String.format("%s积分", TextUtils.isEmpty(interalnum) ? "0" : interalnum));
        }

    }
}
