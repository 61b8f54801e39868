/*
 * Checks that UserPreregistrationAdapter's edit and reset handlers use the user bound last, by
 * binding one holder to two positions in turn, as a RecyclerView does when it recycles a row.
 */
package com.belvitia.prontipagos.myAccount

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.belvitia.prontipagos.ProntipagosApplication
import com.belvitia.prontipagos.myAccount.infrastructure.UserPreregistrationAdapter
import com.belvitia.prontipagos.myAccount.infrastructure.UserPreregistrationViewHolder
import com.belvitia.prontipagos.referenced.domain.UserTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A sub-user row's edit and reset taps hand on the user the row shows now. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProntipagosApplication::class)
class UserPreregistrationAdapterTest {

    /**
     * Each user gets a distinct e-mail and a last number of 5500000000 plus its id, e.g.
     * 5500000002 for id 2.
     */
    private fun user(id: Long) = UserTO(true, "2026-01-01", id, null, null, "u$id@example.com", false, 5500000000L + id)

    @Test
    fun aReboundRowEditsAndResetsItsCurrentUser() {
        val edited = mutableListOf<UserTO>()
        val reset = mutableListOf<UserTO>()
        val users = listOf(user(1), user(2))
        // The two callbacks record every user passed to edit and to reset.
        val adapter = UserPreregistrationAdapter(users, { edited.add(it) }, { reset.add(it) })
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light))
        val row = adapter.onCreateViewHolder(parent, 0) as UserPreregistrationViewHolder

        adapter.onBindViewHolder(row, 0)
        // Rebinding the same holder mimics recycling; a handler that kept the first binding's user
        // would report user 1.
        adapter.onBindViewHolder(row, 1)
        row.binding.llUpdate.performClick()
        row.binding.llRestore.performClick()

        // Exactly one call each, both with the second user.
        assertEquals(listOf(users[1]), edited)
        assertEquals(listOf(users[1]), reset)
    }
}
