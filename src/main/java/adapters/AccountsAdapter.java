/*
 * Lists a node's accounts, one inflated row each. The title carries the account and node ids, and
 * five amounts go through the shared amount formatter. The node id comes from the constructor and
 * is the same in every row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.Account;

import java.util.List;

import utils.AppUtils;

/** The daily balance's accounts of a node: opening balance, the day's movements and the current balance. */
public class AccountsAdapter extends BaseAdapter {
    private final Context context;
    private final List<Account> accounts;
    private final Long nodeId;

    public AccountsAdapter(Context context, List<Account> accounts, Long nodeId) {
        this.context = context;
        this.accounts = accounts;
        this.nodeId = nodeId;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Account getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Falls back to the position when an account has no id, so a null id is never unboxed.
        Long id = accounts.get(position).getAccountId();
        return id == null ? position : id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. Every text view in it is found by id and overwritten, so
        // nothing from a previous account remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_balance_account, parent, false);
        Account account = getItem(position);
        ((TextView) row.findViewById(R.id.txtAccountTitle)).setText(
                context.getString(R.string.balance_account_title, String.valueOf(account.getAccountId()),
                        String.valueOf(nodeId)));
        ((TextView) row.findViewById(R.id.txtStartBalance)).setText(amount(account.getStartBalance()));
        ((TextView) row.findViewById(R.id.txtDeposits)).setText(amount(account.getDeposits()));
        ((TextView) row.findViewById(R.id.txtSales)).setText(amount(account.getSales()));
        ((TextView) row.findViewById(R.id.txtCancels)).setText(amount(account.getCancels()));
        ((TextView) row.findViewById(R.id.txtCurrentBalance)).setText(amount(account.getCurrentBalance()));
        return row;
    }

    /**
     * Missing amounts show as zero, so every one of the five fields always gets a formatted value.
     */
    private String amount(Double value) {
        return AppUtils.formatAmount(value == null ? 0d : value, context);
    }
}
