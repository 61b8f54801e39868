/*
 * Holds an option number fixed at construction, turns it into a ReferencedStatus id on each click,
 * and passes that id to the fragment's showProgressList. The clicked view is ignored, so the
 * option alone decides the status.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

import android.view.View;

import com.belvitia.prontipagos.referenced.domain.ReferencedStatus;

/**
 * Click listener for the status options in {@link EstatusFragment}; each option
 * shows the progress list for one status value.
 */
public final class StatusClickListener implements View.OnClickListener {

    public final int option;
    public final EstatusFragment fragment;

    public StatusClickListener(EstatusFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Options 0, 1 and 2 map to ACTIVO, PRE_REGISTRO and TOTAL. Every other value falls to
        // TERMINADO, so option 3 and an out-of-range option such as 7 or -1 all show the same
        // list.
        switch (option) {
            case 0: {
                this.fragment.showProgressList(ReferencedStatus.ACTIVO.getId());
                return;
            }
            case 1: {
                this.fragment.showProgressList(ReferencedStatus.PRE_REGISTRO.getId());
                return;
            }
            case 2: {
                this.fragment.showProgressList(ReferencedStatus.TOTAL.getId());
                return;
            }
            default: {
                this.fragment.showProgressList(ReferencedStatus.TERMINADO.getId());
                return;
            }
        }
    }
}
