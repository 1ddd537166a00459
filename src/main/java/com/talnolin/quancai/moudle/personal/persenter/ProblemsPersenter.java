/*
 * Loads paged lists of problems of a given type into a ProblemAdapter and keeps the current page
 * number between calls. requestListData resets page to 1 on pull-to-refresh or advances it for
 * load-more, then asks the repository for that page. On a response it edits the adapter's data
 * list in place before notifying the adapter. The view must be a ProblemsFragment, because both
 * callbacks cast it to close the refresh indicator.
 */
package com.talnolin.quancai.moudle.personal.persenter;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.model.entity.ProblemBeam;
import com.talnolin.quancai.moudle.personal.adapter.ProblemAdapter;
import com.talnolin.quancai.moudle.personal.fragment.ProblemsFragment;
import com.talnolin.quancai.moudle.personal.model.ProblemsRepository;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ProblemsPersenter extends BasePresenter<ProblemsRepository> {
    private IView view;
    private ProblemAdapter adapter;
    private RxErrorHandler errorHandler;
    private List items;
    private int page = 1;

    public ProblemsPersenter(IView view, AppComponent component, ProblemAdapter adapter) {
        super(component.repositoryManager().createRepository(ProblemsRepository.class));
        this.errorHandler = component.rxErrorHandler();
        this.view = view;
        this.adapter = adapter;
    }

    public void requestListData(String type,final boolean pullToRefresh){
        // The code relies on getData returning the list the adapter displays, since it changes
        // that list directly and then only sends change notifications.
        items = adapter.getData();
        final int lastPage = page;
        if(pullToRefresh){
            page = 1;
        }else {
            page++;
        }
        mModel.requestListData(type,page).compose(RxSchedulers.applySchedulers(this)).subscribe(new ErrorHandleSubscriber(errorHandler){
            @Override
            public void onError(Throwable throwable) {
                ((ProblemsFragment)view).onCloseRefresh();
                // Restoring lastPage on error means a retry asks for the page that failed rather
                // than skipping it.
                page = lastPage;
                ((ProblemsFragment)view).showReload();
            }

            @Override
            public void onNext(Object object) {
                this.onNext((BaseResponse)object);
            }

            public void onNext(BaseResponse<List<ProblemBeam>> response) {
                ((ProblemsFragment)view).onCloseRefresh();
                if("1".equals(response.getCode())){
                    if(pullToRefresh){
                        // A refresh empties the list before adding the first page, so rows from
                        // earlier pages do not stay.
                        items.clear();
                        items.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                    }else{
                        // startPos is the old size, so the insert notice covers only the new rows;
                        // for example, 10 rows plus a page of 10 notifies positions 10 to 19.
                        int startPos = items.size();
                        items.addAll(response.getData());
                        adapter.notifyItemRangeInserted(startPos,response.getData().size());
                    }
                }else {
                    view.showMessage(response.getMessage());
                }
            }
        });
    }
}
