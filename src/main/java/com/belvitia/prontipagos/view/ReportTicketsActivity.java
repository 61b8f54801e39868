/*
 * Hosts a two-tab pager for ticket reports, with a TicketBuyFragment on tab 0 and a
 * TicketStatusFragment on tab 1. The tab mediator sets each title from the tab's position. The
 * action bar's Home item closes the screen, and each resume shows the Up button and resets the
 * header title.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.belvitia.prontipagos.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ui.BaseActivity;

import adapters.PagerFragmentAdapter;

import ui.TicketBuyFragment;
import ui.TicketStatusFragment;

public class ReportTicketsActivity extends BaseActivity {
    public PagerFragmentAdapter viewPagerAdapter;

    public ViewPager2 viewPager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_tickets);

        viewPager = findViewById(R.id.vpContainer);
        viewPagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle());
        // Fragments are added in tab order. The mediator below labels positions 0 and 1 and leaves
        // any other position untitled.
        viewPagerAdapter.fragmentList.add(new TicketBuyFragment());
        viewPagerAdapter.fragmentList.add(new TicketStatusFragment());
        viewPager.setAdapter(viewPagerAdapter);

        TabLayout tabs = findViewById(R.id.tbPrincipal);

        new TabLayoutMediator(tabs, viewPager, (tab, position) -> {
            switch (position){
                case 0:
                    tab.setText(R.string.menu_title_buy_report);
                    break;
                case 1:
                    tab.setText(R.string.status_tickets);
                    break;
            }
        }).attach();


    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item){
        int id = item.getItemId();
        // Respond to the action bar's Up/Home button
        if (id == android.R.id.home) {
            // After finishing, control still falls through to the superclass handler, and its
            // result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        showHomeButton();
        setHeaderTitle(getString(R.string.menu_title_buy_report));
        refreshHeader();

    }
}
