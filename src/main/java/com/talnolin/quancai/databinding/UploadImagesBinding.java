/*
 * Binds a view tree from activity_upload_images, whose LinearLayout root holds a title TextView, a
 * Button, nine SquareImageViews, three plain ImageViews and an inner LinearLayout. bind checks
 * fifteen children by id, in field order, and builds an instance only if all of them are found.
 * The root itself also serves as ll_container. Both inflate overloads inflate the layout and then
 * call bind, so either entry point applies the same checks.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.imagewatcher.SquareImageView;

public final class UploadImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnNext;

  /**
   * bind casts each of the nine ivImage1 to ivImage9 views to SquareImageView, so each of those
   * ids must name that class or a subclass.
   */
  @NonNull
  public final SquareImageView ivImage1;

  @NonNull
  public final SquareImageView ivImage2;

  @NonNull
  public final SquareImageView ivImage3;

  @NonNull
  public final SquareImageView ivImage4;

  @NonNull
  public final SquareImageView ivImage5;

  @NonNull
  public final SquareImageView ivImage6;

  @NonNull
  public final SquareImageView ivImage7;

  /**
   * Typed ImageView, like ivImage80 and ivImage90, so bind casts only to ImageView for these three
   * ids.
   */
  @NonNull
  public final ImageView ivImage70;

  @NonNull
  public final SquareImageView ivImage8;

  @NonNull
  public final ImageView ivImage80;

  @NonNull
  public final SquareImageView ivImage9;

  @NonNull
  public final ImageView ivImage90;

  @NonNull
  public final LinearLayout llImageView3;

  /**
   * The same object as root, taken from rootView without a lookup.
   */
  @NonNull
  public final LinearLayout ll_container;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * Takes seventeen arguments in field order. Only bind calls it, after every lookup has
   * succeeded.
   */
  private UploadImagesBinding(@NonNull LinearLayout root, @NonNull Button btnNext,
      @NonNull SquareImageView ivImage1, @NonNull SquareImageView ivImage2,
      @NonNull SquareImageView ivImage3, @NonNull SquareImageView ivImage4,
      @NonNull SquareImageView ivImage5, @NonNull SquareImageView ivImage6,
      @NonNull SquareImageView ivImage7, @NonNull ImageView ivImage70,
      @NonNull SquareImageView ivImage8, @NonNull ImageView ivImage80,
      @NonNull SquareImageView ivImage9, @NonNull ImageView ivImage90,
      @NonNull LinearLayout llImageView3, @NonNull LinearLayout ll_container,
      @NonNull TextView tvContentTitle) {
    this.root = root;
    this.btnNext = btnNext;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.ivImage7 = ivImage7;
    this.ivImage70 = ivImage70;
    this.ivImage8 = ivImage8;
    this.ivImage80 = ivImage80;
    this.ivImage9 = ivImage9;
    this.ivImage90 = ivImage90;
    this.llImageView3 = llImageView3;
    this.ll_container = ll_container;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UploadImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    // Otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_upload_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The fifteen lookups run in sequence and the first absent view stops them. If iv_image_3 and
    // iv_image_9 are both missing, the message names only iv_image_3.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      SquareImageView ivImage1 = (SquareImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_image_1);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      SquareImageView ivImage2 = (SquareImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_image_2);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      SquareImageView ivImage3 = (SquareImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_image_3);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image_4;
      SquareImageView ivImage4 = (SquareImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_image_4);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.iv_image_5;
      SquareImageView ivImage5 = (SquareImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_image_5);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.iv_image_6;
      SquareImageView ivImage6 = (SquareImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_image_6);
      if (ivImage6 == null) {
        break missingId;
      }

      id = R.id.iv_image_7;
      SquareImageView ivImage7 = (SquareImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_image_7);
      if (ivImage7 == null) {
        break missingId;
      }

      // The plain ImageView ids are checked between the numbered slots, so a missing iv_image_70
      // is reported before a missing iv_image_8.
      id = R.id.iv_image_70;
      ImageView ivImage70 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image_70);
      if (ivImage70 == null) {
        break missingId;
      }

      id = R.id.iv_image_8;
      SquareImageView ivImage8 = (SquareImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_image_8);
      if (ivImage8 == null) {
        break missingId;
      }

      id = R.id.iv_image_80;
      ImageView ivImage80 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image_80);
      if (ivImage80 == null) {
        break missingId;
      }

      id = R.id.iv_image_9;
      SquareImageView ivImage9 = (SquareImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_image_9);
      if (ivImage9 == null) {
        break missingId;
      }

      id = R.id.iv_image_90;
      ImageView ivImage90 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image_90);
      if (ivImage90 == null) {
        break missingId;
      }

      // The last lookup before the root cast. A missing ll_image_view_3 is reported even when
      // tv_content_title is also absent.
      id = R.id.ll_image_view_3;
      LinearLayout llImageView3 = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.ll_image_view_3);
      if (llImageView3 == null) {
        break missingId;
      }

      // Cast only after fourteen lookups pass. A root of another type throws ClassCastException
      // here, before tv_content_title is checked.
      LinearLayout ll_container = (LinearLayout) rootView;

      id = R.id.tv_content_title;
      TextView tvContentTitle = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_content_title);
      if (tvContentTitle == null) {
        break missingId;
      }

      // root and ll_container are both the same rootView.
      return new UploadImagesBinding((LinearLayout) rootView, btnNext, ivImage1, ivImage2, ivImage3,
          ivImage4, ivImage5, ivImage6, ivImage7, ivImage70, ivImage8, ivImage80, ivImage9, ivImage90,
          llImageView3, ll_container, tvContentTitle);
    }
    // Reached only through a break, with id holding the lookup that failed. For btn_next the
    // message reads "Missing required view with ID: com.talnolin.quancai:id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
