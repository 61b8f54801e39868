/*
 * Forwards a view click to a callback along with the UserTO fixed at construction, so the callback
 * learns which user the clicked view stands for.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import android.view.View;

import com.belvitia.prontipagos.referenced.domain.UserTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserClickListener implements View.OnClickListener {

    public final Function1<? super UserTO, Unit> callback;
    public final UserTO user;
    public final int mode;

    public UserClickListener(Function1<? super UserTO, Unit> callback, UserTO user, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        // Every mode takes the same path, so each click passes the same user; the callback's Unit
        // result is discarded.
        switch (mode) {
            case 0:
                callback.invoke(user);
                return;
            default:
                callback.invoke(user);
                return;
        }
    }
}
