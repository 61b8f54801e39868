package com.belvitia.prontipagos.myActivity.infrastructure

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityMyDetailBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class MyActivityDetailActivity : Hilt_MyActivityDetailActivity(), FragmentListener {

    private lateinit var binding: ActivityMyDetailBinding
    private val viewModel: MyActivityViewModel by viewModels()

    override fun setTitle(text: String) {
        updateTitle(text)
    }
    private val headerTitle = "Mi Actividad"


    override fun onStepDone() {
        // no op
    }

    override fun setOnBackAction(function: () -> Unit) {
        // no op
    }

    override fun hideToolbar() {
        // no op
    }

    override fun onStepStarted() {
        // no op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val charte = ContextCompat.getDrawable(this, R.drawable.ic_chart)
        setupToolbar(headerTitle, charte)
        // Inflating with a parent attaches the layout and returns that parent, so bind() finds the
        // views under content_frame.
        val view = layoutInflater.inflate(
            R.layout.activity_my_detail,
            findViewById<ViewGroup>(R.id.content_frame)
        )
        val date = LocalDate.now()
        // Loads the dashboard for today's date on every creation, including recreation.
        viewModel.initializeDashboard(date)
        binding = ActivityMyDetailBinding.bind(view)
        if(savedInstanceState == null && intent.getBooleanExtra("goToSellReport", false)) {
            // allowStateLoss keeps the commit from throwing if state was already saved. Only runs
            // on first creation when launched with goToSellReport set to true.
            supportFragmentManager.commit(allowStateLoss = true) {
                setReorderingAllowed(true)
                setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out)
                replace<SellReportFragment>(binding.fragmentContainer.id)
            }
        }
    }


}
