/*
 * Wraps the fragment_show_qr layout as an image view, a timer text and an action button, each in a
 * public final field. The inflate overloads build the view tree and hand it to bind. bind finds
 * the three children by ID below the root, in order, and either returns the binding or throws,
 * naming the first one missing. The root is stored as a plain View without a cast, so any top
 * element type is accepted.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentShowQrBinding implements ViewBinding {
  /**
   * Typed as View because bind passes the root through uncast; getRoot returns the same object.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final MaterialButton actionButton;

  private FragmentShowQrBinding(@NonNull View rootView,
      @NonNull ImageView qrImage,
      @NonNull TextView timerText,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.qrImage = qrImage;
    this.timerText = timerText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowQrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no container layout parameters and no addView
    // call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's top view; any attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_show_qr, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowQrBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failing ID is still set when control breaks out to
    // the throw.
    int id;
    missingId: {
      id = R.id.qr_image;
      // Only the views below rootView are searched, so the root's own ID would not match here.
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // No cast is made, so this return cannot throw ClassCastException whatever the root's type.
      return new FragmentShowQrBinding(rootView, qrImage, timerText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking the timer view fails with a message whose name ends in
    // id/timer_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
