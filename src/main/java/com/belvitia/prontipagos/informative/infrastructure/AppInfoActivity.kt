/*
 * Screen that shows the installed version name and hosts a side navigation drawer. onCreate
 * inflates the view binding, hooks up two click listeners and the drawer menu, then reads the
 * version from PackageManager. onNavigationItemSelected sends each menu id to another screen, an
 * external page or logout, and then closes the drawer.
 */
package com.belvitia.prontipagos.informative.infrastructure

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.infrastructure.BankAccountsActivity
import com.belvitia.prontipagos.databinding.ActivityAppInfoBinding
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.promotions.infrastructure.CampaignsActivity
import com.google.android.material.navigation.NavigationView

class AppInfoActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var binding: ActivityAppInfoBinding
    var counter: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The second argument tells this listener instance apart from the one on menuAdd, which
        // gets 1.
        binding.menuSidebar.setOnClickListener(AppInfoClickListener(this, 0))

        // Navigation menu
        var navigationView: NavigationView = binding.navigationView
        navigationView.setNavigationItemSelectedListener(this)

        binding.menuAdd.setOnClickListener(AppInfoClickListener(this, 1))

        var versionName: TextView = findViewById(R.id.version_code);
        // Flags of 0 ask for the basic package record with no optional data, and the lookup uses
        // this app's own package name.
        var pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        versionName.text = pInfo.versionName.toString()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menuItemId = item.itemId

        // Each branch only starts a screen or closes the drawer; ids that match no branch still
        // reach the close call below.
        if (menuItemId == R.id.nav_accounts) {
            val i = Intent(this, BankAccountsActivity::class.java)
            startActivity(i)
        } else if (menuItemId == R.id.nav_tutorials) {
            val i = Intent(this, TutorialsActivity::class.java)
            startActivity(i)
        } else if (menuItemId == R.id.nav_sorteos) {
            val i = Intent(this, CampaignsActivity::class.java)
            startActivity(i)
        } else if (menuItemId == R.id.nav_terms) {
            val i = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.vendor.example/terminos.html")
            )
            startActivity(i)
        } else if (menuItemId == R.id.nav_policies) {
            val i = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.vendor.example/privacidad.html")
            )
            startActivity(i)
        } else if (menuItemId == R.id.nav_info) {
            // Starts another copy of this screen on top of the current one, with no intent flags
            // added here.
            val i = Intent(this, AppInfoActivity::class.java)
            startActivity(i)
        } else if (menuItemId == R.id.nav_version) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        } else if (menuItemId == R.id.nav_logout) {
            val i = Intent(this, LoginActivity::class.java)
            // Clearing the task removes every screen below the login screen, so Back cannot return
            // to the signed-in screens.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
        }

        binding.drawerLayout.closeDrawer(GravityCompat.END)
        // Returning true tells NavigationView to show the tapped item as selected.
        return true
    }
}
