/*
 * Wraps an inflated summary layout so callers reach its count and user text views as fields
 * instead of looking them up each time. Either inflate overload inflates the layout and hands the
 * root to bind, which resolves both views by ID and throws if one is absent; after that the
 * binding only holds the references.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

public final class LayoutElektraSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView userText;

  private LayoutElektraSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull TextView userText) {
    this.rootView = rootView;
    this.countText = countText;
    this.userText = userText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElektraSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElektraSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater only takes layout parameters
    // from it; addView does the attaching below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.layout_elektra_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElektraSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing, and a miss breaks out of this block; id then
    // names the first absent view, for example user_text when count_text is found but user_text is
    // not.
    missingId: {
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutElektraSummaryBinding((LinearLayout) rootView, countText, userText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
