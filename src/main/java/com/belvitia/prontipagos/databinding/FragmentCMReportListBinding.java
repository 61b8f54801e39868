/*
 * Binds R.layout.fragment_c_m_report_list to the report_list_root FrameLayout and the report_list
 * RecyclerView inside it. inflate hands the new view to bind. bind settles the FrameLayout first
 * and then searches for the list only beneath it. getRoot returns that FrameLayout, not
 * necessarily the view bind was handed.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_c_m_report_list.
 */
public final class FragmentCMReportListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout reportListRoot;

  @NonNull
  public final RecyclerView reportList;

  public FragmentCMReportListBinding(@NonNull FrameLayout reportListRoot,
      @NonNull RecyclerView reportList) {
    this.reportListRoot = reportListRoot;
    this.reportList = reportList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return reportListRoot;
  }

  @NonNull
  public static FragmentCMReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCMReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated view. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_c_m_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCMReportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.report_list_root;
      // The root counts when its own id matches; otherwise the FrameLayout is searched for among
      // its children. So bind accepts either the layout's top view or a view that contains it.
      FrameLayout reportListRoot = rootView.getId() == id ? (FrameLayout) rootView
          : ViewBindings.<FrameLayout>findChildViewById(rootView, id);
      if (reportListRoot == null) {
        break missingId;
      }

      id = R.id.report_list;
      // Searching from reportListRoot rather than rootView means a report_list lying outside that
      // FrameLayout is not found.
      RecyclerView reportList = ViewBindings.findChildViewById(reportListRoot, id);
      if (reportList == null) {
        break missingId;
      }

      return new FragmentCMReportListBinding(reportListRoot, reportList);
    }
    // id still names whichever of the two lookups failed, so the message tells the root and the
    // list apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
