/*
 * Shows a dialog built from the image_option_dialog layout with a close image, a take-picture
 * button and a gallery button. onCreateView inflates the layout without attaching it to the
 * container, stores the three views in lateinit fields and registers the fragment itself as their
 * click listener.
 */
package com.belvitia.prontipagos.shared.imageDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.belvitia.prontipagos.R

class ImageChannelDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imgClose:ImageView
    lateinit var buttonTakePicture:Button
    lateinit var buttonGallery: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            requireArguments().getInt("ARG_CODE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var view: View = inflater.inflate(R.layout.image_option_dialog, container, false)
        imgClose=view.findViewById(R.id.imageClose)
        buttonTakePicture=view.findViewById(R.id.takePictureButton)
        buttonGallery=view.findViewById(R.id.galleryButton)

        // All three views send taps to this fragment's single onClick.
        imgClose.setOnClickListener(this)
        buttonTakePicture.setOnClickListener(this)
        buttonGallery.setOnClickListener(this)
        return view
    }

    companion object {}

    override fun onClick(v: View){
    }
}
