/*
 * Resolves the three text views of one statement row (node ID, node name and transaction total)
 * from an inflated row layout. Callers either go through an inflate overload, which routes to
 * bind, or call bind directly on an existing row view. bind checks the views in a fixed order and
 * throws on the first one it cannot find.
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
 * View binding of layout_network_account_state_item: a row of the network account statement.
 */
public final class LayoutNetworkAccountStateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNodeId;

  @NonNull
  public final TextView textNodeName;

  @NonNull
  public final TextView textTotalTx;

  private LayoutNetworkAccountStateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textNodeId, @NonNull TextView textNodeName,
      @NonNull TextView textTotalTx) {
    this.rootView = rootView;
    this.textNodeId = textNodeId;
    this.textNodeName = textNodeName;
    this.textTotalTx = textTotalTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkAccountStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkAccountStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, the row is
    // added by addView, so a null parent combined with true fails.
    View root = inflater.inflate(R.layout.layout_network_account_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkAccountStateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, and a null result breaks to the throw with id still set; a
    // row lacking both text_node_name and text_total_tx therefore reports only text_node_name.
    missingId: {
      id = R.id.text_node_id;
      TextView textNodeId = ViewBindings.findChildViewById(rootView, id);
      if (textNodeId == null) {
        break missingId;
      }

      id = R.id.text_node_name;
      TextView textNodeName = ViewBindings.findChildViewById(rootView, id);
      if (textNodeName == null) {
        break missingId;
      }

      id = R.id.text_total_tx;
      TextView textTotalTx = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTx == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LayoutNetworkAccountStateItemBinding((LinearLayout) rootView, textNodeId, textNodeName, textTotalTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
