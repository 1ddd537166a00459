/*
 * Displays a single block of company description text in a ReadMoreTextView. The text is handed
 * over through fragment arguments by newInstance and set when the view is created.
 */
package com.talnolin.quancai.moudle.company.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.ReadMoreTextView;

/**
 * <p>公司概述</p>
 */
public class CompanyProfileFragment extends Fragment {

	private View v;

	public static CompanyProfileFragment newInstance(String content) {
		CompanyProfileFragment fragment = new CompanyProfileFragment();
		Bundle args = new Bundle();
		// Saved under "msg", the key onCreateView reads back.
		args.putString("msg", content);
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_company_profile, container, false);
		ReadMoreTextView contentView = view.findViewById(R.id.tv);
		v = view.findViewById(R.id.v);
		// When no arguments bundle exists, the text view keeps whatever its layout defines.
		if (getArguments() != null) {
			// When the key is missing, getString returns the given default instead of null.
			String msg = getArguments().getString("msg", "123213123");
			contentView.setText(msg);
		}
		return view;
	}
}
