/*
 * Binds the fragment_c_m_signup_send_code layout, exposing twelve views: the LinearLayout root, an
 * inner wrapper LinearLayout, an info TextView, six EditText code fields, a remainingTime TextView
 * and send and resend MaterialButtons. inflate creates the tree and bind fills every field from
 * it, searching beneath the resolved root. Any missing view aborts bind with a
 * NullPointerException carrying that view's resource name, so bind never returns a binding with
 * absent views.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_c_m_signup_send_code.
 */
public final class FragmentCMSignupSendCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout signupSendCodeRoot;

  @NonNull
  public final LinearLayout wrapper;

  @NonNull
  public final TextView info;

  /**
   * code1 through code6 are six independent fields rather than an array, so code that walks them
   * has to name each one.
   */
  @NonNull
  public final EditText code1;

  @NonNull
  public final EditText code2;

  @NonNull
  public final EditText code3;

  @NonNull
  public final EditText code4;

  @NonNull
  public final EditText code5;

  @NonNull
  public final EditText code6;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final MaterialButton buttonResend;

  /**
   * Parameters follow the field order exactly, with the six code fields in ascending order.
   */
  public FragmentCMSignupSendCodeBinding(@NonNull LinearLayout signupSendCodeRoot,
      @NonNull LinearLayout wrapper,
      @NonNull TextView info,
      @NonNull EditText code1,
      @NonNull EditText code2,
      @NonNull EditText code3,
      @NonNull EditText code4,
      @NonNull EditText code5,
      @NonNull EditText code6,
      @NonNull TextView remainingTime,
      @NonNull MaterialButton buttonSend,
      @NonNull MaterialButton buttonResend) {
    this.signupSendCodeRoot = signupSendCodeRoot;
    this.wrapper = wrapper;
    this.info = info;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.remainingTime = remainingTime;
    this.buttonSend = buttonSend;
    this.buttonResend = buttonResend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return signupSendCodeRoot;
  }

  @NonNull
  public static FragmentCMSignupSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCMSignupSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_c_m_signup_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCMSignupSendCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.signup_send_code_root;
      // Accepts either the root itself or a view above it; findChildViewById does not test the
      // view it is given, hence the explicit id comparison.
      LinearLayout signupSendCodeRoot = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (signupSendCodeRoot == null) {
        break missingId;
      }

      id = R.id.wrapper;
      // Searched under signupSendCodeRoot, not inside wrapper, so the lookups below do not depend
      // on whether a view sits inside wrapper.
      LinearLayout wrapper = ViewBindings.findChildViewById(signupSendCodeRoot, id);
      if (wrapper == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(signupSendCodeRoot, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.code1;
      // The six code fields are checked in sequence code1 to code6; if code3 and code5 are both
      // absent, id stops at code3 and only that name is reported.
      EditText code1 = ViewBindings.findChildViewById(signupSendCodeRoot, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      EditText code2 = ViewBindings.findChildViewById(signupSendCodeRoot, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      EditText code3 = ViewBindings.findChildViewById(signupSendCodeRoot, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      EditText code4 = ViewBindings.findChildViewById(signupSendCodeRoot, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      EditText code5 = ViewBindings.findChildViewById(signupSendCodeRoot, id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code6;
      EditText code6 = ViewBindings.findChildViewById(signupSendCodeRoot, id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      TextView remainingTime = ViewBindings.findChildViewById(signupSendCodeRoot, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.button_send;
      MaterialButton buttonSend = ViewBindings.findChildViewById(signupSendCodeRoot, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.button_resend;
      MaterialButton buttonResend = ViewBindings.findChildViewById(signupSendCodeRoot, id);
      if (buttonResend == null) {
        break missingId;
      }

      // Every local is non-null here, because each null check above leaves the block.
      return new FragmentCMSignupSendCodeBinding(signupSendCodeRoot, wrapper, info, code1, code2, code3, code4, code5, code6, remainingTime, buttonSend, buttonResend);
    }
    // getResourceName turns the failing numeric id into its qualified name of the form
    // package:id/button_resend for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
