package ui;

import android.util.Patterns;
import android.view.View;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.view.TicketProductReprintActivity;

import utils.MailSender;

/** The send button of the ticket's e-mail dialog: a valid address gets the ticket, else the field shows why not. */
public class SendMailListener implements View.OnClickListener {
    private final TicketProductReprintActivity activity;

    public SendMailListener(TicketProductReprintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String email = activity.mailInput.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            activity.mailInput.setError(activity.getString(R.string.error_invalid_email));
            return;
        }
        MailSender.send(activity, activity.ticket, email, activity);
    }
}
