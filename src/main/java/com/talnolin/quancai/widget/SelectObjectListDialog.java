/*
 * Shows a bottom sheet listing AuditModel entries, in either a multi-select mode or a pick-one
 * mode chosen by viewType. The commit constructor fixes viewType to -2: tapping a row flips that
 * model's checked flag and repaints it. Its commit text then gathers the checked models into
 * TypeModel objects for OnCommitClickListener and dismisses. The other constructor takes viewType
 * from the caller, forwards each row tap to its OnItemClickListener and then dismisses, and
 * viewType -1 also turns the title into a dismiss action. Both constructors run init, which sets
 * the content view, and then anchor the window to the bottom at full width.
 */
package com.talnolin.quancai.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.moudle.electronic.bean.TypeModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Deprecated
public class SelectObjectListDialog extends Dialog {
    /**
     * The adapter is built on this list, and getSelectList reads it back through getData; checked
     * flags live on its AuditModel elements, which are the caller's own objects.
     */
    private final List<Object> list;
    /**
     * listener is set only by the viewType constructor and commitClickListener only by the commit
     * constructor, so in each mode one of them is null and is checked before use.
     */
    private BaseQuickAdapter.OnItemClickListener listener;
    private OnCommitClickListener commitClickListener;

    public SelectObjectListDialog(@NonNull Context context, List<Object> data, OnCommitClickListener commitClickListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.list = data;
        this.commitClickListener = commitClickListener;
        init(context,-2);
        //设置弹出在底部
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    @SuppressLint({"SetTextI18n", "InflateParams"})
    private void init(Context context, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_listview_cancel, null);
        LinearLayout ll_root = view.findViewById(R.id.ll_root);
        RelativeLayout rl_tilte = view.findViewById(R.id.rl_tilte);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_right = view.findViewById(R.id.tv_right);
        RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ll_root.setBackgroundResource(R.drawable.bg_while_radius_top_15);
        mRecyclerView.setBackgroundResource(R.color.app_backgroud_color);
        // With -1 the close icon is hidden, and the title becomes a red label with its own close
        // drawable that dismisses when tapped.
        if(viewType == -1){
            iv_close.setVisibility(View.GONE);
            tv_title.setText("暂时不做选择");
            tv_title.setTextColor(context.getResources().getColor(R.color.color_theme_red));
            tv_title.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_close3), null, null, null);
            tv_title.setCompoundDrawablePadding(DensityUtils2.dp2px(context,5.0f));
            tv_title.setOnClickListener(v -> dismiss());
        }
        tv_cancel.setVisibility(View.GONE);
        rl_tilte.setVisibility(View.VISIBLE);
        tv_cancel.setOnClickListener(v -> dismiss());
        iv_close.setOnClickListener(v -> dismiss());
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        // List height is four sevenths of the screen height; for 2100 px, 4 × 2100 / 7 = 1200 px.
        layoutParams.height = 4 * DensityUtils2.getScreenH(context) / 7;
        mRecyclerView.setLayoutParams(layoutParams);
        //设置内容布局
        setContentView(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context));
        ListOptionAdapter adapter = new ListOptionAdapter(viewType,list);
        adapter.setOnItemClickListener((adapter1, v, position) -> {
            if (CommonUtils.singleClick(v)) return;
            // In multi-select mode this listener is null, so only the toggle below runs.
            if (listener != null) {
                listener.onItemClick(adapter1, v, position);
            }

            // -2 keeps the sheet open and flips the tapped model's checked flag, and
            // notifyItemChanged makes convert repaint just that row with its new background. Every
            // other viewType dismisses after a tap.
            if(viewType==-2){
                AuditModel baseBean = (AuditModel) adapter1.getItem(position);
                if (baseBean != null) {
                    boolean checked = baseBean.isChecked();
                    baseBean.setChecked(!checked);
                    adapter1.notifyItemChanged(position);
                }
            }else{
                dismiss();
            }

        });
        mRecyclerView.setAdapter(adapter);
        // The commit button and the selection title appear only in multi-select mode. Commit
        // dismisses even without a listener, and passes an empty list when nothing is checked.
        if(viewType ==-2){
            tv_commit.setVisibility(View.VISIBLE);
            tv_title.setText("选择HR");
            tv_commit.setOnClickListener(v -> {
                if (commitClickListener != null) {
                    commitClickListener.onSelected(adapter.getSelectList());
                }
                dismiss();
            });
        }
    }

    public SelectObjectListDialog(@NonNull Context context, int viewType, List<Object> list,BaseQuickAdapter.OnItemClickListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.list = list;
        this.listener = listener;
        init(context,viewType);
        //设置弹出在底部
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    private static class ListOptionAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        private final int type;

        public ListOptionAdapter(int viewType, @Nullable List<Object> list) {
            super(R.layout.item_select_hr_list, list);
            this.type = viewType;
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // Only AuditModel items are drawn; any other item leaves the row's views unchanged.
            if (item instanceof AuditModel) {
                AuditModel model= (AuditModel) item;
                String userHandle = model.getAuditName();
                String telnum = model.getAuditTelnum();
                String accessoryid = model.getAccessoryid();
                boolean checked = model.isChecked();
                ImageView imageHead = helper.getView(R.id.iv_head);
                // The head image is loaded only when an attachment id is present, and Glide uses
                // that id as the image source with the app's head-image options.
                if (!TextUtils.isEmpty(accessoryid)) {
                    imageHead.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(accessoryid)
                            .apply(AppUtils.getRequestHeadOptions2())
                            .into(imageHead);
                }
                // Empty names and phone numbers are shown as a single space.
                helper.setText(R.id.tv_name, TextUtils.isEmpty(userHandle) ? " " : userHandle);
                helper.setText(R.id.tv_phone, TextUtils.isEmpty(telnum) ? " " : telnum);
                int layoutPosition = helper.getLayoutPosition();
                // In multi-select mode the background shows the selection: checked rows take the
                // highlight color, unchecked ones white. Other modes stripe odd positions white
                // and even ones gray.
                if(type==-2){
                    helper.setBackgroundColor(R.id.rl_root, mContext.getResources().getColor(checked?R.color.color_ffd8d8:R.color.white));
                }else{
                    helper.setBackgroundColor(R.id.rl_root, mContext.getResources().getColor(layoutPosition % 2 == 1 ? R.color.white : R.color.color_gray));
                }
            }
        }

        /**
         * Walks the adapter data in order and keeps only checked AuditModel items. It copies each
         * one's name, company id and user id into a new TypeModel, and returns an empty list when
         * the data is empty or nothing is checked.
         */
        public List<TypeModel> getSelectList() {
            List<TypeModel> modelList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(getData())) {
                for (Object bean : getData()) {
                    if (bean instanceof AuditModel) {
                        AuditModel baseBean= (AuditModel) bean;
                        if(baseBean.isChecked()) modelList.add(new TypeModel(baseBean.getAuditName(),baseBean.getCompanyId(),baseBean.getUserId()));
                    }
                }
            }
            return modelList;
        }
    }

    public interface OnCommitClickListener {
        public void onSelected(List<TypeModel> list);
    }
}
