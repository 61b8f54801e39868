/*
 * Gives typed access to a search bar made of a calendar icon, a dropdown-style input, a text input
 * and a search button. inflate creates the layout and hands it to bind, which resolves the four
 * children in that order and throws on the first one missing. The binding only keeps references,
 * so the caller sets any listeners and text.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutSearchCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final AutoCompleteTextView searchInput;

  /**
   * searchInput and textInput are different views found from search_input and text_input. Both are
   * editable text fields, so the caller decides which one to read.
   */
  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final Button searchButton;

  private LayoutSearchCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarIcon, @NonNull AutoCompleteTextView searchInput,
      @NonNull TextInputEditText textInput, @NonNull Button searchButton) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.searchInput = searchInput;
    this.textInput = textInput;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent shape layout parameters without adding the view; addView
    // then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Suppose the icon and search input are present but text_input is absent. Then id is
    // text_input at the break, the button is not searched, and the message names text_input.
    missingId: {
      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      AutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutSearchCalendarBinding((LinearLayout) rootView, calendarIcon,
          searchInput, textInput, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
