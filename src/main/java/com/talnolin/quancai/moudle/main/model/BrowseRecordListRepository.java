/*
 * Fetches a browse-record list through RecordApi, choosing the post or the talent endpoint by the
 * selected tab.
 */
package com.talnolin.quancai.moudle.main.model;

import com.talnolin.quancai.app.network.api.service.RecordApi;
import com.talnolin.quancai.moudle.post.bean.PostListRequestBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class BrowseRecordListRepository implements IModel {

    private IRepositoryManager manager;

    public BrowseRecordListRepository(IRepositoryManager manager) {
        this.manager = manager;
    }

    public Observable<?> requestDataFromNet(int mSelectTabPosition,PostListRequestBean bean) {

        RecordApi recordApi = manager.createRetrofitService(RecordApi.class);
        // Tab 0 selects the post list, and any other position selects the talent list. Because the
        // return type is a wildcard, callers must cast what it emits.
        return mSelectTabPosition == 0 ? recordApi.getPostList(bean) : recordApi.getTalentList(bean);
    }

    @Override
    public void onDestroy() {

    }
}
