/*
 * Shows a static confirmation page after a store application is submitted. onCreateView inflates
 * the layout and onViewCreated wires its single button, which opens HousewiferyActivity with type
 * 3 and then finishes the current activity so Back does not return to this page.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.housewifery.activity.HousewiferyActivity;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.Objects;

/**
 * 家政服务—提交申请完成 * 首页
 *
 */
public class RegisterStoreFinishFragment extends Fragment {

    private void onNextClick(View view) {
        if (!CommonUtils.singleClick(view)) {
            // The next screen is started before finishing so it replaces this one in the back
            // stack.
            HousewiferyActivity.start(this.getActivity(), 3, "家政专区-2021新版-主页");
            Activity activity = this.getActivity();
            // Throws if the fragment is already detached, instead of calling finish on null.
            Objects.requireNonNull(activity);
            activity.finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_next).setOnClickListener((clickedView) -> {
            onNextClick(clickedView);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_store_finish, container, false);
    }
}
