/*
 * Shows one notification. onCreate reads a serialized NotificationCenterTO from the arguments
 * under the key "response", the same key the detail navigator writes. onCreateView then copies the
 * payload's "type" and "notification" entries into the two text views.
 */
package com.belvitia.prontipagos.notificationCenter.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.databinding.FragmentNotificationDetailBinding
import com.belvitia.prontipagos.notificationCenter.domain.NotificationCenterTO

class NotificationDetailFragment : Fragment() {
    private var notification: NotificationCenterTO? = null
    private var binding: FragmentNotificationDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but hold nothing under "response", the cast to the non-null type
            // throws. If there are no arguments at all, the text views keep their layout defaults.
            notification = it.getSerializable("response") as NotificationCenterTO
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNotificationDetailBinding.inflate(inflater,container,false)
        binding?.let {
            notification?.let { item ->
                it.notificationTypeTextView.text = item.payload["type"].toString()
                it.notificationContentTextView.text = item.payload["notification"].toString()
            }
        }
        // The binding was assigned just above, so the !! cannot fail here.
        return binding!!.root
    }

}
