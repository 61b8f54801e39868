/*
 * Loads the signed-in user's profile from the web service and splits it across three stacked
 * frames, each shown one at a time: personal data, address, and confirmation. The fields nodeName,
 * userInformation, companyType and addressUser hold the working copy of the profile. loadProfile
 * fills them, and the child fragments later overwrite them through the listener methods, which
 * also switch the visible frame. saveInformation then takes one of two paths. In the update flow
 * it asks the service to send a verification code; otherwise it posts the assembled profile
 * directly. Either way the reply goes to a callback class that receives this activity. The
 * fragments are created in loadProfile's success branch, so tab clicks and saves depend on that
 * response having arrived first.
 */
package com.belvitia.prontipagos.view;

import androidx.fragment.app.FragmentTransaction;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Call;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.AddressUserTO;
import com.belvitia.prontipagos.model.ws.CompanyTypeTO;
import com.belvitia.prontipagos.model.ws.MyInformationTO;
import com.belvitia.prontipagos.model.ws.NodeTO;
import com.belvitia.prontipagos.model.ws.UserInformationTO;
import com.belvitia.prontipagos.model.ws.request.RequestSendCodeSmsEmailTO;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.util.AppConstants;

import utils.AppUtils;

import ui.BaseActivity;
import ui.SaveInformationCallback;
import ui.SmsCodeCallback;

import api.ApiClient;

/**
 * Implements the listener interfaces of the three child fragments so they can report edits and
 * save requests here, and handles clicks on the two tab labels.
 */
