/*
 * Binds the activity_paynet_map layout. inflate creates the view tree, and bind looks up the
 * content layout, the WebView and the close button below the given view, keeping that view as the
 * root. Every lookup starts from the given view rather than from a layout found earlier. The
 * constructor is private, so instances come only from bind, which names the first missing ID in a
 * NullPointerException.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;

public final class ActivityPaynetMapBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, returned unchanged by getRoot. It can be any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WebView mapa;

  @NonNull
  public final Button mapClose;

  private ActivityPaynetMapBinding(@NonNull View rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull WebView mapa,
      @NonNull Button mapClose) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mapa = mapa;
    this.mapClose = mapClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaynetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaynetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paynet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * PaynetMapActivity binds the content frame the layout was inflated into, so the views are looked up below the given view.
   */
  @NonNull
  public static ActivityPaynetMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches only below rootView, so the given view never counts as the
      // content layout, even when its own ID matches.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mapa;
      WebView mapa = ViewBindings.findChildViewById(rootView, id);
      if (mapa == null) {
        break missingId;
      }

      id = R.id.map_close;
      Button mapClose = ViewBindings.findChildViewById(rootView, id);
      if (mapClose == null) {
        break missingId;
      }

      return new ActivityPaynetMapBinding(rootView, contentLayout, mapa, mapClose);
    }
    // id holds the last ID tried. For example, it is R.id.map_close when only the button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
