/*
 * Single callback that reports a show flag together with an int drawer lock mode.
 */
package com.talnolin.quancai.listener;

public interface NavigationStateListener {
    void onNavigationState(boolean show, int drawerLockMode);
}
