/*
 * Holds typed references to the views of the fragment_estatus layout: a LinearLayout root, four
 * card and count pairs, and four more text views. Callers get an instance from inflate, which
 * inflates the layout and passes the root to bind, or they call bind on a root they already have.
 * bind looks up each required id in a fixed order and throws on the first one that is absent. A
 * returned instance therefore never holds a null view, and its final fields are set once in the
 * private constructor.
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
 * View binding of fragment_estatus: Referrals by status.
 */
public final class FragmentEstatusBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of four card and count pairs (referenced, pending, validated, invalidated). bind reads
   * each card just before its count.
   */
  @NonNull
  public final LinearLayout referencedCard;

  @NonNull
  public final TextView referencedCount;

  @NonNull
  public final LinearLayout pendingCard;

  @NonNull
  public final TextView pendingCount;

  @NonNull
  public final LinearLayout validatedCard;

  @NonNull
  public final TextView validatedCount;

  @NonNull
  public final LinearLayout invalidatedCard;

  @NonNull
  public final TextView invalidatedCount;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView preRegisterText;

  @NonNull
  public final TextView activeText;

  @NonNull
  public final TextView thanksText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentEstatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout referencedCard, @NonNull TextView referencedCount, @NonNull LinearLayout pendingCard, @NonNull TextView pendingCount, @NonNull LinearLayout validatedCard, @NonNull TextView validatedCount, @NonNull LinearLayout invalidatedCard, @NonNull TextView invalidatedCount, @NonNull TextView totalText, @NonNull TextView preRegisterText, @NonNull TextView activeText, @NonNull TextView thanksText) {
    this.rootView = rootView;
    this.referencedCard = referencedCard;
    this.referencedCount = referencedCount;
    this.pendingCard = pendingCard;
    this.pendingCount = pendingCount;
    this.validatedCard = validatedCard;
    this.validatedCount = validatedCount;
    this.invalidatedCard = invalidatedCard;
    this.invalidatedCount = invalidatedCount;
    this.totalText = totalText;
    this.preRegisterText = preRegisterText;
    this.activeText = activeText;
    this.thanksText = thanksText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is still used to build
    // the root's layout params. Attaching is done by hand below, so bind receives the inflated
    // root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_estatus, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. A failed lookup breaks out of this block
    // with id still naming the missing view, which skips the constructor call.
    missingId: {
      id = R.id.referenced_card;
      LinearLayout referencedCard = ViewBindings.findChildViewById(rootView, id);
      if (referencedCard == null) {
        break missingId;
      }

      id = R.id.referenced_count;
      TextView referencedCount = ViewBindings.findChildViewById(rootView, id);
      if (referencedCount == null) {
        break missingId;
      }

      id = R.id.pending_card;
      LinearLayout pendingCard = ViewBindings.findChildViewById(rootView, id);
      if (pendingCard == null) {
        break missingId;
      }

      id = R.id.pending_count;
      TextView pendingCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingCount == null) {
        break missingId;
      }

      id = R.id.validated_card;
      LinearLayout validatedCard = ViewBindings.findChildViewById(rootView, id);
      if (validatedCard == null) {
        break missingId;
      }

      id = R.id.validated_count;
      TextView validatedCount = ViewBindings.findChildViewById(rootView, id);
      if (validatedCount == null) {
        break missingId;
      }

      id = R.id.invalidated_card;
      LinearLayout invalidatedCard = ViewBindings.findChildViewById(rootView, id);
      if (invalidatedCard == null) {
        break missingId;
      }

      id = R.id.invalidated_count;
      TextView invalidatedCount = ViewBindings.findChildViewById(rootView, id);
      if (invalidatedCount == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.pre_register_text;
      TextView preRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (preRegisterText == null) {
        break missingId;
      }

      id = R.id.active_text;
      TextView activeText = ViewBindings.findChildViewById(rootView, id);
      if (activeText == null) {
        break missingId;
      }

      id = R.id.thanks_text;
      TextView thanksText = ViewBindings.findChildViewById(rootView, id);
      if (thanksText == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeeded. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new FragmentEstatusBinding((LinearLayout) rootView, referencedCard, referencedCount, pendingCard, pendingCount, validatedCard, validatedCount, invalidatedCard, invalidatedCount, totalText, preRegisterText, activeText, thanksText);
    }
    // Turns the id left by the failed lookup into its full resource name. For example, if
    // pending_card is absent, referenced_card and referenced_count have already been found, id
    // holds R.id.pending_card, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
