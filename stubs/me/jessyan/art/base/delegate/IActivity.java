// Stand-in for MVPArt's me.jessyan.art.base.delegate.IActivity: an activity the lifecycle delegate
// (integration.ActivityLifecycle) gives a presenter and registers on the EventBus.
package me.jessyan.art.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.mvp.IPresenter;

public interface IActivity<P extends IPresenter> {
    @NonNull
    Cache provideCache();

    boolean useEventBus();

    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /**
     * When false, the delegate does not watch this activity's fragments.
     */
    boolean useFragment();

    @Nullable
    IPresenter obtainPresenter();

    void setPresenter(@Nullable P presenter);
}
