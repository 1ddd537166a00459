/*
 * Base dialog fragment that inflates its view through a subclass-supplied ViewBinding and also
 * acts as an IView. onAttach stores the context, onCreateView builds the binding and returns its
 * root, onDestroy drops the binding and onDetach drops the context. The presenter comes from
 * setPresenter, or from obtainPresenter in onViewStateRestored when none is set yet. showMessage
 * sends text to a snackbar on Xiaomi ROMs and to a short toast elsewhere, while setData and
 * handleMessage do nothing.
 */
package com.talnolin.quancai.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ToastUtils;

import me.jessyan.art.base.delegate.IFragment;
import me.jessyan.art.integration.cache.CacheType;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public abstract class BaseViewBindingDialogFragment<V extends android.viewbinding.ViewBinding,P extends IPresenter> extends DialogFragment implements IView,IFragment<P> {
    /**
     * This is the current class's name
     */
    protected final String className = this.getClass().getSimpleName();

    /**
     * Is or not use event bus
     * Default is true
     *
     * @return {@code true} to use, else they will not be used
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    protected abstract V createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    @Nullable
    public abstract P obtainPresenter();

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Set from onAttach until onDetach, and null outside that window.
     */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null; //这里不需要实现, 因为使用 ViewBinding 绑定布局, 不需使用 xml 中的布局 id, 下面使用了新方法替代
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike the activity base, a null binding is not caught here, so the exception propagates
        // out of onCreateView.
        binding = createBinding(inflater, container);
        if (binding != null) {
            return binding.getRoot();
        }
        throw new NullPointerException("mBinding is null");
    }

    @Override
    public void onDestroy() {
        // The binding is kept until onDestroy, so when the view is rebuilt it is replaced by the
        // next onCreateView call.
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after the view state is restored; keeps an existing presenter and asks
        // obtainPresenter only when none is set.
        if (presenter == null) {
            presenter = obtainPresenter();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null or empty messages are ignored, so no blank snackbar or toast is shown.
        if (!TextUtils.isEmpty(message)) {
            if ( RomUtils.isXiaomi()){
                ArtUtils.snackbarText(message);
            } else {
                ToastUtils.showShort(message);
            }
        }

    }
    @Override
    public void showLoading() {
        IView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        IView.super.hideLoading();
    }

    @Override
    public void setPresenter(@Nullable P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(@NonNull Message message) {

    }

    @NonNull
    @Override
    public synchronized me.jessyan.art.integration.cache.Cache provideCache() {
        // Uses getActivity(), so the first call must happen while the fragment is attached; the
        // fragment-scoped cache it builds is reused afterwards.
        if (cache == null) {
            cache = ArtUtils.obtainAppComponentFromContext(getActivity()).cacheFactory()
                    .build(CacheType.FRAGMENT_CACHE);
        }
        return cache;
    }
    private me.jessyan.art.integration.cache.Cache cache;
    protected V binding;
    protected P presenter;
}
