/*
 * Binds the activity_capture layout. An inflated or existing root goes to bind, which looks up the
 * app bar, preview surface, content layout, description text and viewfinder by id, then wraps them
 * in a holder that cannot change. If an id is missing, bind throws and names the first one that
 * failed.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.zxing.view.ViewfinderView;

public final class CaptureBinding implements ViewBinding {

  /**
   * A nested binding for the included title bar rather than a view, built from the view found at
   * appBarView.
   */
  public final IncludeTitleNewBinding appBar;

  public final SurfaceView previewView;

  public final RelativeLayout rlContent;

  private final FrameLayout rootLayout;

  public final TextView tvDesc;

  public final ViewfinderView viewfinderView;

  private CaptureBinding(
      FrameLayout rootLayout,
      IncludeTitleNewBinding appBar,
      SurfaceView previewView,
      RelativeLayout rlContent,
      TextView tvDesc,
      ViewfinderView viewfinderView
  ) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.previewView = previewView;
    this.rlContent = rlContent;
    this.tvDesc = tvDesc;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the new root rather than parent; the next
    // lines attach it if asked.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appBarView;
      // Looked up as a plain View because only the binding built from it is stored, not the view
      // itself.
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups run, so a failure inside it comes out
      // before any later id here is checked.
      IncludeTitleNewBinding appBar = IncludeTitleNewBinding.bind(appBarView);

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails with
      // ClassCastException, and only after every lookup has passed.
      return new CaptureBinding((FrameLayout) rootView, appBar, previewView, rlContent, tvDesc,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
