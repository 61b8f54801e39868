/*
 * Binds a CardView search panel to a reference TextView, an AutoCompleteTextView, a
 * TextInputEditText and a search Button. Callers inflate first and pass the view to bind, since
 * there is no inflate here. bind casts the root up front and then searches for the four children
 * in order. It throws a NullPointerException naming the first one it cannot find.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class LayoutSearchWithReferenceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final Button searchButton;

  /**
   * referenceText and searchInput are separate TextView-derived types, so the compiler catches
   * swapping them, but parameter order must still match the lookups.
   */
  public LayoutSearchWithReferenceBinding(@NonNull CardView rootView,
      @NonNull TextView referenceText, @NonNull AutoCompleteTextView searchInput,
      @NonNull TextInputEditText textInput, @NonNull Button searchButton) {
    this.rootView = rootView;
    this.referenceText = referenceText;
    this.searchInput = searchInput;
    this.textInput = textInput;
    this.searchButton = searchButton;
  }

  @NonNull
  public static LayoutSearchWithReferenceBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods here, the cast runs before any lookup. A non-CardView root
    // fails with ClassCastException before any child is searched.
    CardView cardView = (CardView) rootView;
    int id;
    // If the first two children are found but textInput is not, the message names the resource for
    // 2131297330, and the button is never searched.
    missingId: {
      id = 2131296868;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = 2131297050;
      AutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131297330;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = 2131297402;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      return new LayoutSearchWithReferenceBinding(cardView, referenceText, searchInput,
          textInput, searchButton);
    }
    // A number with no matching resource makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
