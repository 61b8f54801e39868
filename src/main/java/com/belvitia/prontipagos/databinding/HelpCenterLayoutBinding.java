/*
 * Binds an existing LinearLayout tree to four LinearLayout sections. There is no inflate, so
 * callers inflate first and then call bind. bind searches for the sections one by one and stops at
 * the first absent one. It casts the root only after all four are found.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpCenterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionFour;

  public HelpCenterLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sectionOne,
      @NonNull LinearLayout sectionTwo, @NonNull LinearLayout sectionThree,
      @NonNull LinearLayout sectionFour) {
    this.rootView = rootView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
  }

  @NonNull
  public static HelpCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the number last tried. If sectionOne and sectionTwo are found but sectionThree is
    // not, the message names the resource for 2131296985, and sectionFour is never searched.
    missingId: {
      id = 2131296522;
      LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = 2131296559;
      LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = 2131296985;
      LinearLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = 2131297698;
      LinearLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new HelpCenterLayoutBinding((LinearLayout) rootView, sectionOne, sectionTwo,
          sectionThree, sectionFour);
    }
    // getResourceName throws Resources.NotFoundException instead when the number maps to no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
