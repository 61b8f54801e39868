/*
 * Holds typed references to the views of the fragment_my_network_form layout, so calling code can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, and bind can also be called directly on a root that is already inflated. bind
 * resolves fourteen child views by ID in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. Only when all fourteen are found does it call the private
 * constructor, and every field is final and set once.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_my_network_form: My network: documents and payout form.
 */
public final class FragmentMyNetworkFormBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the supplied
   * root to ScrollView only after all lookups succeed, so a root of another type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every child field below is required: bind never produces an instance with any of them null,
   * because a missing ID throws before the constructor runs.
   */
  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView idOfficialStep;

  @NonNull
  public final TextView addressProofStep;

  @NonNull
  public final TextView stateOfAccountStep;

  @NonNull
  public final TextView certificateTaxFileStep;

  @NonNull
  public final RadioButton firstOptionButton;

  @NonNull
  public final RadioButton secondOptionButton;

  @NonNull
  public final LinearLayout bankDataLayout;

  @NonNull
  public final EditText clabeInput;

  @NonNull
  public final AutoCompleteTextView bankInput;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView validatingText;

  /**
   * Only bind calls this constructor, once every lookup has returned a view; it stores the
   * references without further checks.
   */
  private FragmentMyNetworkFormBinding(@NonNull ScrollView rootView, @NonNull LinearLayout formLayout, @NonNull TextView idOfficialStep, @NonNull TextView addressProofStep, @NonNull TextView stateOfAccountStep, @NonNull TextView certificateTaxFileStep, @NonNull RadioButton firstOptionButton, @NonNull RadioButton secondOptionButton, @NonNull LinearLayout bankDataLayout, @NonNull EditText clabeInput, @NonNull AutoCompleteTextView bankInput, @NonNull EditText accountInput, @NonNull EditText nameInput, @NonNull Button sendButton, @NonNull TextView validatingText) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.idOfficialStep = idOfficialStep;
    this.addressProofStep = addressProofStep;
    this.stateOfAccountStep = stateOfAccountStep;
    this.certificateTaxFileStep = certificateTaxFileStep;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.bankDataLayout = bankDataLayout;
    this.clabeInput = clabeInput;
    this.bankInput = bankInput;
    this.accountInput = accountInput;
    this.nameInput = nameInput;
    this.sendButton = sendButton;
    this.validatingText = validatingText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes get no container to
   * produce layout parameters and the root is attached nowhere; the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMyNetworkFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNetworkFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. When parent is non-null it only supplies layout parameters, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_my_network_form, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNetworkFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so when a break leaves the labeled block it still holds
    // the ID that was not found.
    missingId: {
      // Lookups run in the same order as the fields; if several views are absent, only the first
      // one in this sequence is reported.
      id = R.id.form_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.id_official_step;
      TextView idOfficialStep = ViewBindings.findChildViewById(rootView, id);
      if (idOfficialStep == null) {
        break missingId;
      }

      id = R.id.address_proof_step;
      TextView addressProofStep = ViewBindings.findChildViewById(rootView, id);
      if (addressProofStep == null) {
        break missingId;
      }

      id = R.id.state_of_account_step;
      TextView stateOfAccountStep = ViewBindings.findChildViewById(rootView, id);
      if (stateOfAccountStep == null) {
        break missingId;
      }

      id = R.id.certificate_tax_file_step;
      TextView certificateTaxFileStep = ViewBindings.findChildViewById(rootView, id);
      if (certificateTaxFileStep == null) {
        break missingId;
      }

      id = R.id.first_option_button;
      RadioButton firstOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionButton == null) {
        break missingId;
      }

      id = R.id.second_option_button;
      RadioButton secondOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionButton == null) {
        break missingId;
      }

      id = R.id.bank_data_layout;
      LinearLayout bankDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDataLayout == null) {
        break missingId;
      }

      id = R.id.clabe_input;
      EditText clabeInput = ViewBindings.findChildViewById(rootView, id);
      if (clabeInput == null) {
        break missingId;
      }

      id = R.id.bank_input;
      AutoCompleteTextView bankInput = ViewBindings.findChildViewById(rootView, id);
      if (bankInput == null) {
        break missingId;
      }

      id = R.id.account_input;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.validating_text;
      TextView validatingText = ViewBindings.findChildViewById(rootView, id);
      if (validatingText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast to ScrollView happens only now,
      // so a missing child is reported before a wrong root type.
      return new FragmentMyNetworkFormBinding((ScrollView) rootView, formLayout, idOfficialStep, addressProofStep, stateOfAccountStep, certificateTaxFileStep, firstOptionButton, secondOptionButton, bankDataLayout, clabeInput, bankInput, accountInput, nameInput, sendButton, validatingText);
    }
    // Example: if clabe_input is absent, the block exits with id equal to R.id.clabe_input, and
    // getResourceName turns it into its full name, of the form package:id/clabe_input, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, so a layout that lost or
    // renamed a required ID fails at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
