/*
 * Base screen for the SDK's activities: onCreate installs a shared frame with a title bar and a
 * body, then runs findViews, loadLayout, initViews and registerActivity in that order.
 * setContentView is overridden so that any layout other than the frame is inflated into
 * bodyLayout, which is why findViews must run before loadLayout. showTitle and finishActivity give
 * subclasses a back-navigating title bar and a delayed finish.
 */
package com.garlator.dyrz.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlator.dyrz.utils.ResourceUtils;

public abstract class BaseActivity extends AppCompatActivity {

    protected RelativeLayout titleBar;
    /**
     * Public so subclasses can show it or replace its click listener after showTitle.
     */
    public Button backButton;
    public TextView titleView;
    protected LinearLayout bodyLayout;

    /**
     * Called last in onCreate, after the views exist.
     */
    protected abstract void registerActivity();

    /**
     * Ids are looked up by resource name, so a frame layout missing one of them leaves that field
     * null.
     */
    protected void findViews() {
        titleBar = (RelativeLayout) findViewById(ResourceUtils.getIdByName(this, "id", "id_rl_title_bar"));
        backButton = (Button) findViewById(ResourceUtils.getIdByName(this, "id", "id_btn_back"));
        titleView = (TextView) findViewById(ResourceUtils.getIdByName(this, "id", "id_tv_title"));
        bodyLayout = (LinearLayout) findViewById(ResourceUtils.getIdByName(this, "id", "id_ll_body"));
    }


    protected abstract void initViews();

    protected abstract void loadLayout();

    public void hideKeyBoard() {
        try {
            // The method returns early when the window's soft input is already set to hidden or
            // nothing has focus, because hiding needs the focused view's window token.
            if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                return;
            }
            if (getCurrentFocus() == null) {
                return;
            }
            // soft kb
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            // The catch retries the same hide call once; a second failure is not caught.
            if (getCurrentFocus() == null) {
                return;
            } else {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frame layout is the one id the override passes to the superclass, so it becomes the
        // window content.
        setContentView(ResourceUtils.getIdByName(this, "layout", "activity_base"));
        findViews();
        loadLayout();
        initViews();
        registerActivity();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The activity finishes through the delayed path rather than immediately.
        this.finishActivity();
    }

    @Override
    public void setContentView(int layoutId) {
        // Resource ids are compared, so only the frame layout replaces the window content; every
        // other layout is appended to bodyLayout.
        if (layoutId == ResourceUtils.getIdByName(this, "layout", "activity_base")) {
            super.setContentView(layoutId);
        } else {
            getLayoutInflater().inflate(layoutId, bodyLayout);
        }
    }

    public void showTitle(String title) {
        titleView.setText(title);
        backButton.setVisibility(View.VISIBLE);
        // A click hides the keyboard first and then runs the normal back handling.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyBoard();
                BaseActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Unlike the int overload, this clears the body before adding, so the view replaces any
        // previous content.
        bodyLayout.removeAllViews();
        bodyLayout.addView(view, params);
    }

    public void finishActivity() {
        // new Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread such as the main thread; finish runs 320 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseActivity.this.finish();
            }
        },320);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
