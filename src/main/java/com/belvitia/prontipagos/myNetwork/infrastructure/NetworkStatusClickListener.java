package com.belvitia.prontipagos.myNetwork.infrastructure;

import android.view.View;

import com.belvitia.prontipagos.myNetwork.domain.NetworkStatus;

/**
 * Maps type to a network status: 0 is PREREGISTER, 1 is ACTIVE, 2 is TOTAL, and any other value is
 * INACTIVE.
 */
public final class NetworkStatusClickListener implements View.OnClickListener {
    public final MyNetworkSumarryFragment fragment;
    public final int type;

    public NetworkStatusClickListener(MyNetworkSumarryFragment myNetworkSumarryFragment, int type) {
        this.type = type;
        this.fragment = myNetworkSumarryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch stores the status on the view model before calling openList, so the list
        // opens with that status already set.
        switch (this.type) {
            case 0:
                MyNetworkSumarryFragment myNetworkSumarryFragment = this.fragment;
                ((MyNetworkViewModel) myNetworkSumarryFragment.viewModelLazy.getValue()).setNetworkStatus(NetworkStatus.PREREGISTER);
                myNetworkSumarryFragment.openList();
                return;
            case 1:
                MyNetworkSumarryFragment myNetworkSumarryFragment2 = this.fragment;
                ((MyNetworkViewModel) myNetworkSumarryFragment2.viewModelLazy.getValue()).setNetworkStatus(NetworkStatus.ACTIVE);
                myNetworkSumarryFragment2.openList();
                return;
            case 2:
                MyNetworkSumarryFragment myNetworkSumarryFragment3 = this.fragment;
                ((MyNetworkViewModel) myNetworkSumarryFragment3.viewModelLazy.getValue()).setNetworkStatus(NetworkStatus.TOTAL);
                myNetworkSumarryFragment3.openList();
                return;
            default:
                MyNetworkSumarryFragment myNetworkSumarryFragment4 = this.fragment;
                ((MyNetworkViewModel) myNetworkSumarryFragment4.viewModelLazy.getValue()).setNetworkStatus(NetworkStatus.INACTIVE);
                myNetworkSumarryFragment4.openList();
                return;
        }
    }
}
