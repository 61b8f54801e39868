/*
 * Inflates or binds fragment_my_activity_account_state and holds typed references to two
 * MaterialButtons, a MaterialAutoCompleteTextView and a LinearProgressIndicator, keeping the root
 * as a plain View. The inflate overloads hand the inflated root to bind. bind checks the four
 * children in a fixed order and only then builds the instance, so any binding it returns has all
 * four fields set. If a required view is absent, it throws a NullPointerException naming that
 * view's resource.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class FragmentMyActivityAccountStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialAutoCompleteTextView monthAutoComplete;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  private FragmentMyActivityAccountStateBinding(@NonNull View rootView,
      @NonNull MaterialButton button1,
      @NonNull MaterialButton button2,
      @NonNull MaterialAutoCompleteTextView monthAutoComplete,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.monthAutoComplete = monthAutoComplete;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyActivityAccountStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout parameters are not resolved
    // against any parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyActivityAccountStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so this call returns the root view and not the parent
    // that would come back if attaching were requested.
    View root = inflater.inflate(R.layout.fragment_my_activity_account_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyActivityAccountStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order button1, button2, month_auto_complete, progress_indicator. On the
      // first null the block is left with id still set, so only that one ID is reported even if
      // later ones are missing too.
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.month_auto_complete;
      MaterialAutoCompleteTextView monthAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (monthAutoComplete == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root is passed on uncast because
      // the field is typed as View.
      return new FragmentMyActivityAccountStateBinding(rootView, button1, button2, monthAutoComplete, progressIndicator);
    }
    // The block label and this local share the name missingId without clashing, since Java keeps
    // labels and variables in separate namespaces. getResourceName turns the numeric ID into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
