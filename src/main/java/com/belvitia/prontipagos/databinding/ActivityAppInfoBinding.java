/*
 * View binding for activity_app_info, whose root is a DrawerLayout. The inflate methods inflate
 * the layout and pass its root to bind. bind looks up each required child by id and throws an
 * exception naming the first one it cannot find.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding of activity_app_info: the version, the drawer button, the logo and the drawer.
 */
public final class ActivityAppInfoBinding implements ViewBinding {
  /**
   * Holds the same DrawerLayout as drawerLayout, because bind passes the root view for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView menuAdd;

  @NonNull
  public final ImageView menuSidebar;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView versionCode;

  private ActivityAppInfoBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView menuAdd,
      @NonNull ImageView menuSidebar,
      @NonNull NavigationView navigationView,
      @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.menuAdd = menuAdd;
    this.menuSidebar = menuSidebar;
    this.navigationView = navigationView;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root,
    // which bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_app_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      // The one-argument overload passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the view that was not found.
    missingId: {
      id = R.id.menu_add;
      ImageView menuAdd = ViewBindings.findChildViewById(rootView, id);
      if (menuAdd == null) {
        break missingId;
      }

      id = R.id.menu_sidebar;
      ImageView menuSidebar = ViewBindings.findChildViewById(rootView, id);
      if (menuSidebar == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // The root itself must be a DrawerLayout. Any other root type fails this cast with
      // ClassCastException.
      return new ActivityAppInfoBinding((DrawerLayout) rootView, (DrawerLayout) rootView, menuAdd, menuSidebar, navigationView, versionCode);
    }
    // Turns the failed id into its resource name for the message, so a missing version_code names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
