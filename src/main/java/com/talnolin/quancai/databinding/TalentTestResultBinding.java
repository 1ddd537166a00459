/*
 * Binds R.layout.activity_talent_test_result, whose root is a LinearLayout, to fields for two
 * Buttons, a RelativeLayout, a Switch and a nested ItemTalentBinding. inflate creates the tree and
 * calls bind. bind finds each child by id in order, wraps the itemTalent view in its own binding,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.talnolin.quancai.R;

public final class TalentTestResultBinding implements android.viewbinding.ViewBinding {
  /**
   * There is no separate rootLayout field here; getRoot is the only way to reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnSeeDetail;

  /**
   * A binding for the sub-tree under R.id.itemTalent, built by ItemTalentBinding.bind, not a plain
   * view reference.
   */
  @NonNull
  public final ItemTalentBinding itemTalent;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final Switch sSwitch;

  private TalentTestResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgain,
      @NonNull Button btnSeeDetail, @NonNull ItemTalentBinding itemTalent,
      @NonNull RelativeLayout rlShow, @NonNull Switch sSwitch) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnSeeDetail = btnSeeDetail;
    this.itemTalent = itemTalent;
    this.rlShow = rlShow;
    this.sSwitch = sSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalentTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_talent_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalentTestResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_again;
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_see_detail;
      Button btnSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetail == null) {
        break missingId;
      }

      id = R.id.itemTalent;
      // Looked up as a plain View because its children are bound by ItemTalentBinding.bind on the
      // next line; the null check comes first so a missing view is reported under its own id.
      View itemTalent = ViewBindings.findChildViewById(rootView, id);
      if (itemTalent == null) {
        break missingId;
      }
      ItemTalentBinding binditemTalent = ItemTalentBinding.bind(itemTalent);

      id = R.id.rl_show;
      RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.s_switch;
      Switch sSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sSwitch == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all five lookups have passed.
      return new TalentTestResultBinding((LinearLayout) rootView, btnAgain, btnSeeDetail,
          binditemTalent, rlShow, sSwitch);
    }
    // Reached only when a required view is missing; id holds its id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first missing id, for example one ending in id/rl_show if that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
