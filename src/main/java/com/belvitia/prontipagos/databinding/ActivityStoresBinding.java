/*
 * Collects typed references to the activity_stores views: the loadingCl and mainSfl layouts, a bar
 * code image, a reference text, a retry button and four store layouts. inflate creates the tree
 * and defers to bind. bind finds each of the nine views under the given root in a fixed order and
 * throws a NullPointerException naming the first absent one. A successful bind returns an instance
 * whose fields never change.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityStoresBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind may be handed a content frame rather than the layout's own
   * root; getRoot returns that same view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout loadingCl;

  @NonNull
  public final LinearLayout mainSfl;

  @NonNull
  public final ImageView barCodeImageView;

  @NonNull
  public final TextView referenceTextView;

  @NonNull
  public final MaterialButton btnRetry;

  /**
   * The four store layouts are separate fields, each found by its own id, so the layout must
   * define all four ids for bind to succeed.
   */
  @NonNull
  public final LinearLayout firstStoreLl;

  @NonNull
  public final LinearLayout secondStoreLl;

  @NonNull
  public final LinearLayout thirdStoreLl;

  @NonNull
  public final LinearLayout fourthStoreLl;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivityStoresBinding(@NonNull View rootView,
      @NonNull LinearLayout loadingCl,
      @NonNull LinearLayout mainSfl,
      @NonNull ImageView barCodeImageView,
      @NonNull TextView referenceTextView,
      @NonNull MaterialButton btnRetry,
      @NonNull LinearLayout firstStoreLl,
      @NonNull LinearLayout secondStoreLl,
      @NonNull LinearLayout thirdStoreLl,
      @NonNull LinearLayout fourthStoreLl) {
    this.rootView = rootView;
    this.loadingCl = loadingCl;
    this.mainSfl = mainSfl;
    this.barCodeImageView = barCodeImageView;
    this.referenceTextView = referenceTextView;
    this.btnRetry = btnRetry;
    this.firstStoreLl = firstStoreLl;
    this.secondStoreLl = secondStoreLl;
    this.thirdStoreLl = thirdStoreLl;
    this.fourthStoreLl = fourthStoreLl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The view is added to it only on request, so a
    // null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * StoresActivity binds the content frame the layout was inflated into, so the views are looked up below the given view.
   */
  @NonNull
  public static ActivityStoresBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block with id still holding the failed id. For example, if
    // btn_retry is missing, the checks stop there and the message names btn_retry, even if later
    // store layouts are missing too.
    missingId: {
      id = R.id.loading_cl;
      // Searches only below rootView. A rootView that is not a view group yields null here and so
      // leads to the exception.
      LinearLayout loadingCl = ViewBindings.findChildViewById(rootView, id);
      if (loadingCl == null) {
        break missingId;
      }

      id = R.id.main_sfl;
      LinearLayout mainSfl = ViewBindings.findChildViewById(rootView, id);
      if (mainSfl == null) {
        break missingId;
      }

      id = R.id.bar_code_image_view;
      ImageView barCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (barCodeImageView == null) {
        break missingId;
      }

      id = R.id.reference_text_view;
      TextView referenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceTextView == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.first_store_ll;
      LinearLayout firstStoreLl = ViewBindings.findChildViewById(rootView, id);
      if (firstStoreLl == null) {
        break missingId;
      }

      id = R.id.second_store_ll;
      LinearLayout secondStoreLl = ViewBindings.findChildViewById(rootView, id);
      if (secondStoreLl == null) {
        break missingId;
      }

      id = R.id.third_store_ll;
      LinearLayout thirdStoreLl = ViewBindings.findChildViewById(rootView, id);
      if (thirdStoreLl == null) {
        break missingId;
      }

      id = R.id.fourth_store_ll;
      LinearLayout fourthStoreLl = ViewBindings.findChildViewById(rootView, id);
      if (fourthStoreLl == null) {
        break missingId;
      }

      return new ActivityStoresBinding(rootView, loadingCl, mainSfl, barCodeImageView, referenceTextView, btnRetry, firstStoreLl, secondStoreLl, thirdStoreLl, fourthStoreLl);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
