/*
 * Binds the include_visit_fail layout, a LinearLayout root holding a tv_reload TextView, and
 * exposes both through final fields. inflate passes the inflated root to bind, which needs only
 * that one lookup and throws a NullPointerException naming tv_reload if it is missing.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class IncludeVisitFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView reloadText;

  private IncludeVisitFailBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull TextView reloadText) {
    this.root = root;
    this.container = container;
    this.reloadText = reloadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeVisitFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVisitFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_visit_fail, parent, false);
    // attachToParent true requires a non-null parent, since the view is added here rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVisitFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before tv_reload is checked; container and root are the same object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_reload;
      TextView reloadText = ViewBindings.findChildViewById(rootView, id);
      if (reloadText == null) {
        break missingId;
      }

      return new IncludeVisitFailBinding((LinearLayout) rootView, container, reloadText);
    }
    // Only tv_reload can be named here, since it is the sole id assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
