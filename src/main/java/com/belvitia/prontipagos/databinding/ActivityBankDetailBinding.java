/*
 * View binding for activity_bank_detail. bind looks up seventeen child views by id below the given
 * view, in field order, and the private constructor stores them with that view as root. The
 * inflate overloads inflate the layout unattached, add it to a parent when asked, and then bind
 * its root. Every path to an instance therefore goes through bind and its check that each view
 * exists.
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

public final class ActivityBankDetailBinding implements ViewBinding {
  /**
   * Holds the view bind was given. getRoot returns it as-is with no cast, so it need not be the
   * layout's top view.
   */
  @NonNull
  private final View rootView;

  /**
   * All view fields are public and final and are set once in the constructor, so callers read them
   * directly.
   */
  @NonNull
  public final ImageView accountLogo;

  @NonNull
  public final ImageView accountLogoBBVA;

  @NonNull
  public final TextView reportBBVA;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final LinearLayout typeSpecLayout;

  @NonNull
  public final TextView clabe;

  @NonNull
  public final TextView concBBVAParag;

  @NonNull
  public final TextView concParag;

  @NonNull
  public final TextView concSAParag;

  @NonNull
  public final TextView accNum;

  @NonNull
  public final TextView accName;

  @NonNull
  public final TextView tranferIndic;

  @NonNull
  public final TextView deposIndic;

  @NonNull
  public final TextView deposHelp;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView clabeTv;

  @NonNull
  public final TextView ownerTv;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * succeeded. Each view field is therefore non-null.
   */
  private ActivityBankDetailBinding(@NonNull View rootView,
      @NonNull ImageView accountLogo,
      @NonNull ImageView accountLogoBBVA,
      @NonNull TextView reportBBVA,
      @NonNull TextView accountTitle,
      @NonNull LinearLayout typeSpecLayout,
      @NonNull TextView clabe,
      @NonNull TextView concBBVAParag,
      @NonNull TextView concParag,
      @NonNull TextView concSAParag,
      @NonNull TextView accNum,
      @NonNull TextView accName,
      @NonNull TextView tranferIndic,
      @NonNull TextView deposIndic,
      @NonNull TextView deposHelp,
      @NonNull TextView accountTv,
      @NonNull TextView clabeTv,
      @NonNull TextView ownerTv) {
    this.rootView = rootView;
    this.accountLogo = accountLogo;
    this.accountLogoBBVA = accountLogoBBVA;
    this.reportBBVA = reportBBVA;
    this.accountTitle = accountTitle;
    this.typeSpecLayout = typeSpecLayout;
    this.clabe = clabe;
    this.concBBVAParag = concBBVAParag;
    this.concParag = concParag;
    this.concSAParag = concSAParag;
    this.accNum = accNum;
    this.accName = accName;
    this.tranferIndic = tranferIndic;
    this.deposIndic = deposIndic;
    this.deposHelp = deposHelp;
    this.accountTv = accountTv;
    this.clabeTv = clabeTv;
    this.ownerTv = ownerTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself,
    // which bind searches below.
    View root = inflater.inflate(R.layout.activity_bank_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * BankDetailActivity binds the content frame the layout was inflated into, so the views are looked up below the given view.
   */
  @NonNull
  public static ActivityBankDetailBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces separate exceptions per view: any null lookup breaks out to the
    // single throw after the block.
    missingId: {
      id = R.id.account_logo;
      ImageView accountLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogo == null) {
        break missingId;
      }

      // Each lookup stores its id first, so whenever a break happens, id names the view being
      // sought at that moment.
      id = R.id.account_logo_b_b_v_a;
      ImageView accountLogoBBVA = ViewBindings.findChildViewById(rootView, id);
      if (accountLogoBBVA == null) {
        break missingId;
      }

      id = R.id.report_b_b_v_a;
      TextView reportBBVA = ViewBindings.findChildViewById(rootView, id);
      if (reportBBVA == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.type_spec_layout;
      // Only typeSpecLayout is a LinearLayout and only the two logos are ImageViews. A layout that
      // uses another view class under any of these ids fails at the assignment with
      // ClassCastException.
      LinearLayout typeSpecLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeSpecLayout == null) {
        break missingId;
      }

      id = R.id.clabe;
      TextView clabe = ViewBindings.findChildViewById(rootView, id);
      if (clabe == null) {
        break missingId;
      }

      id = R.id.conc_b_b_v_a_parag;
      TextView concBBVAParag = ViewBindings.findChildViewById(rootView, id);
      if (concBBVAParag == null) {
        break missingId;
      }

      id = R.id.conc_parag;
      TextView concParag = ViewBindings.findChildViewById(rootView, id);
      if (concParag == null) {
        break missingId;
      }

      id = R.id.conc_s_a_parag;
      TextView concSAParag = ViewBindings.findChildViewById(rootView, id);
      if (concSAParag == null) {
        break missingId;
      }

      id = R.id.acc_num;
      TextView accNum = ViewBindings.findChildViewById(rootView, id);
      if (accNum == null) {
        break missingId;
      }

      id = R.id.acc_name;
      TextView accName = ViewBindings.findChildViewById(rootView, id);
      if (accName == null) {
        break missingId;
      }

      id = R.id.tranfer_indic;
      TextView tranferIndic = ViewBindings.findChildViewById(rootView, id);
      if (tranferIndic == null) {
        break missingId;
      }

      id = R.id.depos_indic;
      TextView deposIndic = ViewBindings.findChildViewById(rootView, id);
      if (deposIndic == null) {
        break missingId;
      }

      id = R.id.depos_help;
      TextView deposHelp = ViewBindings.findChildViewById(rootView, id);
      if (deposHelp == null) {
        break missingId;
      }

      id = R.id.account_tv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      // accountTv, clabeTv and ownerTv come last among the lookups. A layout missing several ids
      // reports the earliest one in this order, so account_logo is reported before owner_tv.
      id = R.id.clabe_tv;
      TextView clabeTv = ViewBindings.findChildViewById(rootView, id);
      if (clabeTv == null) {
        break missingId;
      }

      id = R.id.owner_tv;
      TextView ownerTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerTv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The argument order must match the
      // constructor's parameter order; many parameters share the TextView type, so a swap would
      // still compile.
      return new ActivityBankDetailBinding(rootView, accountLogo, accountLogoBBVA, reportBBVA, accountTitle, typeSpecLayout, clabe, concBBVAParag, concParag, concSAParag, accNum, accName, tranferIndic, deposIndic, deposHelp, accountTv, clabeTv, ownerTv);
    }
    // getResourceName turns the failing id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout is missing one of the required ids, not that an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
