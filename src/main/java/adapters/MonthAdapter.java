/*
 * Spinner adapter over month numbers, from 0 for January to 11 for December. Each month is shown
 * by its capitalised Spanish (Mexico) name, and PeriodAdapter reuses that naming.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.List;
import java.util.Locale;

/** The months of the year to pick (0 January … 11 December), each shown by its name. */
public class MonthAdapter extends ArrayAdapter<Integer> {
    /**
     * Built once when the class loads and indexed by month number.
     */
    private static final String[] NAMES = new DateFormatSymbols(new Locale("es", "MX")).getMonths();

    public MonthAdapter(Context context, List<Integer> months) {
        super(context, android.R.layout.simple_spinner_item, months);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(name(getItem(position)));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(name(getItem(position)));
        return view;
    }

    /**
     * Capitalises only the first letter, so index 0 gives Enero. An index outside the array
     * throws.
     */
    static String name(int month) {
        String name = NAMES[month];
        return name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
    }
}
