/*
 * Base activity whose layout comes from a ViewBinding rather than a layout id. onCreate asks the
 * subclass for the binding through createBinding, sets the binding's root as the content view,
 * then calls initData. onDestroy clears both the binding and the presenter. The presenter is not
 * created in onCreate: it arrives through setPresenter, or after a state restore it is fetched
 * from obtainPresenter if still null. getResources pins the font scale to 1, and provideCache
 * lazily builds one activity-scoped cache.
 */
package com.talnolin.quancai.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;

import me.jessyan.art.base.delegate.IActivity;
import me.jessyan.art.integration.cache.CacheType;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.utils.ArtUtils;

public abstract class BaseViewBindingActivity<V extends android.viewbinding.ViewBinding, P extends IPresenter> extends AppCompatActivity
        implements IActivity<P> {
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

    //默认为true
    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * Writes fontScale back to 1 whenever it differs, so a system setting of 1.3 still renders sp
     * text at its 1.0 size; every caller gets the adjusted resources.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // 固定字体缩放比例, 不跟随系统字体大小变化
        if (resources != null && resources.getConfiguration() != null
                && resources.getConfiguration().fontScale != 1) {
            Configuration newConfig = resources.getConfiguration();
            newConfig.fontScale = 1f;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    protected P presenter;

    protected abstract V createBinding();

    @Override
    @Nullable
    public abstract P obtainPresenter();

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @NonNull
    @Override
    public synchronized me.jessyan.art.integration.cache.Cache provideCache() {
        if (cache == null) {
            cache = ArtUtils.obtainAppComponentFromContext(this).cacheFactory()
                    .build(CacheType.ACTIVITY_CACHE);
        }
        return cache;
    }

    @Override
    public final int initView(@Nullable Bundle savedInstanceState) {
        return 0; //这里不需要实现, 因为使用 ViewBinding 绑定布局, 不需使用 xml 中的布局 id, 下面使用了新方法替代
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A null binding raises an exception that is only printed, like any failure here that
            // is not an InflateException, and initData then still runs with binding null; inflate
            // errors are rethrown.
            binding = createBinding();
            if (binding != null) {
                setContentView(binding.getRoot());
            } else {
                throw new NullPointerException("mBinding is null");
            }
        } catch (Exception e) {
            if (e instanceof InflateException) {
                throw e;
            }
            e.printStackTrace();
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter = null;
        this.binding = null;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (presenter == null) {
            presenter = obtainPresenter();
        }
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public void setPresenter(@Nullable P presenter) {
        this.presenter = presenter;
    }

    private me.jessyan.art.integration.cache.Cache cache;
    public V binding;
}
