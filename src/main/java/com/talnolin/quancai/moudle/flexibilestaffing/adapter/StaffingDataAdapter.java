/*
 * Binds three unrelated row models in one list and picks the branch from each item's runtime
 * class: StaffingInfoModel project cards, IncomeModel income lines and RemarkModel note lines.
 * Every instance inflates one layout, item_staffing_data unless another is passed, so the view ids
 * a branch uses must exist in that layout. A project card gets a rounded, center-cropped Glide
 * thumbnail, a composed address and a price label. The mode value only switches the card
 * background. Items of any other class leave the row untouched.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.flexibilestaffing.model.IncomeModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.RemarkModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.StaffingInfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StaffingDataAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Built once and reused for every thumbnail: rounded corners with a 15 px radius, center crop,
     * a placeholder while loading, a separate error image and high priority.
     */
    private RequestOptions requestOptions;
    private WeakReference contextRef;
    /**
     * Only -2 is tested. It applies the list selector background to rl_root, and any other value
     * keeps the layout's background.
     */
    private int bgMode;

    public StaffingDataAdapter(Context activity, int mode) {
        this(activity, mode, R.layout.item_staffing_data);
    }

    public StaffingDataAdapter(Context activity, int mode, int layoutResId) {
        super(layoutResId, new ArrayList<>());
        bgMode = mode;
        contextRef = new WeakReference<>(activity);
        requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(15))
                .centerCrop()
                .placeholder(R.mipmap.image_staffing_data)
                .error(R.drawable.icon_placeholder)
                .priority(Priority.HIGH);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // 处理 变流分发 界面
        if (item instanceof StaffingInfoModel) {
            StaffingInfoModel model = (StaffingInfoModel) item;
            String title = model.getProjectName();
            String text = model.getContentStandard();
            String token = model.getServiceCharge();
            String addrPro = model.getCompanyAddPro();
            String addrCity = model.getCompanyAddCity();
            String addrCounty = model.getCompanyAddCounty();
            int payments = model.getPayments();
            // The suffix depends on the payments code, and any code other than 1 to 4 falls to the
            // default. For example, charge "300" with payments 2 becomes "300元/月（月结）". An empty
            // charge stays empty and later shows as a single space.
            if (!TextUtils.isEmpty(token)) {
                switch (payments) {
                    case 1:
                        token = String.format("%s元/日（日结）", token);//日结
                        break;
                    case 2:
                        token = String.format("%s元/月（月结）", token);//月结
                        break;
                    case 3:
                        token = String.format("%s元（总结）", token);//总结
                        break;
                    case 4:
                        token = String.format("%s元/小时", token);//小时
                        break;
                    default:
                        token = String.format("%s元（全部）", token);
                        break;
                }
            }
            String info = model.getArrange();
            // Only the part before the first ';' is loaded, so "a.jpg;b.jpg" loads a.jpg. With no
            // URL the view is cleared, so a recycled card does not keep an earlier picture.
            if (!TextUtils.isEmpty(info)) {
                // 取第一个
                if (info.contains(";")) {
                    info = info.substring(0, info.indexOf(";"));
                }
                ImageView imageView = holder.getView(R.id.iv_image);
                Glide.with((Context) contextRef.get()).load(info).apply(requestOptions).into(imageView);
            } else {
                ImageView imageView = holder.getView(R.id.iv_image);
                Glide.with((Context) contextRef.get()).clear(imageView);
            }

            // Each non-empty part is followed by '-', and the city is dropped when it equals the
            // province. For example, province X, city X and county Y give "X-Y", while province A
            // and city B with no county give "A-B-".
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(addrPro) && !TextUtils.isEmpty(addrCity)) {
                if (addrPro.equals(addrCity)) {
                    builder.append(String.format("%s", addrPro));
                    builder.append("-");
                } else {
                    builder.append(String.format("%s", addrPro));
                    builder.append("-");
                    builder.append(String.format("%s", addrCity));
                    builder.append("-");
                }
            } else {
                if (!TextUtils.isEmpty(addrPro)) {
                    builder.append(String.format("%s", addrPro));
                    builder.append("-");
                }
                if (!TextUtils.isEmpty(addrCity)) {
                    builder.append(String.format("%s", addrCity));
                    builder.append("-");
                }
            }
            if (!TextUtils.isEmpty(addrCounty)) {
                builder.append(String.format("%s", addrCounty));
            }
            String address = builder.toString();
            // Every occurrence of that literal is removed from the joined text, dashes included or
            // not.
            if (!TextUtils.isEmpty(address)) {
                address = address.replaceAll("不限", "");
            }

            // A missing value is shown as a single space rather than being left unset.
            holder.setText(R.id.tv_title, (TextUtils.isEmpty(title)) ? " " : title);
            holder.setText(R.id.tv_text, (TextUtils.isEmpty(text)) ? " " : text);
            holder.setText(R.id.tv_address, (TextUtils.isEmpty(address)) ? " " : address);
            holder.setText(R.id.btn_next, TextUtils.isEmpty(token) ? " " : token);

            // When bgMode is not -2, no background is set here.
            if (bgMode == -2) {
                holder.setBackgroundRes(R.id.rl_root, R.drawable.selector_staffing_list_bg);
            }
        }
        // 处理 收入明细 界面
        if (item instanceof IncomeModel) {
            IncomeModel model = (IncomeModel) item;
            String date = model.getIncomeTime();
            String income = model.getRevenue();
            String type = model.getProjectName();
            // Each empty field skips its setText, so that view keeps the text it already had.
            if (!TextUtils.isEmpty(date)) {
                holder.setText(R.id.tv_date, String.format("收入月份：%s", date));
            }
            if (!TextUtils.isEmpty(income)) {
                holder.setText(R.id.tv_income, String.format("+%s", income));
            }
            if (!TextUtils.isEmpty(type)) {
                holder.setText(R.id.tv_text_name, type);
            }
        }
        // 处理 备注说明 界面
        if (item instanceof RemarkModel) {
            RemarkModel model = (RemarkModel) item;
            String action = model.getHeadline();
            String text = model.getContentStandard();
            String date = model.getCreateTime();

            // BaseViewHolder.setGone makes the view visible only when its value is non-empty and
            // sets it to GONE otherwise. The text is still set in both cases.
            holder.setGone(R.id.tv_action, !TextUtils.isEmpty(action));
            holder.setText(R.id.tv_action, TextUtils.isEmpty(action) ? " " : action);
            holder.setGone(R.id.tv_text, !TextUtils.isEmpty(text));
            holder.setText(R.id.tv_text, TextUtils.isEmpty(text) ? " " : text);
            holder.setGone(R.id.tv_time, !TextUtils.isEmpty(date));
            holder.setText(R.id.tv_time, TextUtils.isEmpty(date) ? " " : date);

            // The three listed headline values get one colour and any other non-empty headline
            // gets the other. An empty headline leaves the colour unchanged.
            if (!TextUtils.isEmpty(action)) {
                if ("等待后台确认中".equals(action) || "后台已驳回".equals(action) || "后台同意解除协议".equals(action)) {
                    holder.setTextColor(R.id.tv_action, ((Context) contextRef.get()).getResources().getColor(R.color.color_0014ff));
                } else {
                    holder.setTextColor(R.id.tv_action, ((Context) contextRef.get()).getResources().getColor(R.color.color_2f2f2f));
                }
            }

        }
    }
}
