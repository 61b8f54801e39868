package com.belvitia.prontipagos.helpDesk.infrastructure

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityFaqBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity

class FaqActivity : SharedMenuActivity() {
    companion object {
        const val NO_FLAGS = 0
    }

    private lateinit var binding: ActivityFaqBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a non-null root, inflate attaches the layout to content_frame and returns that
        // container, so bind() finds the views inside it.
        binding = ActivityFaqBinding.bind(layoutInflater.inflate(R.layout.activity_faq, findViewById(R.id.content_frame)))
        setHeaderWithIcon("Preguntas Frecuentes", ContextCompat.getDrawable(this, R.drawable.ic_left_arrow))


        // Indexes 0-3 select the link in FaqLinkClickListener; keep each button paired with its
        // index.
        with(binding){
            //links de aspecto informativo
            bJoinPed.setOnClickListener(FaqLinkClickListener(this@FaqActivity, 0))
            bReferenced.setOnClickListener(FaqLinkClickListener(this@FaqActivity,1))
            bPoint.setOnClickListener(FaqLinkClickListener(this@FaqActivity,2))
            bNewServices.setOnClickListener(FaqLinkClickListener(this@FaqActivity, 3))
        }

    }
}
