/*
 * Shows notifications in two layouts picked by item type: type 0 is a system message card and type
 * 1 a right-aligned message with the sender's avatar. A type 0 card shows the title and time only
 * when present, a red dot when isread is "0", a details entry chosen by the numeric code in
 * remark1, and up to four thumbnails parsed from the JSON string in pictures. Details taps go to
 * the base adapter's child-click listener, while a tap on the thumbnail strip reaches the
 * ViewClickListener set by setListener.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnolin.quancai.R;
import com.talnolin.quancai.listener.ViewClickListener;
import com.talnolin.quancai.model.entity.NotificationBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemDetailsListAdapter extends BaseMultiItemQuickAdapter<NotificationBean, BaseViewHolder> {
    /**
     * Shared by all rows and holds only the URIs of the most recently bound row's thumbnails,
     * because showImages clears it before adding.
     */
    private final List imageUris = new ArrayList();
    private ViewClickListener listener;

    public SystemDetailsListAdapter(List<NotificationBean> data) {
        super(data);
        addItemType(0, R.layout.item_system_message_details);
        addItemType(1, R.layout.item_notification_right_details);
    }


    @Override
    protected void convert(BaseViewHolder helper, NotificationBean item) {
        // Null rows are left as inflated; types 0 and 1 are handled by two separate ifs, and any
        // other type binds nothing.
        if (item != null) {
            int itemType = item.getItemType();
            String title = item.getTitle();
            String content = item.getContent();
            String insertdate = item.getInsertdate();
            String isread = item.getIsread();
            String remark1 = item.getRemark1();
            String sendaccessoryid = item.getSendaccessoryid();
            String pictures = item.getPictures();

            if (itemType == 0) {
                helper.setText(R.id.tv_content, TextUtils.isEmpty(content) ? " " : content);

                // SetGone with true shows the view and with false hides it, so the title and time
                // take no space when empty.
                if (!TextUtils.isEmpty(title)) {
                    helper.setGone(R.id.tv_title, true);
                    helper.setText(R.id.tv_title, title);
                } else {
                    helper.setGone(R.id.tv_title, false);
                }
                if (!TextUtils.isEmpty(insertdate)) {
                    helper.setGone(R.id.tv_time, true);
                    helper.setText(R.id.tv_time, insertdate);
                } else {
                    helper.setGone(R.id.tv_time, false);
                }
                // The dot shows only for the exact string "0"; null or any other value hides it.
                helper.setGone(R.id.tv_title_red_hot, "0".equals(isread));
                // An empty remark1 hides the line and details just as an unrecognised code does; a
                // non-numeric one makes Integer.parseInt throw NumberFormatException.
                if (!TextUtils.isEmpty(remark1)) {
                    // only types 10 to 14 show the details entry
                    switch (Integer.parseInt(remark1)) {
                        case -1:
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.tv_details, false);

                            break;
                        case 0:
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.tv_details, false);

                            break;
                        case 1:
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.tv_details, false);

                            break;
                        case 2:
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.tv_details, false);

                            break;
                        case 3:
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.tv_details, false);

                            break;
                        case 10:
                            // The divider view_line is always shown or hidden together with
                            // tv_details.
                            helper.setGone(R.id.view_line, true);
                            helper.setGone(R.id.tv_details, true);

                            break;
                        case 11:
                            helper.setGone(R.id.view_line, true);
                            helper.setGone(R.id.tv_details, true);

                            break;
                        case 12:
                            helper.setGone(R.id.view_line, true);
                            helper.setGone(R.id.tv_details, true);

                            break;
                        case 13:
                            helper.setGone(R.id.view_line, true);
                            helper.setGone(R.id.tv_details, true);

                            break;
                        case 14:
                            helper.setGone(R.id.view_line, true);
                            helper.setGone(R.id.tv_details, true);

                            break;
                        case 4:
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.tv_details, false);

                            break;
                        case 5:
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.tv_details, false);

                            break;
                        case 6:
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.tv_details, false);

                            break;
                        case 7:
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.tv_details, false);

                            break;
                        case 8:
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.tv_details, false);

                            break;
                        case 9:
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.tv_details, false);

                            break;
                        default:
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.tv_details, false);

                            break;

                    }
                } else {
                    helper.setGone(R.id.view_line, false);
                    helper.setGone(R.id.tv_details, false);
                }
                // Registered on every bind; while tv_details is gone it cannot be tapped.
                helper.addOnClickListener(R.id.tv_details);

                LinearLayout ll_show_images = helper.getView(R.id.ll_show_images);
                // Hidden first so a recycled holder shows no thumbnails unless this row's pictures
                // yield at least one.
                ll_show_images.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(pictures)) {
                    if (pictures.length() > 0) {
                        showImages(ll_show_images, pictures);
                    }
                }

            }
            if (1 == itemType) {
                helper.setText(R.id.tv_right_content, TextUtils.isEmpty(content) ? " " : content);
                // The avatar is loaded only when sendaccessoryid is non-empty, and that string is
                // used directly as the Glide source.
                if (!TextUtils.isEmpty(sendaccessoryid)) {
                    ImageView iv_right_picture = helper.getView(R.id.iv_right_picture);
                    Glide.with(mContext).load(sendaccessoryid).apply(AppUtils.getRequestHeadOptions()).into(iv_right_picture);
                }
            }

        }

    }

    private void showImages(LinearLayout ll_show_images, String pictures) {
        Gson gson = new Gson();
        // Pictures must be a JSON array of strings such as ["a.jpg","b.jpg"]; malformed JSON makes
        // Gson throw JsonSyntaxException.
        List<String> lists = gson.fromJson(pictures, new TypeToken<List<String>>() {
        }.getType());
        if (!CollectionUtils.isEmpty(lists)) {
            ll_show_images.setVisibility(View.VISIBLE);
            imageUris.clear();
            // Old thumbnails are removed so that rebinding a holder does not append to the
            // previous row's images.
            ll_show_images.removeAllViews();
            // Six pictures are cut to the first four; subList is a view of the parsed list.
            if (lists.size() > 4) {
                lists = lists.subList(0, 4);
            }
            for (int i = 0; i < lists.size(); i++) {
                imageUris.add(Uri.parse(lists.get(i)));
                ImageView imageView = new ImageView(mContext);
                // Each thumbnail is a 70dp square with 5dp right and bottom margins, converted to
                // pixels for this context.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(mContext, 70), ScreenUtils.dip2px(mContext, 70));
                layoutParams.rightMargin = ScreenUtils.dip2px(mContext, 5);
                layoutParams.bottomMargin = ScreenUtils.dip2px(mContext, 5);
                imageView.setLayoutParams(layoutParams);
                ll_show_images.addView(imageView);
                Glide.with(mContext).load(lists.get(i)).apply(AppUtils.getRequestOptions()).into(imageView);
            }
            // The full pictures string is passed, not only the four shown, so the receiver gets
            // every image.
            ll_show_images.setOnClickListener(v -> notifyImagesClick(ll_show_images, pictures, v));

        }
    }

    /**
     * Sends the container as the clicked view and the raw JSON string as the payload; the tapped
     * view argument is not used.
     */
    private void notifyImagesClick(LinearLayout ll_show_images, String pictures, View view) {
        if (listener != null) {
            listener.onViewClick(ll_show_images, pictures, null);
        }
    }

    /**
     * The listener is read when the strip is tapped, so it can be set after rows are bound.
     */
    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }
}
