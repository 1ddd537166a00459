/*
 * Renders a project's details as typed rows. Each row is a MultiItemBean whose item type, 0 to 4,
 * picks one of five layouts registered in the constructor. The layouts hold a project name, a
 * title and text pair, a content block, an image grid of up to nine pictures, and a pay type and
 * service charge pair. The image row splits a ';'-separated URL string, loads each picture with
 * Glide and fills the images list. The click handler passes that list and the tapped index to an
 * ImageWatcherHelper viewer. Items that are not MultiItemBean, or that carry another type, are
 * bound with no changes.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.utils.ImageWatcherUtils;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StaffingMultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private RequestOptions requestOptions;
    private WeakReference contextRef;
    /**
     * Created once from the context. When it is null, image taps do nothing.
     */
    private ImageWatcherHelper imageWatcher;
    private int mode;
    /**
     * A single list shared by every type-3 row and rebuilt on each of their binds. The viewer
     * therefore always shows the pictures of the image row bound most recently.
     */
    private List images;

    public StaffingMultAdapter(Context activity, int mode) {
        super(null);
        this.contextRef = new WeakReference<>(activity);
        this.mode = mode;

        requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_placeholder)
                .error(R.drawable.icon_placeholder)
                .priority(Priority.HIGH);
        imageWatcher = ImageWatcherUtils.initImageWatcherHelper((Context) contextRef.get());
        images = new ArrayList();

        // These integers are the item types switched on in convert. A new type needs both a layout
        // here and a case there.
        addItemType(0, R.layout.item_staffing_mult_view_0);
        addItemType(1, R.layout.item_staffing_mult_view_1);
        addItemType(2, R.layout.item_staffing_mult_view_2);
        addItemType(3, R.layout.item_staffing_mult_view_3);
        addItemType(4, R.layout.item_staffing_mult_view_4);

    }

    private void onImageClick(int position, View view) {
        try {
            // With no helper or no collected images, a tap does nothing. Exceptions from the
            // viewer are caught and printed, so a tap cannot crash the list.
            if (imageWatcher != null && images.size() > 0) {
                imageWatcher.show(images, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The slot is made visible before loading, because the grid's extra rows and slots appear only
     * when a URL reaches them. The listener captures the index, so a tap opens the viewer at that
     * entry.
     */
    private void loadImage(int position, ImageView view, String url) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            Glide.with((Context) contextRef.get()).load(url).apply(requestOptions).into(view);
            view.setOnClickListener(v -> {
                onImageClick(position, v);
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (item instanceof MultiItemBean) {
            MultiItemBean model = (MultiItemBean) item;
            String text = model.getText();
            String[] texts = model.getTexts();

            switch (item.getItemType()) {
                case 0: {
                    holder.setText(R.id.tv_project_name, (TextUtils.isEmpty(text)) ? " " : text);
                }
                break;
                case 1: {
                    // A null array leaves both views unchanged. An array with one entry sets only
                    // the title.
                    if (texts != null) {
                        if (texts.length > 0) {
                            String title = texts[0];
                            holder.setText(R.id.tv_text_title, (TextUtils.isEmpty(title)) ? " " : title);
                        }
                        if (texts.length > 1) {
                            String info = texts[1];
                            holder.setText(R.id.tv_text, (TextUtils.isEmpty(info)) ? " " : info);
                        }
                    }
                }
                break;
                case 2: {
                    holder.setText(R.id.tv_content, (TextUtils.isEmpty(text)) ? " " : text);
                }
                break;
                case 3: {
                    // 获取数据
                    if (!TextUtils.isEmpty(text)) {
                        // 获取内容
                        images.clear();
                        String content = text;
                        String[] contents = content.split(";");
                        // Indexes 0 to 2 fill the first row. Indexes 3 to 5 reveal
                        // ll_image_view_2, and indexes 6 to 8 reveal ll_image_view_3. Entries
                        // after the ninth are added to images but get no view. An empty segment is
                        // skipped but still uses up its index, so "a;;b" puts b in the third slot.
                        for (int i = 0; i < contents.length; i++) {
                            String url = contents[i];
                            if (!TextUtils.isEmpty(url)) {
                                images.add(Uri.parse(url));
                                if (i == 0) {
                                    ImageView imageView = holder.getView(R.id.iv_image_1);
                                    loadImage(i, imageView, url);
                                }
                                if (i == 1) {
                                    ImageView imageView = holder.getView(R.id.iv_image_2);
                                    loadImage(i, imageView, url);
                                }
                                if (i == 2) {
                                    ImageView imageView = holder.getView(R.id.iv_image_3);
                                    loadImage(i, imageView, url);
                                }
                                if (i == 3) {
                                    holder.setGone(R.id.ll_image_view_2, true);
                                    ImageView imageView = holder.getView(R.id.iv_image_4);
                                    loadImage(i, imageView, url);
                                }
                                if (i == 4) {
                                    holder.setGone(R.id.ll_image_view_2, true);
                                    ImageView imageView = holder.getView(R.id.iv_image_5);
                                    loadImage(i, imageView, url);
                                }
                                if (i == 5) {
                                    holder.setGone(R.id.ll_image_view_2, true);
                                    ImageView imageView = holder.getView(R.id.iv_image_6);
                                    loadImage(i, imageView, url);
                                }
                                if (i == 6) {
                                    holder.setGone(R.id.ll_image_view_3, true);
                                    ImageView imageView = holder.getView(R.id.iv_image_7);
                                    loadImage(i, imageView, url);
                                }
                                if (i == 7) {
                                    holder.setGone(R.id.ll_image_view_3, true);
                                    ImageView imageView = holder.getView(R.id.iv_image_8);
                                    loadImage(i, imageView, url);
                                }
                                if (i == 8) {
                                    holder.setGone(R.id.ll_image_view_3, true);
                                    ImageView imageView = holder.getView(R.id.iv_image_9);
                                    loadImage(i, imageView, url);
                                }
                            }
                        }
                    }
                }
                break;
                case 4: {
                    if (texts != null) {
                        // The pay section is shown only when texts is non-null. A single entry
                        // fills the pay type alone.
                        holder.setGone(R.id.rl_pay_type_view, true);
                        if (texts.length > 0) {
                            String title = texts[0];
                            holder.setText(R.id.tv_pay_type, (TextUtils.isEmpty(title)) ? " " : title);
                        }
                        if (texts.length > 1) {
                            String info = texts[1];
                            holder.setText(R.id.tv_service_charge, (TextUtils.isEmpty(info)) ? " " : info);
                        }
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

}
