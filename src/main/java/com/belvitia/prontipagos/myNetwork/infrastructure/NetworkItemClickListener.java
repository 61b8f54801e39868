/*
 * Forwards a click on a network list row to a two-argument callback, passing the row's item and
 * position, both captured when the listener is built.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import android.view.View;

import com.belvitia.prontipagos.myNetwork.domain.ResponseGeneralNetworkTO;

import kotlin.jvm.functions.Function2;

public final class NetworkItemClickListener implements View.OnClickListener {
    public final Function2 callback;
    public final ResponseGeneralNetworkTO item;
    public final int position;

    public NetworkItemClickListener(MyNetworkReportFunction myNetworkReportFunction, ResponseGeneralNetworkTO responseGeneralNetworkTO, int position) {
        this.callback = myNetworkReportFunction;
        this.item = responseGeneralNetworkTO;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The int position is boxed to Integer because Function2.invoke takes objects.
        this.callback.invoke(this.item, Integer.valueOf(this.position));
    }
}
