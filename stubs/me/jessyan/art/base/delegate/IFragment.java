// Stand-in for MVPArt's me.jessyan.art.base.delegate.IFragment: a fragment the lifecycle delegate
// gives a presenter, registers on the EventBus and starts with initData.
package me.jessyan.art.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.mvp.IPresenter;

public interface IFragment<P extends IPresenter> {
    @NonNull
    Cache provideCache();

    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    void setData(@Nullable Object data);

    @Nullable
    IPresenter obtainPresenter();

    void setPresenter(@Nullable P presenter);
}
