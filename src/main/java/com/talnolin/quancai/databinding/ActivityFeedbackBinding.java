/*
 * Wraps the activity_feedback layout, whose root is a LinearLayout, in an object with typed
 * references to a picture-editing widget, a text input and a text view. The inflate methods create
 * the view tree and hand it to bind. bind resolves the three ids in order, builds the binding only
 * when all of them are present, and otherwise throws with the name of the first missing id.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.imagewatcher.EditPicturesLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Looked up under the id epl, so the field name and the layout id differ; renaming either one
   * does not change the other.
   */
  @NonNull
  public final EditPicturesLayout editPicturesLayout;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final TextView tvNumWorks;

  /**
   * Private; bind calls it only after all three lookups return non-null views.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout root,
      @NonNull EditPicturesLayout editPicturesLayout, @NonNull EditText etFeedbackContent,
      @NonNull TextView tvNumWorks) {
    this.root = root;
    this.editPicturesLayout = editPicturesLayout;
    this.etFeedbackContent = etFeedbackContent;
    this.tvNumWorks = tvNumWorks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added to parent by hand
    // below, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.epl;
      // The generic lookup result is cast to EditPicturesLayout when it is assigned, so a view of
      // another class under epl fails with ClassCastException instead of breaking out.
      EditPicturesLayout editPicturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPicturesLayout == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_num_works;
      TextView tvNumWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvNumWorks == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, editPicturesLayout,
          etFeedbackContent, tvNumWorks);
    }
    // id holds the first lookup that returned null; getResourceName converts it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
