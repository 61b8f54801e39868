/*
 * Click handler bound to one menu fragment and one option index; a click builds a fresh fragment
 * and passes it to that fragment's replaceFragment.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import android.view.View;

public final class MenuOptionClickListener implements View.OnClickListener {
    public final int option;
    public final CMMenuFragment fragment;

    public MenuOptionClickListener(CMMenuFragment menuFragment, int option) {
        this.option = option;
        this.fragment = menuFragment;
    }

    @Override
    public final void onClick(View v) {
        // Option 0 shows CreateAccountFragment; any other value shows CMLoginFragment, each click
        // making a new instance.
        switch (option) {
            case 0:
                CreateAccountFragment createAccountFragment = new CreateAccountFragment();
                fragment.replaceFragment(createAccountFragment);
                return;
            default:
                CMLoginFragment loginFragment = new CMLoginFragment();
                fragment.replaceFragment(loginFragment);
                return;
        }
    }
}
