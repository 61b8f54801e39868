package ui;

import android.view.View;

import com.belvitia.prontipagos.view.TicketProductReprintActivity;

/** The cancel button of the ticket's e-mail dialog: closes it. */
public class CancelMailListener implements View.OnClickListener {
    private final TicketProductReprintActivity activity;

    public CancelMailListener(TicketProductReprintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mailDialog.dismiss();
    }
}