public class ProfileUserActivity extends BaseActivity
        implements UserInfoFragment.Listener, AddressFragment.Listener, ConfirmFragment.Listener, View.OnClickListener {

    public ApiClient serviceManager;
    public ProgressBar progressBar;
    /**
     * These four fields form the working copy of the profile. They stay null until a successful
     * response carries a MyInformationTO, and the fragment callbacks replace them afterwards.
     */
    public UserInformationTO userInformation;
    public AddressUserTO addressUser;
    public CompanyTypeTO companyType;
    public String nodeName;
    /**
     * Assigned when loadProfile succeeds and null before that, which is why onClick checks
     * userInfoFragment before using it.
     */
    public UserInfoFragment userInfoFragment;
    public AddressFragment addressFragment;
    /**
     * True when the stored user status equals REQUEST_INFORMATION at load time. It is passed to
     * both fragments and selects the verification-code path in saveInformation.
     */
    public boolean updateProfileFlow;
    /**
     * Passed to the confirmation fragment as ARG_TOKEN by showConfirmation.
     */
    public String token;

    public LinearLayout headerContainer;
    public LinearLayout menuTabContainer;
    public TextView headerTitle;
    public TextView dataTabView;
    public TextView addressTabView;
    /**
     * The three frames share one area; showDataTab, updateUserInformation and showAddressForm each
     * leave exactly one of them visible.
     */
    public FrameLayout dataFrame;
    public FrameLayout addressFrame;
    public FrameLayout confirmFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_user_activity);
        setToolbarMode(-100);

        progressBar = findViewById(R.id.connectionProgress);
        headerContainer = findViewById(R.id.profileUserHeaderContainer);
        menuTabContainer = findViewById(R.id.profileUserMenuTabContainer);
        headerTitle = findViewById(R.id.txtViewProfileUserHeaderTitle);
        dataTabView = findViewById(R.id.txtViewProfileUserTabData);
        addressTabView = findViewById(R.id.txtViewProfileUserTabAddress);
        dataFrame = findViewById(R.id.frameLayoutProfileUser);
        addressFrame = findViewById(R.id.frameLayoutProfileUserAddress);
        confirmFrame = findViewById(R.id.frameLayoutProfileUserConfirm);

        // OR-ing in the underline flag keeps any paint flags the labels already have.
        dataTabView.setPaintFlags(dataTabView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        addressTabView.setPaintFlags(addressTabView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        dataTabView.setOnClickListener(this);
        addressTabView.setOnClickListener(this);
        // The header stays hidden until loadProfile gets a successful response or
        // updateTabHighlight runs.
        headerContainer.setVisibility(View.GONE);

        serviceManager = ApiClient.getInstance();
        // The fetch starts right away, because the fields and fragments every other method uses
        // come from this response.
        loadProfile();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.txt_personal_information));
        refreshToolbar();
    }

    /**
     * Fetches the profile asynchronously. On success it caches the payload as JSON, copies its
     * parts into the fields, decides the update flow, and builds the data, address and
     * confirmation fragments before showing the data tab. A 401 reply shows nothing here. Any
     * other reply, including a successful one with a null payload, or a transport failure shows a
     * generic server-error toast.
     */
    public final void loadProfile() {
        progressBar.setVisibility(View.VISIBLE);
        serviceManager.service.getMyInformation(serviceManager.getBasicAuthHeader(getApplicationContext()))
                .enqueue(new Callback<ResponseItem<LoginResponseTO>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<LoginResponseTO>> call,
                                  Response<ResponseItem<LoginResponseTO>> response) {
                        progressBar.setVisibility(View.GONE);

                        if (response.isSuccessful() && response.body().getPayload() != null) {
                            // The whole payload is stored under the ADDRESS_USER key, not only the
                            // address part.
                            prefs.edit().putString("ADDRESS_USER", AppUtils
                                    .toJson(response.body().getPayload())).apply();

                            MyInformationTO myInformationTO = response.body().getPayload().getMyInformationTO();

                            // Without a MyInformationTO the fields keep their previous values
                            // (null on a first load), and the fragments are still built from them.
                            if (myInformationTO != null) {
                                nodeName = myInformationTO.getNodeName();
                                userInformation = myInformationTO.getUserInformationTO();
                                companyType = myInformationTO.getCompanyTypeTO();
                                addressUser = myInformationTO.getAddressUserTO();
                            }

                            // getUserStatus() must not return null here, since equals is called on
                            // its result.
                            if (getUserStatus().equals(AppConstants.UserStatus.REQUEST_INFORMATION.value)) {
                                headerTitle.setText(getString(R.string.txt_update_profile));
                                updateProfileFlow = true;
                            }

                            headerContainer.setVisibility(View.VISIBLE);
                            // The two fragments are committed in separate transactions.
                            // commitAllowingStateLoss lets them go through even if the response
                            // arrives after the activity has saved its state, but such a commit is
                            // not part of the restored state.
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            userInfoFragment = new UserInfoFragment();
                            Bundle userArgs = new Bundle();
                            userArgs.putSerializable("ARG_USER_INFORMATION", userInformation);
                            userArgs.putString("ARG_USERNAME", getUsername());
                            userArgs.putString("ARG_MSISDN", getMsisdn());
                            userArgs.putBoolean("ARG_UPDATE_PROFILE_FLOW", updateProfileFlow);
                            userArgs.putString("ARG_HEADER_BASIC_AUTH",
                                    serviceManager.getBasicAuthHeader(getApplicationContext()));
                            userInfoFragment.setArguments(userArgs);
                            transaction.replace(R.id.frameLayoutProfileUser, userInfoFragment, null);
                            transaction.commitAllowingStateLoss();

                            fragmentManager = getSupportFragmentManager();
                            transaction = fragmentManager.beginTransaction();
                            addressFragment = new AddressFragment();
                            Bundle addressArgs = new Bundle();
                            addressArgs.putString("ARG_NODE_NAME", nodeName);
                            addressArgs.putSerializable("ARG_ADDRESS_USER", addressUser);
                            addressArgs.putSerializable("ARG_COMPANY_TYPE", companyType);
                            addressArgs.putSerializable("ARG_UPDATE_PROFILE_FLOW", updateProfileFlow);
                            addressArgs.putString("ARG_HEADER_BASIC_AUTH",
                                    serviceManager.getBasicAuthHeader(getApplicationContext()));
                            addressFragment.setArguments(addressArgs);
                            transaction.replace(R.id.frameLayoutProfileUserAddress, addressFragment, null);
                            transaction.commitAllowingStateLoss();

                            // The confirmation fragment is built from the fields' current values;
                            // reassigning the fields later does not reach it unless
                            // showConfirmation runs again.
                            showConfirmation(ProfileUserActivity.this);
                            showDataTab();
                            updateTabHighlight(true);
                        } else if (response.code() != 401) {
                            if (getApplicationContext() != null) {
                                Toast.makeText(getApplicationContext(),
                                        getString(R.string.error_internal_server), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseItem<LoginResponseTO>> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(),
                                getString(R.string.error_internal_server), Toast.LENGTH_LONG).show();
                    }
                });
    }

    // region Listener, saveInformation e interaccion con los fragments hijos
    @Override
    public void updateUserInformation(UserInformationTO update) {
        // Called with edited personal data: stores it, moves to the address frame and highlights
        // the address tab.
        this.userInformation = update;
        dataFrame.setVisibility(View.GONE);
        addressFrame.setVisibility(View.VISIBLE);
        confirmFrame.setVisibility(View.GONE);
        updateTabHighlight(false);
    }

    @Override
    public void showAddressForm() {
        // Shows the address frame together with the header and tab bar, but leaves the tab colours
        // unchanged.
        dataFrame.setVisibility(View.GONE);
        addressFrame.setVisibility(View.VISIBLE);
        confirmFrame.setVisibility(View.GONE);
        headerContainer.setVisibility(View.VISIBLE);
        menuTabContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void applyAddressData(String updatedNodeName, AddressUserTO updatedAddressUser, CompanyTypeTO updatedCompanyType) {
        this.nodeName = updatedNodeName;
        this.companyType = updatedCompanyType;
        this.addressUser = updatedAddressUser;
        showDataTab();
        updateTabHighlight(true);
    }

    @Override
    public void saveInformation(String node, AddressUserTO addressUserTO, CompanyTypeTO companyTypeTO) {
        this.nodeName = node;
        this.addressUser = addressUserTO;
        this.companyType = companyTypeTO;

        if (updateProfileFlow) {
            if (userInformation != null && addressUser != null) {
                addressFragment.setLoading(true);
                RequestSendCodeSmsEmailTO requestSendSmsTO = new RequestSendCodeSmsEmailTO();
                // userInformation must carry a non-null CarrierTO for this request to be built.
                requestSendSmsTO.setCarrierId(userInformation.getCarrierTO().getId());
                requestSendSmsTO.setEmail(userInformation.getEmail());
                requestSendSmsTO.setMsisdn(userInformation.getMobilePhone());
                // The reply is handled by SmsCodeCallback, which receives this activity.
                serviceManager.service.sendCodeSmsEmail(serviceManager.getBasicAuthHeader(getApplicationContext()), requestSendSmsTO)
                        .enqueue(new SmsCodeCallback(this));
            }
        }
        else {
            Log.i("ProfileUserActivity", "saveInformation:" + nodeName);
            if (userInformation == null || addressUser == null) {
                return;
            }
            MyInformationTO myInformationTO = new MyInformationTO();
            NodeTO nodeTO = new NodeTO();
            // The node id is read from preferences under NODE_ID and is 0 when absent. The same
            // NodeTO instance is attached to both the user and the address objects, replacing
            // whatever node they held.
            nodeTO.setId(prefs.getLong("NODE_ID", 0L));
            userInformation.setNodeTO(nodeTO);
            addressUser.setNodeTO(nodeTO);

            myInformationTO.setNodeName(nodeName);
            myInformationTO.setCompanyTypeTO(companyType);
            myInformationTO.setUserInformationTO(userInformation);
            myInformationTO.setAddressUserTO(addressUser);

            addressFragment.setLoading(true);
            // The reply is handled by SaveInformationCallback, which receives this activity.
            serviceManager.service.saveInformation(serviceManager.getBasicAuthHeader(getApplicationContext()), myInformationTO)
                    .enqueue(new SaveInformationCallback(this));
        }
    }

    /**
     * Builds a MyInformationTO from the activity's current fields and puts a new ConfirmFragment
     * in the confirmation frame, carrying that profile, the token and a freshly computed auth
     * header. It replaces any earlier confirmation fragment but does not make the frame visible.
     */
    public static void showConfirmation(ProfileUserActivity activity) {
        MyInformationTO myInformationTO = new MyInformationTO();
        myInformationTO.setNodeName(activity.nodeName);
        myInformationTO.setUserInformationTO(activity.userInformation);
        myInformationTO.setCompanyTypeTO(activity.companyType);
        myInformationTO.setAddressUserTO(activity.addressUser);

        String token = activity.token;
        String auth = activity.serviceManager.getBasicAuthHeader(activity.getApplicationContext());
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment confirmFragment = new ConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_MY_INFORMATION", myInformationTO);
        bundle.putString("ARG_TOKEN", token);
        bundle.putString("ARG_HEADER_BASIC_AUTH", auth);
        confirmFragment.setArguments(bundle);
        transaction.replace(R.id.frameLayoutProfileUserConfirm, confirmFragment, null);
        transaction.commitAllowingStateLoss();
    }
    // endregion

    // region Funciones y acciones de UI internas
    public final void updateTabHighlight(boolean dataSelected) {
        if (dataSelected) {
            dataTabView.setTextColor(getResources().getColor(R.color.thumbs_up_main));
            addressTabView.setTextColor(getResources().getColor(R.color.hint_color));
        } else {
            dataTabView.setTextColor(getResources().getColor(R.color.hint_color));
            addressTabView.setTextColor(getResources().getColor(R.color.thumbs_up_main));
        }
        headerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only frame visibility, not tab colours; the callers here pair it with
     * updateTabHighlight(true).
     */
    public final void showDataTab() {
        dataFrame.setVisibility(View.VISIBLE);
        addressFrame.setVisibility(View.GONE);
        confirmFrame.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtViewProfileUserTabData:
                showDataTab();
                updateTabHighlight(true);
                break;
            // The address tab does not switch frames itself. It delegates to the data fragment,
            // and does nothing before the profile has loaded.
            case R.id.txtViewProfileUserTabAddress:
                if (userInfoFragment != null) {
                    userInfoFragment.showAddressEdit();
                }
                break;
        }
    }
    // endregion
}
