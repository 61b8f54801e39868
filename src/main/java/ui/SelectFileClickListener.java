/*
 * Builds and shows a two-item chooser that starts either the camera or the gallery picker for a
 * result. For the camera, the listener first creates the target file and its content Uri and
 * stores both on the screen, so the result can be read from there. For the gallery, nothing is
 * stored in advance.
 */
package ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.view.BuyReportActivity;

import java.io.File;

/**
 * Offers where the deposit slip's picture comes from: a photo taken now (request 100, written to a file of the
 * app whose Uri the screen keeps) or one from the gallery (request 200, whose Uri comes back with the result).
 */
public class SelectFileClickListener implements View.OnClickListener {
    /**
     * Passed with the capture intent so its result can be told apart from the gallery's, which
     * carries 200.
     */
    static final int CAMERA = 100;
    static final int GALLERY = 200;
    private final BuyReportActivity activity;

    public SelectFileClickListener(BuyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String[] sources = {activity.getString(R.string.txt_camera), activity.getString(R.string.txt_gallery)};
        activity.fileChooserDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.txt_seleccionar_archivo)
                .setItems(sources, (dialog, which) -> {
                    // Index 0 is the camera label, the first entry of sources; every other index
                    // goes to the gallery.
                    if (which == 0) {
                        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        // The time in milliseconds gives each capture its own file name. The cache
                        // directory is used when getExternalFilesDir returns null, meaning no
                        // external pictures directory is available.
                        activity.imageFile = new File(dir == null ? activity.getCacheDir() : dir,
                                "deposit_" + System.currentTimeMillis() + ".jpg");
                        // The authority must match a FileProvider the app declares, or
                        // getUriForFile throws; the camera app writes the picture into this Uri.
                        activity.imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider",
                                activity.imageFile);
                        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                .putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri), CAMERA);
                    } else {
                        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), GALLERY);
                    }
                })
                .create();
        activity.fileChooserDialog.show();
    }
}
