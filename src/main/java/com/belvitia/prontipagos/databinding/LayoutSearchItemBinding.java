package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_search_item: a found product's image, name and description.
 * SearchProductViewHolder looks the views up itself and builds this binding from them.
 */
public final class LayoutSearchItemBinding implements ViewBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  public LayoutSearchItemBinding(@NonNull ImageView image, @NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView nameText,
      @NonNull TextView descriptionText) {
    this.image = image;
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
