/*
 * Plays a video bundled with the app when the view is created and hands a VideoCompletionListener
 * this fragment. Tapping the floating button calls navigateToChooseAction, which replaces the
 * content of the welcomeActivity container with a new ChooseAction using slide animations. The
 * binding is cleared in onDestroyView.
 */
package com.belvitia.prontipagos.welcome.infrastructure

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView

import androidx.fragment.app.Fragment

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentLearnMoreBinding
import alnenex.VideoCompletionListener

class LearnMore : Fragment() {

    @JvmField
    var _binding: FragmentLearnMoreBinding? = null
    private val binding get() = _binding!!

    fun navigateToChooseAction() {
        val fragmentResultManager = activity?.supportFragmentManager
        val fragmentTransaction = fragmentResultManager?.beginTransaction()
        // When the fragment is not attached, activity is null and the navigation is skipped
        // without error.
        if (fragmentTransaction != null) {
            fragmentTransaction.setReorderingAllowed(true)
            // The order is enter and exit for this change, then the enter and exit pair used when
            // the transaction is popped.
            fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            // Passes the class, not an instance, so the FragmentManager creates ChooseAction
            // itself with no arguments and no tag.
            fragmentTransaction.replace(R.id.welcomeActivity, ChooseAction::class.java, null, null)
            fragmentTransaction.commit()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLearnMoreBinding.inflate(inflater, container, false)

        val videoView: VideoView = binding.videoView

        // Addresses the raw resource by package name and resource id, so the video comes from the
        // app package, not from the network or a file.
        val videoUrl: String = "android.resource://${activity?.packageName}/${R.raw.ronti_intro}"
        videoView.setVideoURI(Uri.parse(videoUrl))

        videoView.requestFocus()
        // Lets the video's surface sit above other surface views in the same window.
        videoView.setZOrderMediaOverlay(true)
        videoView.start()

        binding.fab.setOnClickListener{ navigateToChooseAction() }
        videoView.setOnCompletionListener(VideoCompletionListener(this))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
