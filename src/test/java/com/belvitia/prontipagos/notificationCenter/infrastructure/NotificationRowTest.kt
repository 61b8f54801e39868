/*
 * Binds one NotificationCenterTO through a real NotificationAdapter and reads the row's binding to
 * check the type and body labels, the age text and the read-state styling. The same fixture is
 * used with two ages and read states.
 */
package com.belvitia.prontipagos.notificationCenter.infrastructure

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.belvitia.prontipagos.notificationCenter.domain.NotificationCenterTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** A notification row shows its type and text, how long ago it came, and stands out while unread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRowTest {

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24L * 60 * 60 * 1000

    /**
     * The map supplies the type and body texts that the row shows, and the single created date
     * fills all three date fields.
     */
    private fun notification(id: Long, read: Boolean, ageMillis: Long): NotificationCenterTO {
        val created = Date(System.currentTimeMillis() - ageMillis)
        return NotificationCenterTO(
            id, mapOf("type" to "Promoción", "notification" to "Recarga doble"), 100, 1,
            read, created, true, created, created, 1, 1
        )
    }

    private fun bind(item: NotificationCenterTO): NotificationViewHolder {
        val adapter = NotificationAdapter(listOf(item), NotificationDetailNavigator(NotificationListFragment()))
        // The parent is a bare FrameLayout on the application, and view type 0 is requested.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder as NotificationViewHolder
    }

    @Test
    fun ageIsInDaysAndUnreadRowsStandOut() {
        // One day plus a minute keeps the age past a whole day even if the clock moves during the
        // test.
        val yesterday = bind(notification(1, read = false, ageMillis = day + 60_000)).binding
        assertEquals("Promoción", yesterday.typeTextView.text.toString())
        assertEquals("Recarga doble", yesterday.contentTextView.text.toString())
        // The one-day form is capitalised and accented ("Hace 1 día"), while the three-day row
        // expects "hace 3 dias".
        assertEquals("Hace 1 día", yesterday.timeTextView.text.toString())
        // An unread row has full alpha and a visible context icon; a read row's icon is INVISIBLE,
        // so it still keeps its space.
        assertEquals(1f, yesterday.alphaReference.alpha)
        assertEquals(View.VISIBLE, yesterday.contextIcon.visibility)

        val older = bind(notification(2, read = true, ageMillis = 3 * day + 60_000)).binding
        assertEquals("hace 3 dias", older.timeTextView.text.toString())
        assertEquals(View.INVISIBLE, older.contextIcon.visibility)
    }
}
