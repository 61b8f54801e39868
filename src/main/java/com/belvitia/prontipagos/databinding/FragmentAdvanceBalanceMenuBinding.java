package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds one final reference per view of this menu layout; nothing here looks views up, so whoever
 * constructs it supplies every view.
 */
public final class FragmentAdvanceBalanceMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CheckBox saveCheckBox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final CheckBox autoPayCheckBox;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView badgeImage;

  /**
   * This is a Material LinearProgressIndicator, while loadingProgress is a platform ProgressBar,
   * so their APIs differ.
   */
  @NonNull
  public final LinearProgressIndicator balanceProgress;

  @NonNull
  public final CheckBox enabledCheckBox;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView shieldImage;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final CheckBox notifyCheckBox;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final CheckBox favoriteCheckBox;

  @NonNull
  public final TextView footerText;

  public FragmentAdvanceBalanceMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CheckBox saveCheckBox,
      @NonNull Button confirmButton, @NonNull ImageView iconImage, @NonNull ImageView arrowImage,
      @NonNull Button cancelButton, @NonNull LinearLayout headerLayout, @NonNull TextView titleText,
      @NonNull ProgressBar loadingProgress, @NonNull CheckBox autoPayCheckBox,
      @NonNull TextView amountText, @NonNull ImageView logoImage, @NonNull ImageView statusImage,
      @NonNull TextView dateText, @NonNull ImageView badgeImage,
      @NonNull LinearProgressIndicator balanceProgress, @NonNull CheckBox enabledCheckBox,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull ImageView shieldImage,
      @NonNull ImageView infoImage, @NonNull Button actionButton, @NonNull ImageView chevronImage,
      @NonNull CheckBox notifyCheckBox, @NonNull ImageView thumbImage,
      @NonNull ImageView closeImage, @NonNull ImageView helpImage, @NonNull ImageView copyImage,
      @NonNull ImageView shareImage, @NonNull ImageView editImage,
      @NonNull CheckBox favoriteCheckBox, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.saveCheckBox = saveCheckBox;
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.cancelButton = cancelButton;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.loadingProgress = loadingProgress;
    this.autoPayCheckBox = autoPayCheckBox;
    this.amountText = amountText;
    this.logoImage = logoImage;
    this.statusImage = statusImage;
    this.dateText = dateText;
    this.badgeImage = badgeImage;
    this.balanceProgress = balanceProgress;
    this.enabledCheckBox = enabledCheckBox;
    this.labelText = labelText;
    this.valueText = valueText;
    this.shieldImage = shieldImage;
    this.infoImage = infoImage;
    this.actionButton = actionButton;
    this.chevronImage = chevronImage;
    this.notifyCheckBox = notifyCheckBox;
    this.thumbImage = thumbImage;
    this.closeImage = closeImage;
    this.helpImage = helpImage;
    this.copyImage = copyImage;
    this.shareImage = shareImage;
    this.editImage = editImage;
    this.favoriteCheckBox = favoriteCheckBox;
    this.footerText = footerText;
  }

  /**
   * Returns the outer FrameLayout, not contentLayout or headerLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
