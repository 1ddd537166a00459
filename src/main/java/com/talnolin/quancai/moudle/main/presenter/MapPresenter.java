/*
 * Asks for the map permissions listed by AppUtils.getAMapPermissions and, once they are granted,
 * tells the view to load its map. Denials only show a message. The view must implement MapView2
 * for the success path, because the callback casts it to that interface. onDestroy releases the
 * view, error handler and permission helper after the base teardown.
 */
package com.talnolin.quancai.moudle.main.presenter;

import android.support.annotation.NonNull;

import com.talnolin.quancai.moudle.login.model.AccountRepository;
import com.talnolin.quancai.utils.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MapPresenter extends BasePresenter<AccountRepository> {
    private IView view;
    private RxErrorHandler errorHandler;
    private RxPermissions permissions;

    /**
     * View contract for the map screen. It adds loadMap to the standard IView callbacks.
     */
    public interface MapView2 extends IView {
        @Override
        void showLoading();

        @Override
        void showMessage(@NonNull String message);

        @Override
        void handleMessage(@NonNull Message message);

        @Override
        void hideLoading();

        // 定位权限获取成功后加载地图
        void loadMap();
    }

    public MapPresenter(IView view, AppComponent appComponent, RxPermissions permissions) {
        super(appComponent.repositoryManager().createRepository(AccountRepository.class));
        this.view = view;
        this.errorHandler = appComponent.rxErrorHandler();
        this.permissions = permissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.view=null;
        this.errorHandler = null;
        this.permissions = null;
    }

    /**
     * 请求权限
     */
    public void requestPermissions() {
        // A plain denial and a never-ask-again denial show the same message.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((MapView2) view).loadMap();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("权限请求失败，请设置权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("权限请求失败，请设置权限");
            }
        }, permissions, errorHandler, AppUtils.getAMapPermissions());
    }
}
