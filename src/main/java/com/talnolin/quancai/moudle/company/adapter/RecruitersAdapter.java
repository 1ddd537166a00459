/*
 * Lists recruiters as EnterpriseInfo rows, each with a name, a phone number in parentheses, an
 * avatar loaded through Glide, and a binding-status label whose color depends on the status. A
 * click listener on the delete button passes deletions to the hosting screen through the adapter's
 * child-click callback.
 */
package com.talnolin.quancai.moudle.company.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.utils.AppUtils;

import java.util.List;

/**
 * 招聘人员列表适配器
 */
public class RecruitersAdapter extends BaseQuickAdapter<EnterpriseInfo, BaseViewHolder> {

    /**
     * Used only as the Glide load context; text colors come from the base class's mContext.
     */
    private final Context context;

    public RecruitersAdapter(@Nullable List<EnterpriseInfo> data, Context context) {
        super(R.layout.adapter_recruiters, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseInfo item) {
        //填充招聘人信息
        helper.setText(R.id.tv_name,item.getName());
        // String concatenation turns a null telnum into "(null)".
        helper.setText(R.id.tv_telnum,"("+item.getTelnum()+")");
        TextView tv_bing_status = helper.getView(R.id.tv_bing_status);

        // accessoryid is used as the image source, with the app's shared request options.
        Glide.with(context).load(item.getAccessoryid()).apply(AppUtils.getRequestOptions()).into((ImageView)helper.getView(R.id.iv_recruiters));

        // Only the exact text "已绑定" gets blue; every other value, including null, gets red, and
        // both branches show the raw status text.
        if ("已绑定".equals(item.getStatus())){   // 已绑定
            tv_bing_status.setText(item.getStatus());
            tv_bing_status.setTextColor(mContext.getResources().getColor(R.color.color_0062FF));
        } else {
            tv_bing_status.setText(item.getStatus());
            tv_bing_status.setTextColor(mContext.getResources().getColor(R.color.color_ff2428));
        }

        helper.addOnClickListener(R.id.tv_delete);
    }
}
