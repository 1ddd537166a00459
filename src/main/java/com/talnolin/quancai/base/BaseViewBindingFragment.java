/*
 * Base support fragment that inflates its view through a subclass-supplied ViewBinding instead of
 * a layout id. onAttach stores the context, onCreateView builds the binding and returns its root,
 * onDestroy drops the binding and onDetach drops the context. The presenter comes from
 * setPresenter, or on view-state restore from obtainPresenter when it is still null. provideCache
 * lazily builds a fragment-scoped cache from the hosting activity.
 */
package com.talnolin.quancai.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.jessyan.art.base.delegate.IFragment;
import me.jessyan.art.integration.cache.CacheType;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.utils.ArtUtils;

public abstract class BaseViewBindingFragment<V extends android.viewbinding.ViewBinding, P extends IPresenter> extends Fragment
        implements IFragment<P> {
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
     * Subclasses must implement setData, unlike in the dialog base, where it is a no-op.
     */
    @Override
    public abstract void setData(@Nullable Object data);

    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null binding makes onCreateView throw instead of returning a fragment with no view.
        binding = createBinding(inflater, container);
        if (binding != null) {
            return binding.getRoot();
        }
        throw new NullPointerException("mBinding is null");
    }

    @Override
    public void onDestroy() {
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
        // Keeps a presenter already set through setPresenter and asks obtainPresenter only when
        // none exists.
        if (presenter == null) {
            presenter = obtainPresenter();
        }
    }

    @Override
    public void setPresenter(@Nullable P presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public synchronized me.jessyan.art.integration.cache.Cache provideCache() {
        if (cache == null) {
            // getActivity() must be non-null on the first call; later calls return the cached
            // instance.
            cache = ArtUtils.obtainAppComponentFromContext(getActivity()).cacheFactory()
                    .build(CacheType.FRAGMENT_CACHE);
        }
        return cache;
    }
    private me.jessyan.art.integration.cache.Cache cache;
    protected V binding;
    protected P presenter;
}
