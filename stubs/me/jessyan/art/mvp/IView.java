// Stand-in for MVPArt's me.jessyan.art.mvp.IView, the view side of a presenter.
package me.jessyan.art.mvp;

import android.support.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    void handleMessage(@NonNull Message message);
}
