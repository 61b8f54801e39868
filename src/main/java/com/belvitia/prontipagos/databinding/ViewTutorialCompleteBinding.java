/*
 * Binds the four children of the tutorial card (two images, two texts) under a LinearLayout root.
 * Both inflate overloads end in bind, so a tree inflated by any path goes through the same lookup.
 * The holder exists only if every child is found, and all its fields are final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

/**
 * View binding of view_tutorial_complete: one tutorial video card.
 */
public final class ViewTutorialCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTutorialCard;

  @NonNull
  public final ImageView ivTutorialImage;

  @NonNull
  public final TextView tvTutorialText;

  @NonNull
  public final TextView tvTutorialTitle;

  private ViewTutorialCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTutorialCard,
      @NonNull ImageView ivTutorialImage,
      @NonNull TextView tvTutorialText,
      @NonNull TextView tvTutorialTitle) {
    this.rootView = rootView;
    this.ivTutorialCard = ivTutorialCard;
    this.ivTutorialImage = ivTutorialImage;
    this.tvTutorialText = tvTutorialText;
    this.tvTutorialTitle = tvTutorialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so the root given to bind is
    // the card itself and not the parent. The parent is passed only to size the root's layout
    // params, and attaching requires it to be non-null.
    View root = inflater.inflate(R.layout.view_tutorial_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so on break it still holds the first missing child: card
    // image, then tutorial image, text, title.
    missingId: {
      id = R.id.iv_tutorial_card;
      ImageView ivTutorialCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialCard == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_image;
      ImageView ivTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialImage == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_text;
      TextView tvTutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialText == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_title;
      TextView tvTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialTitle == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewTutorialCompleteBinding((LinearLayout) rootView, ivTutorialCard, ivTutorialImage, tvTutorialText, tvTutorialTitle);
    }
    // The missing id is written by its full resource name, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
