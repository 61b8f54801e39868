package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvitia.prontipagos.R;

import java.util.ArrayList;
import java.util.List;

import ui.BaseActivity;

/**
 * The session base of the legacy report screens: the screen's layout (getLayoutId) with its results list
 * (ReportView) in the report frame, the search button that loads the report again, the progress while it loads,
 * and the screen's item listener handed to each adapter set. The title set in onResume is shown once resumed.
 */
public abstract class BaseReportActivity extends BaseActivity {
    public ReportView resultView;
    public ReportView resultsView;
    public ReportView reportFragment;
    public View progressView;
    public View searchButton;
    public String title;

    public abstract int getLayoutId();

    public int getSearchButtonId() {
        return R.id.btnSearch;
    }

    /** The row layout of the screen's report, 0 for the adapter's own. */
    public int getReportLayoutId() {
        return 0;
    }

    public abstract int getProgressId();

    public int getFrameId() {
        return R.id.frameReport;
    }

    public int getContainerId() {
        return getFrameId();
    }

    public BaseReportAdapter.Listener getListener() {
        return null;
    }

    public BalanceFragment.OnElementClickListener getElementClickListener() {
        return null;
    }

    /** The listener told of the tapped row of each adapter set in the results. */
    public ReportAdapter.ItemClickListener getItemClickListener() {
        BalanceFragment.OnElementClickListener element = getElementClickListener();
        return element != null ? element::onElementClick : getListener();
    }

    /** Loads the report with the screen's filters. */
    public void loadData() {
        loadReport();
    }

    public void loadReport() {
        loadPaymentReport();
    }

    public void loadPaymentReport() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        resultView = new ReportView(this, findViewById(getContainerId()));
        resultsView = resultView;
        reportFragment = resultView;
        progressView = findViewById(getProgressId());
        searchButton = findViewById(getSearchButtonId());
        if (searchButton != null) {
            searchButton.setOnClickListener(v -> loadData());
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (title != null) {
            setToolbarTitle(title);
        }
    }

    /** Shows the progress and locks the search while the report loads. */
    public void setLoading(boolean loading) {
        if (progressView != null) {
            progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (searchButton != null) {
            searchButton.setEnabled(!loading);
        }
    }

    public void showLoading(boolean loading) {
        setLoading(loading);
    }

    /** The results of a report: its rows, or the message that there are none. */
    public static class ReportView {
        public final RecyclerView list;
        public final TextView emptyView;
        private final BaseReportActivity activity;

        ReportView(BaseReportActivity activity, ViewGroup frame) {
            this.activity = activity;
            View root = LayoutInflater.from(activity).inflate(R.layout.fragment_report, frame, true);
            list = root.findViewById(R.id.rvReport);
            list.setLayoutManager(new LinearLayoutManager(activity));
            emptyView = root.findViewById(R.id.txtViewEmpty);
        }

        public void setAdapter(ReportAdapter<?> adapter) {
            adapter.listener = activity.getItemClickListener();
            list.setAdapter(adapter);
            setEmptyViewVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }

        public void setEmptyViewVisibility(int visibility) {
            emptyView.setVisibility(visibility);
        }

        public void setMessageVisibility(int visibility) {
            setEmptyViewVisibility(visibility);
        }
    }

    /** The rows of a report: each item bound into its row layout; a tap tells the screen's listener. */
    public abstract static class ReportAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /** What the screen does with a tapped row. */
        public interface ItemClickListener {
            void onItemClick(int position, Object value);
        }

        public final List<T> items;
        public ItemClickListener listener;

        protected ReportAdapter(List<T> items) {
            this.items = items == null ? new ArrayList<>() : items;
        }

        public abstract int getRowLayout();

        public abstract void bind(View row, T item);

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(getRowLayout(), parent, false);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            T item = items.get(position);
            bind(holder.itemView, item);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(holder.getBindingAdapterPosition(), item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** A report adapter whose screen's listener is named Listener. */
    public abstract static class BaseReportAdapter<T> extends ReportAdapter<T> {
        public interface Listener extends ReportAdapter.ItemClickListener {
        }

        protected BaseReportAdapter(List<T> items) {
            super(items);
        }
    }
}
