/*
 * Keeps the adapter and the "no data" visibility it is given, even before its view exists, and
 * applies them once onCreateView has found the list, so the host may fill it at any point. A tap
 * hands the listener the row's position and the adapter's item at that position.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.belvitia.prontipagos.R;

/**
 * The list of a legacy report (daily balance's accounts, purchases) with its "no data" line; a tap on a row
 * hands the row's position and element to the listener.
 */
public class BalanceFragment extends Fragment {

    /** Told which element of the list was tapped. */
    public interface OnElementClickListener {
        void onElementClick(int position, Object element);
    }

    public OnElementClickListener listener;
    public ListView listView;
    public View emptyView;
    private ListAdapter adapter;
    /**
     * Hidden until the host says otherwise.
     */
    private int emptyVisibility = View.GONE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_balance, container, false);
        listView = root.findViewById(R.id.listViewBalance);
        emptyView = root.findViewById(R.id.txtViewBalanceEmpty);
        listView.setAdapter(adapter);
        emptyView.setVisibility(emptyVisibility);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                // getItemAtPosition asks the list's adapter, so the element is whatever that
                // adapter returns for the row.
                listener.onElementClick(position, parent.getItemAtPosition(position));
            }
        });
        return root;
    }

    public void setListAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // Without a view yet, the adapter is only kept for onCreateView.
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    public void setAdapter(ListAdapter adapter) {
        setListAdapter(adapter);
    }

    public ListAdapter getListAdapter() {
        return adapter;
    }

    public void setEmptyViewVisibility(int visibility) {
        emptyVisibility = visibility;
        if (emptyView != null) {
            emptyView.setVisibility(visibility);
        }
    }
}
