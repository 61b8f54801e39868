/*
 * Hosts a two-tab pager for the referral screen: the first tab is a ReferredFragment given the
 * node name and stored referral code, the second a ReferralInfoFragment. The activity is also the
 * channel dialog listener, so cancelling that dialog closes the fragment's loading dialog. Each
 * resume shows the Up button and sets the header title again.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.belvitia.prontipagos.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ui.BaseActivity;
import ui.BundleFactory;
import ui.ReferralInfoFragment;
import ui.ReferredFragment;

import adapters.PagerFragmentAdapter;

import dialogs.ChannelDialog;

public class ReferredActivity extends BaseActivity implements ChannelDialog.ConfirmDialogListener {
    public ReferredFragment referredFragment;

    public ViewPager2 viewPager;
    public PagerFragmentAdapter pagerAdapter;

    /**
     * Closes the loading dialog held by referredFragment, if there is one. referredFragment is
     * only set in onCreate, so this relies on onCreate having run first.
     */
    @Override
    public void dismissDialog() {
        androidx.fragment.app.DialogFragment loadingFragment = referredFragment.loadingDialog;
        if(loadingFragment!=null)
            loadingFragment.dismiss();
    }

    @Override
    public void onFinishedLoading(){}

    /** The loading dialog is a channel dialog: its cancel closes it. */
    @Override
    public void onDialogCancel() {
        dismissDialog();
    }

    @Override
    public void onDialogConfirm() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referred);

        viewPager = findViewById(R.id.vpContainer);
        pagerAdapter = new PagerFragmentAdapter( this.getSupportFragmentManager(), getLifecycle());

        referredFragment = new ReferredFragment();
        referredFragment.setArguments(new Bundle());
        String nodeName =getNodeName();
        // loadPreferences must run before sharedPreferences is read on the next line. An unset
        // referral code falls back to an empty string.
        loadPreferences();
        String referredCode = sharedPreferences.getString("SHARED_PREF_REFFERED_CODE","");
        // These arguments replace the empty Bundle set just above, so the fragment receives only
        // the node name and the referral code.
        referredFragment.setArguments(BundleFactory.create("node_name" ,nodeName,
                "referred_code" ,referredCode));

        // The order of adding fixes the page positions: the referral fragment is page 0 and the
        // info fragment is page 1, which matches the tab titles set below.
        pagerAdapter.fragmentList.add(referredFragment);
        pagerAdapter.fragmentList.add(new ReferralInfoFragment());
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabs = findViewById(R.id.tbPrincipal);
        
        new TabLayoutMediator(tabs, viewPager, (tab, position) -> {
            switch (position){
                case 0:
                    tab.setText(R.string.share_and_win);
                    break;
                case 1:
                    tab.setText(R.string.progress_earns);
                    break;
            }
        }).attach();
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item){
        int id = item.getItemId();
        // Respond to the action bar's Up/Home button
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        showHomeButton();
        setHeaderTitle(getString(R.string.referred_header));
        refreshHeader();
    }


}
