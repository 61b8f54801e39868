package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;

/**
 * A product's features (the sale screens' info button): a header and the features text, closed by its button.
 * The screens set the header and text under either of their names (headerResId or headerRes, message or
 * featuresText) before showing it.
 */
public class ProductFeaturesDialog extends DialogFragment {
    public int headerResId;
    public int headerRes;
    public String message;
    public String featuresText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_product_features, container, false);
        if (savedInstanceState != null) {
            headerResId = savedInstanceState.getInt("headerResId");
            headerRes = savedInstanceState.getInt("headerRes");
            message = savedInstanceState.getString("message");
            featuresText = savedInstanceState.getString("featuresText");
        }
        int header = headerResId != 0 ? headerResId : headerRes;
        if (header != 0) {
            ((TextView) root.findViewById(R.id.txtDialogTitle)).setText(header);
        }
        ((TextView) root.findViewById(R.id.txtDialogMessage)).setText(message != null ? message : featuresText);
        root.findViewById(R.id.btnDialogAccept).setOnClickListener(v -> dismiss());
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("headerResId", headerResId);
        outState.putInt("headerRes", headerRes);
        outState.putString("message", message);
        outState.putString("featuresText", featuresText);
    }
}
