/*
 * Wraps a layout with two required buttons in a binding, observes the login result in the
 * MfaViewModel shared with the host activity, and sends each button to a listener told apart by
 * index. saveDevice calls the injected use case in a coroutine, then finishes the host and starts
 * HomeActivity in a fresh task.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSaveDeviceBinding
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.login.application.SaveDeviceUseCase
import com.belvitia.prontipagos.login.domain.SaveDeviceTO
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SaveDeviceFragment : Hilt_SaveDeviceFragment()
{
	/**
	 * Non-null only between onCreateView and onDestroyView, so the fragment holds no views after
	 * they are destroyed.
	 */
	var binding: FragmentSaveDeviceBinding? = null
	@Inject
	lateinit var saveDeviceUseCase: SaveDeviceUseCase

	private val viewModel by activityViewModels<MfaViewModel>()
	var pendingDeviceId: String = ""
	var pendingAccessToken: String = ""

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View
	{
		val view = inflater.inflate(R.layout.fragment_save_device, container, false)
		// Both buttons are required; report the first one that is missing
		var missingId = 2131297364
		val firstButton = ViewBindings.findChildViewById<Button>(view, 2131297364)
		if (firstButton != null)
		{
			missingId = 2131297390
			val secondButton = ViewBindings.findChildViewById<Button>(view, 2131297390)
			if (secondButton != null)
			{
				val layout = view as FrameLayout
				binding = FragmentSaveDeviceBinding(layout, firstButton, secondButton)

				// Tied to viewLifecycleOwner, so the observer is dropped with the view and is not
				// stacked when the view is recreated.
				viewModel.loginResult.observe(viewLifecycleOwner, LoginCallbackFunction(this, 3))

				binding!!.secondButton.setOnClickListener(SaveDeviceClickListener(this,0))
				binding!!.firstButton .setOnClickListener(SaveDeviceClickListener(this,1))

				return layout
			}
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onDestroyView()
	{
		super.onDestroyView()
		binding = null
	}

	fun saveDevice(saveDeviceTO: SaveDeviceTO, it: String?)
	{
		// lifecycleScope is cancelled when the fragment is destroyed, so navigation is skipped if
		// that happens while the use case call is suspended.
		lifecycleScope.launch {
			val item = saveDeviceUseCase.saveDevice(saveDeviceTO, it!!)
			activity?.finish()
			val intent = Intent(context, HomeActivity::class.java)
			// CLEAR_TASK with NEW_TASK makes HomeActivity the only activity in its task, so Back
			// does not return to these screens.
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
			startActivity(intent)
		}
	}

}
