/*
 * Binds HomeBannerResultBean items into item_recent_news rows. Glide loads the row image from
 * getAccessoryid using the request options from AppUtils. The text shows the title, or the notice
 * title when the title is empty. Only when useTitle is false does it also align the text to the
 * image top and fill the time view from getInsertdate.
 */
package com.talnolin.quancai.moudle.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.HomeBannerResultBean;
import com.talnolin.quancai.utils.AppUtils;

import java.util.List;

public class BaseSearchNoticeActionAdapter extends BaseQuickAdapter<HomeBannerResultBean, BaseViewHolder> {
    /**
     * Set once per adapter, so every row takes the same branch in convert.
     */
    private boolean useTitle;
    private Context context;

    public BaseSearchNoticeActionAdapter(@Nullable List<HomeBannerResultBean> data, boolean useTitle,Context context) {
        super(R.layout.item_recent_news, data);
        this.useTitle = useTitle;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerResultBean item) {
        if (null != item) {
            ImageView img_notice = (ImageView) helper.getView(R.id.ImageViewIcon);
            Glide.with(context).applyDefaultRequestOptions(AppUtils.getRequestOptions()).load(item.getAccessoryid()).into(img_notice);
            TextView tv_notice_content = (TextView) helper.getView(R.id.TextViewContent);
            // Both branches set the same text. Only the second also adjusts the layout and fills
            // the time.
            if(useTitle){
                helper.setText(R.id.TextViewContent,TextUtils.isEmpty(item.getTitle())?item.getNoticetitle():item.getTitle());
            } else {
                tv_notice_content.setText(TextUtils.isEmpty(item.getTitle())?item.getNoticetitle():item.getTitle());
                // The cast needs the text view's parent to be a RelativeLayout. Adding the same
                // ALIGN_TOP anchor again on a recycled row leaves the rule unchanged.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_notice_content.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, img_notice.getId());
                tv_notice_content.setLayoutParams(layoutParams);
                helper.setText(R.id.TextViewTime,item.getInsertdate());
            }
        }
    }
}
