/*
 * Delivery-record list built on BaseResumeActivity. It starts from an empty adapter of
 * ResumeRecordBean rows, opens the position detail for a tapped row, and asks the presenter for
 * records on refresh and on load-more.
 */
package com.talnolin.quancai.moudle.post.activity;

import com.talnolin.quancai.model.entity.ResumeRecordBean;
import com.talnolin.quancai.moudle.myresume.adapter.BaseResumeAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

public class DeliverRecordActivity extends BaseResumeActivity {

    @Override
    protected BaseResumeAdapter createAdapter() {
        List<ResumeRecordBean> temp = new ArrayList<>();
        BaseResumeAdapter adapter = new BaseResumeAdapter<>(temp);
        adapter.setOnItemClickListener((position, data) ->
                openPostDetail(position, (ResumeRecordBean) data));
        return adapter;
    }

    private void openPostDetail(int position, ResumeRecordBean data) {
        // Opens the detail screen with 9 as its first argument and the record's position id.
        PostDetailActivity.start(this,9, data.getPositionid());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The Object[] carries one boolean that tells the two calls apart: false here for
        // load-more, true in onRefresh. The last argument is false in both.
        presenter.requestDeliverRecordList(Message.obtain(this, new Object[]{false}), false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestDeliverRecordList(Message.obtain(this, new Object[]{true}), false);
    }

    @Override
    protected String getPageTitle() {
        return "投递记录";
    }


}
