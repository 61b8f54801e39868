/*
 * Spinner over statement periods, each labelled by its month's name and its year.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvitia.prontipagos.model.ws.PeriodTO;

import java.util.List;

/** The statement's months to pick, each shown as its month's name and year. */
public class PeriodAdapter extends ArrayAdapter<PeriodTO> {

    public PeriodAdapter(Context context, List<PeriodTO> periods) {
        super(context, android.R.layout.simple_spinner_item, periods);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(label(getItem(position)));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(label(getItem(position)));
        return view;
    }

    /**
     * Months are zero-based as in MonthAdapter, so month 0 with its year reads Enero followed by
     * the year.
     */
    static String label(PeriodTO period) {
        return MonthAdapter.name(period.getMonth()) + " " + period.getYear();
    }
}
