/*
 * Binds a month dropdown, a calendar icon and a Material search button that live in a LinearLayout
 * with the ID search_only_calendar. bind first locates that layout, which is either the given root
 * itself or a view below it, and then searches for the three controls only inside it. The
 * binding's root is that layout, not necessarily the view passed to bind.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * View binding of layout_search_only_calendar.
 */
public final class LayoutSearchOnlyCalendarBinding implements ViewBinding {
  /**
   * This field is both public and the value returned by getRoot, so the root handed back may be a
   * descendant of the view given to bind.
   */
  @NonNull
  public final LinearLayout searchOnlyCalendar;

  @NonNull
  public final MaterialAutoCompleteTextView monthsDropdown;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final MaterialButton searchButton;

  /**
   * The constructor is public, so callers can also build the binding from views they looked up
   * themselves; nothing is checked here.
   */
  public LayoutSearchOnlyCalendarBinding(@NonNull LinearLayout searchOnlyCalendar,
      @NonNull MaterialAutoCompleteTextView monthsDropdown,
      @NonNull ImageView calendarIcon,
      @NonNull MaterialButton searchButton) {
    this.searchOnlyCalendar = searchOnlyCalendar;
    this.monthsDropdown = monthsDropdown;
    this.calendarIcon = calendarIcon;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return searchOnlyCalendar;
  }

  @NonNull
  public static LayoutSearchOnlyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchOnlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, and addView attaches the view, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_only_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchOnlyCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.search_only_calendar;
      // findChildViewById looks only below the view it is given. So when the inflated root itself
      // carries the search_only_calendar ID, the ternary returns the root directly; otherwise the
      // ID is searched among the descendants.
      LinearLayout searchOnlyCalendar = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (searchOnlyCalendar == null) {
        break missingId;
      }

      id = R.id.months_dropdown;
      // Searching from searchOnlyCalendar instead of rootView keeps a view with the same ID
      // elsewhere under rootView from being picked up.
      MaterialAutoCompleteTextView monthsDropdown = ViewBindings.findChildViewById(searchOnlyCalendar, id);
      if (monthsDropdown == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(searchOnlyCalendar, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.search_button;
      MaterialButton searchButton = ViewBindings.findChildViewById(searchOnlyCalendar, id);
      if (searchButton == null) {
        break missingId;
      }

      return new LayoutSearchOnlyCalendarBinding(searchOnlyCalendar, monthsDropdown, calendarIcon, searchButton);
    }
    // The name comes from rootView's resources whichever view the lookup failed under; for
    // example, a missing months_dropdown is reported by that ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
