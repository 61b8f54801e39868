/*
 * Unit-tests SessionsAdapter by creating and binding view holders directly inside a themed
 * FrameLayout, without a RecyclerView. The close callback is recorded together with its failure
 * callback, so the test can run the failure itself and check how the row recovers.
 */
package com.belvitia.prontipagos.myAccount

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.belvitia.prontipagos.ProntipagosApplication
import com.belvitia.prontipagos.myAccount.domain.UserSessionTO
import com.belvitia.prontipagos.myAccount.infrastructure.SessionsAdapter
import com.belvitia.prontipagos.myAccount.infrastructure.SessionsViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My sessions: only other sessions can be closed; a close tap locks the row and a failed close unlocks it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProntipagosApplication::class)
class SessionsAdapterTest {

    /**
     * `id` also fills the last part of the IP string, the client id sits under key "c", and the
     * final argument marks the current session.
     */
    private fun session(id: String, client: String, current: Boolean) = UserSessionTO(
        id, "owner@example.com", "1", "10.0.0.$id", 0L, 0L, false, mapOf("c" to client), "ua", current
    )

    @Test
    fun currentSessionStaysOpenAndAnotherClosesOnce() {
        // Each close request is kept with the `onFailed` callback the adapter passed along.
        val closed = mutableListOf<Pair<UserSessionTO, () -> Unit>>()
        val sessions = listOf(session("1", "prontipagos-pdv-api", true), session("2", "prontipagos-pdv-web", false))
        val adapter = SessionsAdapter(sessions) { s, onFailed -> closed.add(s to onFailed) }
        // Material widgets inflated in the rows need a MaterialComponents theme on the context, or
        // inflation fails.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light))

        val current = adapter.onCreateViewHolder(parent, 0) as SessionsViewHolder
        adapter.onBindViewHolder(current, 0)
        // The client id is shown as a readable label, not as its raw value.
        assertEquals("App Móvil", current.binding.tvClient.text.toString())
        assertEquals("Sesión Activa", current.binding.tvStart.text.toString())
        // The current session's row has its close control hidden, so it cannot close itself.
        assertEquals(View.GONE, current.binding.flClose.visibility)

        val other = adapter.onCreateViewHolder(parent, 0) as SessionsViewHolder
        adapter.onBindViewHolder(other, 1)
        assertEquals("Portal Web", other.binding.tvClient.text.toString())
        other.binding.flClose.performClick()
        // `single()` also proves that one tap produced exactly one request, for the row's own
        // session.
        assertSame(sessions[1], closed.single().first)
        assertFalse(other.binding.closeSessionButton.isEnabled)

        // Runs the failure path as the caller would when a close fails.
        closed.single().second()
        assertTrue(other.binding.closeSessionButton.isEnabled)
        assertEquals(1f, other.binding.closeSessionButton.alpha)
        // After the failure the button looks enabled again, yet neither the button nor the action
        // view is clickable.
        assertFalse(other.binding.closeSessionButton.isClickable || other.binding.actionView.isClickable)
    }
}
