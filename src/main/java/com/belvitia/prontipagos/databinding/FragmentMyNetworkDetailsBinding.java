/*
 * Inflates or binds fragment_my_network_details, whose root must be a LinearLayout, and keeps
 * typed references to six TextViews. Both inflate overloads end in bind, which resolves the six
 * IDs in field order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. invitation_date_text is the one child here
 * that the similar commerce detail layout does not use.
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

/**
 * View binding of fragment_my_network_details: My network: one member in detail.
 */
public final class FragmentMyNetworkDetailsBinding implements ViewBinding {
  /**
   * Root kept as LinearLayout, matching the cast in bind and getRoot's return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView nodeIdText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView invitationDateText;

  @NonNull
  public final TextView dateCreatedText;

  /**
   * Six TextView parameters of identical type; their order must follow bind's lookups, or views
   * would be bound to the wrong fields without any compile error.
   */
  private FragmentMyNetworkDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView positionText, @NonNull TextView nodeIdText, @NonNull TextView nameText, @NonNull TextView statusText, @NonNull TextView invitationDateText, @NonNull TextView dateCreatedText) {
    this.rootView = rootView;
    this.positionText = positionText;
    this.nodeIdText = nodeIdText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.invitationDateText = invitationDateText;
    this.dateCreatedText = dateCreatedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMyNetworkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNetworkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below, so this call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_network_details, parent, false);
    if (attachToParent) {
      // Runs only when requested, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNetworkDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups search below rootView only, in field order. The first null leaves the block with
      // id set to that view's ID.
      id = R.id.position_text;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.node_id_text;
      TextView nodeIdText = ViewBindings.findChildViewById(rootView, id);
      if (nodeIdText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Required like the rest; a layout without invitation_date_text makes bind throw instead of
      // returning.
      id = R.id.invitation_date_text;
      TextView invitationDateText = ViewBindings.findChildViewById(rootView, id);
      if (invitationDateText == null) {
        break missingId;
      }

      id = R.id.date_created_text;
      TextView dateCreatedText = ViewBindings.findChildViewById(rootView, id);
      if (dateCreatedText == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentMyNetworkDetailsBinding((LinearLayout) rootView, positionText, nodeIdText, nameText, statusText, invitationDateText, dateCreatedText);
    }
    // For example, if status_text is missing, the first three lookups pass, and the message names
    // status_text as package:id/status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
