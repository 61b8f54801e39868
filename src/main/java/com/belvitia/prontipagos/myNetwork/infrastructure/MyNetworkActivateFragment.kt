/*
 * Shows a screen of requirement texts with chosen phrases in bold and wires help buttons to
 * dialogs. onCreateView inflates the binding, stores it in the field, then runs setupTopic and
 * setupRequirements on it. Both reach views through that stored field, so they must run after it
 * is assigned and before onDestroyView clears it. Two buttons open a dialog that plays a YouTube
 * video whose ID is read from a raw resource. Another opens a dialog whose body is HTML read from
 * a raw resource, and the last three get click listeners that differ only by an index.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.DialogChargeTopicBinding
import com.belvitia.prontipagos.databinding.DialogVideoPlayGuideBinding
import com.belvitia.prontipagos.databinding.FragmentMyNetworkActivateBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import kotlin.jvm.internal.Ref

class MyNetworkActivateFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so each binding!! in this class throws
     * if reached outside that window.
     */
    private var binding: FragmentMyNetworkActivateBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // also assigns the field before run executes the setup, which matters because the setup
        // code reads binding!! as well as its receiver.
        FragmentMyNetworkActivateBinding.inflate(inflater, container, false).also { binding = it }.run {
            setupTopic()
            setupRequirements()
        }
        return binding!!.root
    }

    /**
     * The default context is taken from requireContext() at call time, which throws if the
     * fragment is not attached.
     */
    private fun FragmentMyNetworkActivateBinding.setupRequirements(
        context: Context = requireContext()
    ) {
        //LOAD THE REQUIREMENTS TEXT
        val text = getString(R.string.all_requirements)
        // GET THE LIST OF TEXTS TO SHOW IN BOLD
        val italic = listOf(
            getString(R.string.requiere_user_image),
            getString(R.string.requiere_photo),
            getString(R.string.requiere_cedula_front),
        )
        val spannable = SpannableString(text)

        // Only the first occurrence of each phrase is bolded, and a phrase missing from the text
        // (indexOf gives -1) is skipped; a 6-character phrase found at index 10 is bolded over 10
        // until 16, end exclusive.
        italic.forEach {
            val start = spannable.indexOf(it)
            if (start != -1) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding!!.allRequirements.text = spannable


        //APPLY THE BOLD TEXT OF THE OPTIONAL PROPS
        val recommendedProps = context.getString(R.string.props)
        val recommendedPropsText = binding!!.insideRequirements
        // The first argument is the phrase to bold and the second the full text, so here the props
        // string is bolded inside optional_props_desc.
        recommendedPropsText.text = MyNetworkActivateFragment.createBoldSpannable(recommendedProps, context.getString(R.string.optional_props_desc))

        binding!!.loadRequire.text = MyNetworkActivateFragment.createBoldSpannable(
            context.getString(R.string.load_requirements_title),
            context.getString(R.string.load_requirements)
        )
    }

    private fun FragmentMyNetworkActivateBinding.setupTopic() {
        topicButton.setOnClickListener {
            // The same title is shown for this video dialog and the text dialog below, with
            // different raw resources supplying the content.
            buildDialog(getString(R.string.what_is_a_topic_on), R.drawable.im_how_topic, R.raw.urlvideoser)
        }

        infoTopic.setOnClickListener {
            openChargeDialog(getString(R.string.what_is_a_topic_on), R.drawable.im_how_topic, R.raw.textchargetopic)
        }

        howSendTopic.setOnClickListener {
            buildDialog(getString(R.string.how_send_topic_on), R.drawable.im_how_send_topic, R.raw.urlsendtopic)
        }

        // Join (the form), the programme's web page, and its video.
        activateButton.setOnClickListener(MyNetworkActivateClickListener(this@MyNetworkActivateFragment, 0))
        moreInfoText.setOnClickListener(MyNetworkActivateClickListener(this@MyNetworkActivateFragment, 1))
        videoText.setOnClickListener(MyNetworkActivateClickListener(this@MyNetworkActivateFragment, 2))
    }

    private fun buildDialog(title: String, imageRes: Int, rawRes: Int) {
        // The whole text of the raw file is passed verbatim to loadVideo as the video ID.
        val videoId = resources.openRawResource(rawRes).bufferedReader().use { it.readText() }
        // Holds the close view so the listeners set after apply can reach it.
        val ref = Ref.ObjectRef<ImageView>()
        val dialogBind = DialogVideoPlayGuideBinding.inflate(layoutInflater).apply {
            dialogTopic.text = title
            image.setImageResource(imageRes)
            ref.element = close
        }

        // With setCancelable(false), back presses and outside taps do not close the dialog; only
        // the close view does.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
            .setView(dialogBind.root)
            .setCancelable(false)
            .create()

        ref.element.setOnClickListener { dialog.dismiss() }
        // Releasing the player on dismiss frees it however the dialog closes.
        dialog.setOnDismissListener { dialogBind.instructionsView.release() }

        dialogBind.instructionsView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The video is loaded only once the player reports ready, starting at second 0.
                youTubePlayer.loadVideo(videoId, 0F)
                // The close handler is attached again once the player is ready
                ref.element.setOnClickListener { dialog.dismiss() }
            }
        })

        dialog.show()
    }

    private fun openChargeDialog(title: String, imageRes: Int, rawRes: Int) {
        val dialogBinding = DialogChargeTopicBinding.inflate(layoutInflater)

        // The dialog is built before the views are filled because the close listener needs the
        // dialog to dismiss it.
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.CustomAlertDialog
        ).setView(dialogBinding.root)
            .setCancelable(false)
            .create()

        dialogBinding.apply {
            dialogTopic.text = title
            image.setImageResource(imageRes)
            close.setOnClickListener {
                dialog.dismiss()
            }
            // The raw file is read whole and parsed as HTML in legacy mode, which separates block
            // elements with blank lines.
            descText.text = HtmlCompat.fromHtml(
                resources.openRawResource(rawRes).bufferedReader().use { it.readText() },
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they are not kept after the view is gone.
        binding = null
    }

    companion object {
        fun createBoldSpannable(boldText: String, fullText: String): SpannableString {
            val aux = SpannableString(fullText)
            // Bolds the first occurrence only: boldText "Req" in "Req: x" gives start 0 and end 3.
            val startIndex = aux.indexOf(boldText)
            val endIndex = startIndex + boldText.length
            aux.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return aux
        }
    }
}
