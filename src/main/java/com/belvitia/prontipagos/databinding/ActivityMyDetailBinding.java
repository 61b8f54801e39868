/*
 * Binds the activity_my_detail layout, whose top view must itself be a LinearLayout. inflate
 * creates the tree. bind then finds the fragment container among the given view's descendants and
 * uses the given view, cast to LinearLayout, as the root. A missing container ends in a
 * NullPointerException naming its resource.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

public final class ActivityMyDetailBinding implements ViewBinding {

  public final FragmentContainerView fragmentContainer;

  public final LinearLayout rootLayout;

  /**
   * Stores the views as given; only bind makes sure fragmentContainer was found.
   */
  public ActivityMyDetailBinding(LinearLayout rootLayout,
      FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      // Only descendants are searched, so a given view that is the container itself does not
      // match.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root. A wrapper of another
      // type fails here with a ClassCastException.
      return new ActivityMyDetailBinding((LinearLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
