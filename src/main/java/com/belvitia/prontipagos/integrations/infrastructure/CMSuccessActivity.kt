package com.belvitia.prontipagos.integrations.infrastructure

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityCmsuccessBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity

/**
 * A screen that confirms a successful CM Pagos operation.
 *
 * In the login flow it shows the login success texts, and it shows an extra notice
 * when the user is not logged in.
 */
class CMSuccessActivity : SharedMenuActivity() {

    private lateinit var binding: ActivityCmsuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityCmsuccessBinding.bind(
                layoutInflater.inflate(R.layout.activity_cmsuccess, findViewById<ViewGroup>(R.id.content_frame))
            )
        val icon = ContextCompat.getDrawable(this, R.drawable.cm_logo)

        // Without extras, isLogged defaults to true (no warning) and isLoginFlow to false.
        val isLogged: Boolean = intent.getBooleanExtra("isLogged", true)
        val isLoginFlow: Boolean = intent.getBooleanExtra("isLoginFlow", false)
        // Show the header with its title and icon
        setHeaderWithIcon("CM Pagos", icon)

        // The warning only shows when the caller passes isLogged as false.
        if(!isLogged) {
            binding.warningFlag.visibility = View.VISIBLE
        }

        // Outside the login flow, the title and message keep the texts set in the layout.
        if(isLoginFlow){
            binding.titleText.text = ContextCompat.getString(this,R.string.login_success)
            binding.messageText.text = ContextCompat.getString(this,R.string.login_success_message)
        }

        binding.actionButton.setOnClickListener { restartApp() }
    }
}
