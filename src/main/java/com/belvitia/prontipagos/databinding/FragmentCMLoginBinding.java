/*
 * Holds the four views of the fragment_c_m_login layout: a LinearLayout root, two
 * TextInputEditText fields and a Button. inflate builds the view tree and passes it to bind, which
 * resolves the root first and then each child beneath that root, in a fixed order. The first view
 * not found ends the lookup and is reported by resource name in a NullPointerException, so bind
 * returns only when every field is non-null.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_c_m_login. CMLoginFragment looks its views up and builds it itself (root, next,
 * email, password).
 */
public final class FragmentCMLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout cmLoginRoot;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final Button next;

  /**
   * Takes next before email and password, unlike the field order, so callers must pass arguments
   * in this parameter order.
   */
  public FragmentCMLoginBinding(@NonNull LinearLayout cmLoginRoot, @NonNull Button next,
      @NonNull TextInputEditText email, @NonNull TextInputEditText password) {
    this.cmLoginRoot = cmLoginRoot;
    this.email = email;
    this.password = password;
    this.next = next;
  }

  @Override
  @NonNull
  public View getRoot() {
    return cmLoginRoot;
  }

  @NonNull
  public static FragmentCMLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCMLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_c_m_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCMLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cm_login_root;
      // ViewBindings.findChildViewById searches only below the view it is given, so the root's own
      // id is compared first; this lets bind accept either the layout root or an ancestor that
      // contains it.
      LinearLayout cmLoginRoot = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (cmLoginRoot == null) {
        break missingId;
      }

      id = R.id.email;
      // Children are searched under cmLoginRoot rather than under rootView, so matching ids
      // outside that root are never picked up.
      TextInputEditText email = ViewBindings.findChildViewById(cmLoginRoot, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(cmLoginRoot, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(cmLoginRoot, id);
      if (next == null) {
        break missingId;
      }

      return new FragmentCMLoginBinding(cmLoginRoot, next, email, password);
    }
    // id still holds the id of the lookup that failed, so the message names the first missing
    // view, for example the email field when the root was found but email was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
