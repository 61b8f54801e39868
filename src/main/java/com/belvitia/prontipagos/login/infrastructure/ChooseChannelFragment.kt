/*
 * Inflates the channel-choice layout and returns it only after checking that its two radio
 * buttons, radio group and two buttons exist. Otherwise it throws with the missing child's
 * resource name, and it wires no listeners.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R

class ChooseChannelFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_choose_channel, container, false)

        // Every child below is required; report the first one that is missing
        var missingId = 2131296563
        // Each check sets missingId before testing, so when a lookup fails missingId already names
        // that child; e.g. a missing RadioGroup leaves 2131296564.
        if (ViewBindings.findChildViewById<RadioButton>(view, 2131296563) != null) {
            missingId = 2131296564
            if (ViewBindings.findChildViewById<RadioGroup>(view, 2131296564) != null) {
                missingId = 2131296565
                if (ViewBindings.findChildViewById<RadioButton>(view, 2131296565) != null) {
                    missingId = 2131297267
                    if (ViewBindings.findChildViewById<Button>(view, 2131297267) != null) {
                        missingId = 2131297364
                        if (ViewBindings.findChildViewById<Button>(view, 2131297364) != null) {
                            // The cast requires the layout's root to be a FrameLayout; otherwise
                            // it throws ClassCastException instead of returning.
                            return view as FrameLayout
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which makes the error readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
