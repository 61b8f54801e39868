/*
 * Gives typed access to the views of the layout_cm_sumarry layout: a LinearLayout container and
 * two text views. Both inflate overloads inflate that layout and pass it to bind. bind resolves
 * the container, then finds both text views beneath it, returning a complete binding or throwing a
 * NullPointerException that names the first id not found.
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
 * View binding of layout_cm_sumarry.
 */
public final class LayoutCmSumarryBinding implements ViewBinding {
  /**
   * The getRoot view, resolved from rootView itself or from a descendant with the cm_summary_item
   * id.
   */
  @NonNull
  public final LinearLayout cmSummaryItem;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView totalAmount;

  /**
   * Assigns without checks; bind calls this only after all three views were found.
   */
  public LayoutCmSumarryBinding(@NonNull LinearLayout cmSummaryItem,
      @NonNull TextView count,
      @NonNull TextView totalAmount) {
    this.cmSummaryItem = cmSummaryItem;
    this.count = count;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return cmSummaryItem;
  }

  @NonNull
  public static LayoutCmSumarryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmSumarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the attach flag only decides whether addView is called next.
    View root = inflater.inflate(R.layout.layout_cm_sumarry, parent, false);
    // Attaching with a null parent throws from addView, so a parent is required when the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmSumarryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.cm_summary_item;
      // The root is checked directly because findChildViewById skips the view it is called on.
      LinearLayout cmSummaryItem = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (cmSummaryItem == null) {
        break missingId;
      }

      id = R.id.count;
      // count and totalAmount are searched for under the container, not rootView.
      TextView count = ViewBindings.findChildViewById(cmSummaryItem, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(cmSummaryItem, id);
      if (totalAmount == null) {
        break missingId;
      }

      return new LayoutCmSumarryBinding(cmSummaryItem, count, totalAmount);
    }
    // Produces a readable resource name for the failing id to put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
