/*
 * Sets the welcome layout from its view binding as the activity's content; it keeps no reference
 * to the binding and adds no fragments itself.
 */
package com.belvitia.prontipagos.welcome.infrastructure

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.belvitia.prontipagos.databinding.ActivityWelcomeBinding

class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
