/*
 * Holds typed references to the ten views of the activity_report_buy layout: the bank picker, the
 * gallery, camera and send buttons, the upload status text, two progress bars and the reports
 * list. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * view under the given root in a fixed order and throws if any is absent. A successful bind
 * returns an instance whose fields never change.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityReportBuyBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a plain View, so getRoot returns exactly what the caller
   * supplied rather than a child found by id.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final AutoCompleteTextView bankInput;

  @NonNull
  public final MaterialButton bankButton;

  @NonNull
  public final MaterialButton galleryButton;

  @NonNull
  public final MaterialButton cameraButton;

  @NonNull
  public final TextView uploadStatus;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar reportsProgress;

  @NonNull
  public final RecyclerView reportsList;

  /**
   * Private, so every instance comes through bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityReportBuyBinding(@NonNull View rootView,
      @NonNull ScrollView contentScroll,
      @NonNull AutoCompleteTextView bankInput,
      @NonNull MaterialButton bankButton,
      @NonNull MaterialButton galleryButton,
      @NonNull MaterialButton cameraButton,
      @NonNull TextView uploadStatus,
      @NonNull MaterialButton sendButton,
      @NonNull ProgressBar loadingProgress,
      @NonNull ProgressBar reportsProgress,
      @NonNull RecyclerView reportsList) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.bankInput = bankInput;
    this.bankButton = bankButton;
    this.galleryButton = galleryButton;
    this.cameraButton = cameraButton;
    this.uploadStatus = uploadStatus;
    this.sendButton = sendButton;
    this.loadingProgress = loadingProgress;
    this.reportsProgress = reportsProgress;
    this.reportsList = reportsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it. Attaching happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_report_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBuyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a lookup that returns null leaves it with break while id still holds the id
    // being searched, so the exception after the block names the first missing view in this order.
    // If all ten views are found, the method returns from inside the block.
    missingId: {
      id = R.id.content_scroll;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a view group.
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.bank_input;
      AutoCompleteTextView bankInput = ViewBindings.findChildViewById(rootView, id);
      if (bankInput == null) {
        break missingId;
      }

      id = R.id.bank_button;
      MaterialButton bankButton = ViewBindings.findChildViewById(rootView, id);
      if (bankButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      MaterialButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.camera_button;
      MaterialButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.upload_status;
      TextView uploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatus == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.reports_progress;
      ProgressBar reportsProgress = ViewBindings.findChildViewById(rootView, id);
      if (reportsProgress == null) {
        break missingId;
      }

      id = R.id.reports_list;
      RecyclerView reportsList = ViewBindings.findChildViewById(rootView, id);
      if (reportsList == null) {
        break missingId;
      }

      return new ActivityReportBuyBinding(rootView, contentScroll, bankInput, bankButton, galleryButton, cameraButton, uploadStatus, sendButton, loadingProgress, reportsProgress, reportsList);
    }
    // getResourceName turns the int id into its text name. For example, with content_scroll
    // present but bank_input absent, the message ends with id/bank_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
