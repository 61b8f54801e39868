package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.databinding.LayoutMySessionItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action returning Unit; mode decides how target is cast, so a mismatched target
 * throws ClassCastException.
 */
public final class SessionEnableAction implements Function0<Unit> {
    public final int mode;
    public final Object target;

    public SessionEnableAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            // Mode 0 expects target to be a Function0 and forwards the call to it.
            case 0:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                break;
            // Any other mode makes the session item's close button enabled and fully opaque again;
            // it stays unclickable, as laid out, so the next tap reaches fl_close's listener.
            default:
                final SessionsViewHolder holder = (SessionsViewHolder) this.target;
                holder.getBinding().closeSessionButton.setEnabled(true);
                LayoutMySessionItemBinding binding = holder.getBinding();
                binding.closeSessionButton.setClickable(false);
                binding.closeSessionButton.setAlpha(1.0f);
                break;
        }

        return Unit.INSTANCE;
    }
}
