/*
 * Maps a click to a network status filter on the summary fragment's view model and then opens the
 * fragment's list. The int type chosen at construction selects the status.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import android.view.View;

import com.belvitia.prontipagos.myNetwork.domain.NetworkStatus;

public final class NetworkStatusClickListener implements View.OnClickListener {
    public final MyNetworkSumarryFragment fragment;
    public final int type;

    public NetworkStatusClickListener(MyNetworkSumarryFragment myNetworkSumarryFragment, int type) {
        this.type = type;
        this.fragment = myNetworkSumarryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 selects PREREGISTER, 1 ACTIVE, 2 TOTAL, and any other value INACTIVE, so type 3 or -1
        // gives INACTIVE. In each branch the status is set before openList runs.
        switch (this.type) {
            case 0:
                this.fragment.viewModelLazy.getValue().setNetworkStatus(NetworkStatus.PREREGISTER);
                this.fragment.openList();
                return;
            case 1:
                this.fragment.viewModelLazy.getValue().setNetworkStatus(NetworkStatus.ACTIVE);
                this.fragment.openList();
                return;
            case 2:
                this.fragment.viewModelLazy.getValue().setNetworkStatus(NetworkStatus.TOTAL);
                this.fragment.openList();
                return;
            default:
                this.fragment.viewModelLazy.getValue().setNetworkStatus(NetworkStatus.INACTIVE);
                this.fragment.openList();
                return;
        }
    }
}
