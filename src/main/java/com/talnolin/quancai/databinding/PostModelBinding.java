/*
 * Binds the activity_post_model layout, whose RelativeLayout root holds a Button and a postModel
 * view that gets its own PostModelContentBinding. bind finds btn_next and postModel by ID and
 * passes the postModel view to PostModelContentBinding.bind. It exposes the root twice, through
 * getRoot and as container.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;

public final class PostModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final PostModelContentBinding postModel;

  /**
   * Same object as rootView. It is never looked up, so it cannot trigger the missing-ID error.
   */
  @NonNull
  public final RelativeLayout container;

  private PostModelBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull PostModelContentBinding postModel, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.postModel = postModel;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout parameters, and bind still receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_post_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostModelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.postModel;
      // Typed as View because only its nested binding is kept; a null here is reported like any
      // other missing ID.
      View postModel = ViewBindings.findChildViewById(rootView, id);
      if (postModel == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view.
      PostModelContentBinding binding_postModel = PostModelContentBinding.bind(postModel);

      RelativeLayout container = (RelativeLayout) rootView;

      return new PostModelBinding((RelativeLayout) rootView, btnNext, binding_postModel,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
