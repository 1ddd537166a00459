/*
 * Shows a list screen whose rows arrive through sticky EventBus events instead of through the
 * intent. The "from" extra picks the mode. In mode 0, each posted object is wrapped in a
 * MultiItemBean of the requested item type and shown by HomeMultiAdapter. In mode 1, score list
 * beans go to GeneralEntityAdapter, either from the section event or from the presenter's
 * searchDataResult callback. initData builds the adapter for the mode before registering for
 * sticky events, so a list posted before launch can be delivered straight into it. Optional cancel
 * and confirm labels reveal the matching buttons, and those buttons and the close icon all just
 * finish the screen.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.LayoutGeneralListBinding;
import com.talnolin.quancai.model.GlobalTypes;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.main.adapter.HomeMultiAdapter;
import com.talnolin.quancai.moudle.personal.adapter.GeneralEntityAdapter;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;
import com.talnolin.quancai.moudle.personal.persenter.MyScoreListPresenter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class GeneralListActivity extends BasicBindingActivity<LayoutGeneralListBinding, MyScoreListPresenter>
        implements MyScoreListPresenter.SearchResultView {
    private GeneralEntityAdapter entityAdapter;
    private HomeMultiAdapter multiAdapter;
    private int listType;
    private int itemType;

    /**
     * Repeated taps are dropped by singleClick. A row holding a score list bean opens the
     * invitation details screen only when both its phone and its telnum are non-empty. The screen
     * closes afterwards when itemClickedFinish is set, for any row whose item carries an object,
     * whether or not that object was a score bean.
     */
    private void onItemClick(boolean itemClickedFinish,
                             BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view))
            return;
        MultiItemBean item = (MultiItemBean) adapter.getItem(position);
        if (item != null && item.getObject() != null) {
            Object entity = item.getObject();
            if (entity instanceof MyScoreListBean.ListBean) {
                MyScoreListBean.ListBean listBean = (MyScoreListBean.ListBean) entity;
                String telnum = listBean.getPhone();
                String tdAccount = listBean.getTelnum();
                String userId = listBean.getUserid();
                if (!TextUtils.isEmpty(telnum) && !TextUtils.isEmpty(tdAccount)) {
                    // The phone value is passed as the details screen's telnum and the bean's
                    // telnum as its account, which that screen uses to request the user's profile.
                    InvitationDetailsActivity.start(this, 1, "邀请人员", telnum, tdAccount, userId);
                }
            }
            if (itemClickedFinish)
                finish();
        }
    }

    /**
     * Launches with no cancel or confirm text, so initData leaves both buttons in their inflated
     * state.
     */
    public static void start(Context context, int listType, String title,
                             boolean itemClickedFinish, @GlobalTypes.ItemType int itemType) {
        start(context, listType, title, null, null, itemClickedFinish, itemType);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_general_list")
    private void updatedList(List<Object> list) {
        // Removing the sticky event under this tag keeps a later registration from replaying the
        // same list.
        EventBus.getDefault().removeStickyEvent(ArrayList.class, "tag_general_list");
        // Only mode 0 handles this event; a null or empty list still produces an empty adapter
        // list.
        if (listType == 0) {
            Timber.tag(className).i("updatedList-itemType: %s", itemType);
            List<MultiItemBean> multiItemList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(list)) {
                for (Object item : list) {
                    multiItemList.add(new MultiItemBean(itemType, item));
                }
            }
            if (multiAdapter != null) {
                // The adapter gets its own copy, so the local list is not shared with it.
                multiAdapter.setNewData(new ArrayList<>(multiItemList));
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_general_section_list")
    private void updatedSectionList(List<MyScoreListBean.ListBean> list) {
        // The sticky list is dropped first, even when the mode below ignores it.
        EventBus.getDefault().removeStickyEvent(ArrayList.class, "tag_general_section_list");
        // A non-empty list is applied only if its first element has listNameVos; otherwise the old
        // data stays and the case is just logged. A null or empty list clears the adapter.
        // entityAdapter has no null check here and relies on initData having created it in mode 1.
        if (listType == 1) {
            if (!CollectionUtils.isEmpty(list)) {
                if (list.get(0).getListNameVos() != null) {
                    Timber.tag(className).i("updatedSectionList-listNameVos is not null");
                    entityAdapter.setData(list);
                } else {
                    Timber.tag(className).i("updatedSectionList-listNameVos is null");
                }
            } else {
                entityAdapter.setData(new ArrayList<>());
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A "from" value other than 0 or 1 sets no adapter on the recycler view, and both event
        // handlers then do nothing.
        listType = getIntent().getIntExtra("from", 0);
        String titleText = getIntent().getStringExtra("title");
        String cancel = getIntent().getStringExtra("cancelText");
        String confirm = getIntent().getStringExtra("confirmText");
        boolean itemClickedFinish = getIntent().getBooleanExtra("itemClickedFinish", false);
        itemType = getIntent().getIntExtra("itemType", 0);

        if (!TextUtils.isEmpty(titleText)) {
            binding.titleTextView.setText(titleText);
        }
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (listType == 0) {
            if (multiAdapter == null) {
                multiAdapter = new HomeMultiAdapter(this, listType);
                multiAdapter.openLoadAnimation(1);
            }
            multiAdapter.setEmptyView(R.layout.include_empty_state3, binding.listRecyclerView);
            // The lambda captures itemClickedFinish as it was read from the intent during this
            // call.
            multiAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(itemClickedFinish, adapter, view, position));
            binding.listRecyclerView.setAdapter(multiAdapter);
        }
        if (listType == 1) {
            if (entityAdapter == null) {
                entityAdapter = new GeneralEntityAdapter(this);
            }
            binding.listRecyclerView.setAdapter(entityAdapter);
        }
        // Registration is done here by hand, since useEventBus returns false, and it must come
        // after the adapter setup so replayed sticky events find an adapter.
        EventBus.getDefault().registerSticky(this);

        // With both labels, both buttons show. With one label, only that button shows and the
        // other is gone. With neither, the bar keeps its inflated visibility.
        if (!TextUtils.isEmpty(cancel) && !TextUtils.isEmpty(confirm)) {
            binding.cancelConfirmLayout.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.confirmButton.setVisibility(View.VISIBLE);
            binding.cancelButton.setText(cancel);
            binding.confirmButton.setText(confirm);
        } else {
            if (!TextUtils.isEmpty(cancel)) {
                binding.cancelConfirmLayout.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.VISIBLE);
                binding.confirmButton.setVisibility(View.GONE);
                binding.cancelButton.setText(cancel);
            }
            if (!TextUtils.isEmpty(confirm)) {
                binding.cancelConfirmLayout.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.GONE);
                binding.confirmButton.setVisibility(View.VISIBLE);
                binding.confirmButton.setText(confirm);
            }
        }

        binding.closeImageView.setOnClickListener(this::onCloseClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void searchDataResult(List<MyScoreListBean.ListBean> list) {
        // A null or empty result clears the list, and a non-empty one is applied, only if the
        // entity adapter was created, which happens for list type 1 only.
        if (!CollectionUtils.isEmpty(list)) {
            if (entityAdapter != null) {
                entityAdapter.setData(list);
            }
        } else if (entityAdapter != null) {
            entityAdapter.setData(new ArrayList<>());
        }
    }

    @Override
    protected LayoutGeneralListBinding createBinding() {
        return LayoutGeneralListBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean useEventBus() {
        // Returning false leaves EventBus registration to initData and onDestroy.
        return false;
    }

    @Override
    protected void onDestroy() {
        // This unregisters the registration made in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static void start(Context context, int listType, String title,
                             String cancelText, String confirmText,
                             boolean itemClickedFinish, @GlobalTypes.ItemType int itemType) {
        // These extra keys must match the ones initData reads back.
        Intent intent = new Intent(context, GeneralListActivity.class);
        intent.putExtra("from", listType);
        intent.putExtra("title", title);
        intent.putExtra("cancelText", cancelText);
        intent.putExtra("confirmText", confirmText);
        intent.putExtra("itemClickedFinish", itemClickedFinish);
        intent.putExtra("itemType", itemType);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public MyScoreListPresenter obtainPresenter() {
        // The activity is passed as the presenter's SearchResultView, so results come back through
        // searchDataResult.
        return new MyScoreListPresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        finish();
    }
}
