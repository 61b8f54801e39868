/*
 * Binds the activity_shared_menu layout, whose top view must be a DrawerLayout, to its navigation
 * and header views. inflate creates the tree and passes it to bind. bind looks up eight views by
 * ID below the root in a fixed order, stops at the first one missing and names it in a
 * NullPointerException. The root is cast to DrawerLayout and stored twice: as the private root
 * that getRoot returns and as the public drawerLayout field. Both always refer to the same object.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivitySharedMenuBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigator;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView drawerOpenButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView paymentGuide;

  private ActivitySharedMenuBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigator, @NonNull LinearLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView drawerOpenButton,
      @NonNull LinearLayout header, @NonNull ImageView headerIcon, @NonNull TextView headerText,
      @NonNull NavigationView navView, @NonNull TextView paymentGuide) {
    this.rootView = rootView;
    this.bottomNavigator = bottomNavigator;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.drawerOpenButton = drawerOpenButton;
    this.header = header;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
    this.navView = navView;
    this.paymentGuide = paymentGuide;
  }

  /**
   * Narrows the return type to DrawerLayout, so callers get drawer methods such as opening and
   * closing without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's DrawerLayout rather than parent. Attaching happens
    // only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shared_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigator;
      // Each lookup searches only the descendants of rootView. The order of these blocks decides
      // which ID is reported when several are missing: with both nav_view and header absent, the
      // message names header.
      BottomNavigationView bottomNavigator = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigator == null) {
        break missingId;
      }

      id = R.id.content_frame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The drawer is the root itself, so it needs no lookup or null check. The cast fails with a
      // ClassCastException if the root is another type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_open_button;
      ImageView drawerOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerOpenButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.payment_guide;
      TextView paymentGuide = ViewBindings.findChildViewById(rootView, id);
      if (paymentGuide == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The first and fourth are the
      // same DrawerLayout.
      return new ActivitySharedMenuBinding((DrawerLayout) rootView, bottomNavigator, contentFrame,
          drawerLayout, drawerOpenButton, header, headerIcon, headerText, navView, paymentGuide);
    }
    // id is the ID of the block that broke out. For example, it is R.id.payment_guide when every
    // other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
