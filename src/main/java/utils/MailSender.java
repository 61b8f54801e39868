/*
 * Builds a mail request from a ticket, sends it and reports a single result text to the listener.
 * The listener is asked about the connection first; without one, no request is made and loading is
 * never switched on. Otherwise loading is turned on before the request, and either callback turns
 * it off again before delivering the result text.
 */
package utils;

import android.content.Context;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.RequestSendMailTicket;
import com.belvitia.prontipagos.model.ws.Ticket;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends a sale's ticket to an e-mail address through the backend and tells the screen (MailDialogListener) how it went. */
public final class MailSender {

    /** The screen that asks for the ticket to be sent. */
    public interface MailDialogListener {
        boolean hasConnection();

        void setLoading(boolean loading);

        void onMailResult(String result);
    }

    private MailSender() {
    }

    public static void send(Context context, Ticket ticket, String email, MailDialogListener listener) {
        if (!listener.hasConnection()) {
            listener.onMailResult(context.getString(R.string.error_connection));
            return;
        }
        RequestSendMailTicket request = new RequestSendMailTicket();
        request.setEmail(email);
        // The ticket's phone serves both as the mobile number and as the sale's reference.
        request.setMobile(ticket.getPhone());
        RequestSendMailTicket.SellToVo sale = request.getSellTO();
        sale.setFolio(ticket.getFolio());
        sale.setDate(ticket.getDate());
        sale.setProductName(ticket.getProductName());
        sale.setServiceName(ticket.getServiceName());
        sale.setReference(ticket.getPhone());
        // The same parsed amount fills both amount fields. A missing or unparsable text sends 0.
        sale.setAmount(amount(ticket.getAmount()));
        sale.setRealAmount(amount(ticket.getAmount()));
        // A null node id is not written, so the sale keeps whatever node id it already holds.
        if (ticket.getNodeId() != null) {
            sale.setNodeId(ticket.getNodeId());
        }
        sale.setRespondeCode(ticket.getCode());
        sale.setMensaje(ticket.getDescription());
        listener.setLoading(true);
        ApiClient api = ApiClient.getInstance();
        api.service.sendTicketMail(api.authHeader(context), request).enqueue(new Callback<ResponseItem<Boolean>>() {
            @Override
            public void onResponse(Call<ResponseItem<Boolean>> call, Response<ResponseItem<Boolean>> response) {
                listener.setLoading(false);
                ResponseItem<Boolean> body = response.body();
                // Success needs an HTTP success, a body and code 0. Otherwise the server's message
                // is preferred, and the generic error text is the last resort, for example for an
                // HTTP error with no parsable body.
                if (response.isSuccessful() && body != null && body.getCode() == 0) {
                    listener.onMailResult(context.getString(R.string.ticket_mail_sent, email));
                } else if (body != null && body.getMessage() != null) {
                    listener.onMailResult(body.getMessage());
                } else {
                    listener.onMailResult(context.getString(R.string.error_common));
                }
            }

            @Override
            public void onFailure(Call<ResponseItem<Boolean>> call, Throwable t) {
                listener.setLoading(false);
                // Any transport failure is reported as a connection problem.
                listener.onMailResult(context.getString(R.string.error_connection));
            }
        });
    }

    /** A ticket's amount as its text holds it ("25.0"), 0 when it holds none. */
    private static double amount(String text) {
        // Text such as "$25" or "abc" fails parsing and gives 0.
        try {
            return text == null ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
