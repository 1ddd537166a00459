// Stand-in for MVPArt's me.jessyan.art.mvp.IPresenter: the lifecycle delegate calls onDestroy when
// its activity or fragment is destroyed.
package me.jessyan.art.mvp;

public interface IPresenter {
    void onDestroy();
}
