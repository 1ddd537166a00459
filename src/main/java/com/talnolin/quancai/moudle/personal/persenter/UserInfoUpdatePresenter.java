/*
 * Saves the user's profile (a viatestatus value and a nickname, optionally with a new image) and
 * requests camera permission. setSubmit sends the profile directly, while setSubmitFile compresses
 * an image, uploads it and then saves the profile with the returned file URL, each stage waiting
 * for the one before. On a "1" response both paths write nickname and viatestatus to shared
 * preferences and post "refreshuser" under "user_refresh_tag" on EventBus. The view, error handler
 * and permissions are held as fields until onDestroy clears them.
 */
package com.talnolin.quancai.moudle.personal.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.utils.RxSchedulers;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.entity.FileInfo;
import com.talnolin.quancai.moudle.personal.model.UserInfoUpdateRepository;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import id.zelory.compressor.Compressor;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.reactivestreams.Publisher;
import org.simple.eventbus.EventBus;

public class UserInfoUpdatePresenter extends BasePresenter<UserInfoUpdateRepository> {


    private RxErrorHandler errorHandler;
    /**
     * Declared as IView, but requestPhoto casts it to RequestView, so the view passed in must
     * implement RequestView for requestPhoto to work.
     */
    private IView view;
    private RxPermissions permissions;

    public UserInfoUpdatePresenter(IView view, AppComponent appComponent, RxPermissions permissions) {
        super(appComponent.repositoryManager().createRepository(UserInfoUpdateRepository.class));
        errorHandler = appComponent.rxErrorHandler();
        this.view = view;
        this.permissions = permissions;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the presenter's references to the view, error
        // handler and permissions.
        super.onDestroy();
        view = null;
        errorHandler = null;
        permissions = null;
    }

    public void setSubmit(Context context, String viatestatus, String nickname, String accessoryid) {

        // An empty nickname stops here with a prompt; no request is sent.
        if (TextUtils.isEmpty(nickname)) {
            view.showMessage("请输入用户名");
            return;
        }

        mModel.submitSave(viatestatus, nickname, accessoryid)
                .compose(RxSchedulers.applySchedulers(UserInfoUpdatePresenter.this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only code "1" updates the stored values and triggers the refresh event;
                        // any other code shows the server message.
                        if ("1".equals(response.getCode())) {
                            view.showMessage("保存成功");
                            SharedPrefUtils.save(context, "tag_viatestatus", viatestatus);
                            SharedPrefUtils.save(context, "tag_nickname", nickname);
                            EventBus.getDefault().post("refreshuser", "user_refresh_tag");
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * showLoading is called before the chain, and each outcome goes to handleSaveResult or
     * handleUploadError, both of which call hideLoading; the subscription is registered through
     * addDispose.
     */
    public void setSubmitFile(Context context, String fileName, String viatestatus, String nickname) {
        File file = new File(fileName);
        new StringBuilder().append("setSubmitFile-fileName: ").append(fileName);
        view.showLoading();
        addDispose(new Compressor(context)
                .compressToFileAsFlowable(file)
                .subscribeOn(Schedulers.io())
                .flatMap(compressedFile -> uploadImageFlowable(compressedFile))
                .flatMap(response -> submitUploadedFile(context, viatestatus, nickname, response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleSaveResult(context, nickname, viatestatus, response),
                        throwable -> handleUploadError(throwable)
                ));
    }

    private Publisher<BaseResponse> uploadImageFlowable(File file) {
        // blockingSingle waits inside flatMap for the single upload response, so the save step
        // starts only after the upload has finished.
        return Flowable.just(mModel.uploadImage(file).blockingSingle());
    }


    /**
     * On code "1" the file URL is stored under tag_accessoryid before the profile save, so it
     * stays stored even if the save fails. Any other code skips the save and passes the upload
     * response on.
     */
    private Publisher<BaseResponse> submitUploadedFile(Context context, String viatestatus, String nickname, BaseResponse response) {
        if ("1".equals(response.getCode())) {
            new StringBuilder().append("setSubmitFile: ").append(((FileInfo) response.getData()).getFileurl());
            SharedPrefUtils.save(context, "tag_accessoryid", ((FileInfo) response.getData()).getFileurl());
            return Flowable.just(mModel.submitSave(
                    viatestatus,
                    nickname,
                    ((FileInfo) response.getData()).getFileurl()).blockingSingle());
        } else {
            // Observable.just(response).blockingSingle() returns the same response, so a failed
            // upload reaches handleSaveResult with its own code and message.
            return Flowable.just(Observable.just(response).blockingSingle());
        }
    }

    private void handleSaveResult(Context context, String nickname, String viatestatus, BaseResponse response) {
        view.hideLoading();
        // A null response is reported as a failed avatar change; any code other than "1",
        // including an upload that failed before the save, shows the server message.
        if (response == null) {
            view.showMessage("头像修改失败");
        } else if ("1".equals(response.getCode())) {
            // accessoryid is not written here; submitUploadedFile has already stored the file URL.
            SharedPrefUtils.save(context, "tag_nickname", nickname);
            SharedPrefUtils.save(context, "tag_viatestatus", viatestatus);
            EventBus.getDefault().post("refreshuser", "user_refresh_tag");
            view.showMessage("提交成功");
        } else {
            view.showMessage(response.getMessage());
        }
    }

    private void handleUploadError(Throwable throwable) {
        // Only hides loading: errors from compression, upload or save show no message.
        view.hideLoading();
    }

    /**
     * 请求相机权限
     */
    public void requestPhoto() {

        // On grant, calls requestSucceed(0); on denial, calls requestFailed(0, -1), or
        // requestFailed(0, -2) when the user chose never to be asked again, each after a prompt.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((RequestView) view).requestSucceed(0);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("需要相机权限");
                ((RequestView) view).requestFailed(0, -1);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("需要相机权限");
                ((RequestView) view).requestFailed(0, -2);
            }
        }, permissions, errorHandler);
    }
}
