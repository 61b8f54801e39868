/*
 * Adapts many single-argument bodies to one function type: the constructor binds a target and a
 * caseId, and each invoke casts the target and the argument to the types that case expects, then
 * runs that case. Cases 0 to 7 and 11 hand both values to static helpers. Cases 8 to 10 drive
 * screens: a video dialog, an external link and a category flow. Cases 12 and 13 render collection
 * elements and map entries as text, and any other caseId updates a shared boolean flag. A caseId
 * paired with the wrong target or argument type fails with ClassCastException at the first cast.
 */
package androidx.room

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import androidx.navigation.b
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.belvitia.prontipagos.informative.domain.AdvertisementTO
import com.belvitia.prontipagos.informative.infrastructure.BuildDialogVideoAction
import com.belvitia.prontipagos.informative.infrastructure.TutorialsActivity
import com.belvitia.prontipagos.promotions.domain.CampaignsTO
import com.belvitia.prontipagos.promotions.infrastructure.CampaignsActivity
import com.belvitia.prontipagos.search.infrastructure.SearchFragment
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.sells.infrastructure.SellActivity
import com.hubspot.mobilesdk.widget.HubspotWebView
import com.hubspot.mobilesdk.widget.HubspotWebViewClient
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

// Single-argument callback that dispatches on caseId to one of several bodies.
class c(
    val target: Any?,
    val caseId: Int
) : (Any?) -> Any? {

    /**
     * The returned value is the case's own result, or Unit for the cases that act only through
     * side effects, such as 8, 9 and 10.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            0 -> AmbiguousColumnResolver.c(target as Ref.ObjectRef<*>, o as List<*>)
            1 -> CoroutinesRoom.Companion.a(target as Callable<*>, o as SQLiteConnection)
            2 -> RoomConnectionManager.a(target as RoomConnectionManager, o as SupportSQLiteDatabase)
            3 -> RoomDatabase.c(target as RoomDatabase, o as DatabaseConfiguration)
            4 -> RoomDatabase.a(target as Function0<*>, o as SQLiteConnection)
            5 -> RoomRawQuery.b(target as Function1<*, *>, o as SQLiteStatement)
            6 -> RoomSQLiteQuery.a(target as RoomSQLiteQuery, o as SQLiteStatement)
            7 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(
                target as Locale,
                o as SupportSQLiteDatabase
            )
            8 -> {
                val activity = target as TutorialsActivity
                val to = o as AdvertisementTO
                val layoutInflater = activity.layoutInflater
                // The inflated layout supplies the player view and the close button looked up
                // below; a null parent means no container contributes layout params.
                val view = layoutInflater.inflate(2131492987, null)
                val builder = AlertDialog.Builder(activity)
                val playerView = view.findViewById<YouTubePlayerView>(2131297710)
                val closeView = view.findViewById<ImageView>(2131296592)
                builder.setView(view)
                // Creating the dialog before wiring the close button lets that button's listener
                // be built around this exact dialog instance.
                val dialog = builder.create()
                val url = to.url
                val uri = Uri.parse(url)
                // Extract the video id from either a youtube.com or a youtu.be link
                var videoId: String? = null
                val host = uri.host
                if (host != null && StringsKt.k(host, "youtube.com", false)) {
                    videoId = uri.getQueryParameter("v")
                } else {
                    val host1 = uri.host
                    if (host1 != null && StringsKt.k(host1, "youtu.be", false)) {
                        // The path segments are asserted non-null with !!, and the emptiness check
                        // keeps pathSegments[0] from throwing for a link with no path.
                        val pathSegments = uri.pathSegments!!
                        if (pathSegments.isNotEmpty()) {
                            videoId = pathSegments[0]
                        }
                    }
                }
                Log.d("initialize", "initializing")
                playerView.a(BuildDialogVideoAction(videoId))
                closeView.setOnClickListener(b(dialog, 2))
                // Showing comes last, so the dialog appears with the player and the close button
                // already wired.
                dialog!!.show()
                Unit
            }
            9 -> {
                val context = target as CampaignsActivity
                val link = (o as CampaignsTO).link
                // A null link is skipped silently: no intent is sent, and the case still returns
                // Unit. When no installed app handles the VIEW intent, startActivity throws
                // ActivityNotFoundException.
                if (link != null) {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(link)
                    context.startActivity(intent)
                }
                Unit
            }
            10 -> {
                val fragment = target as SearchFragment
                val to = o as ProductCategoryTO
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this case must run while it is attached. The category travels under the exact
                // key "SPECIALFLOWCATEGORY", which the receiving screen must use to read it.
                val intent = Intent(fragment.requireContext(), SellActivity::class.java)
                intent.putExtra("SPECIALFLOWCATEGORY", to)
                fragment.startActivity(intent)
                Unit
            }
            11 -> HubspotWebView.a(target as HubspotWebView, o as HubspotWebViewClient.JsEvents)
            // The identity comparison keeps a collection that contains itself from recursing
            // forever during toString; such an element renders as "(this Collection)" instead.
            12 -> if (o === (target as AbstractCollection<*>)) "(this Collection)" else o.toString()
            13 -> {
                val map = target as AbstractMap<*, *>
                val entry = o as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // The key and the value are each compared with the map by identity, so an entry
                // such as map[k] = map renders as "k=(this Map)" rather than recursing.
                val builder1 = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder1.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            else -> {
                // The flag lets exactly one null through. The first null seen while element is
                // false sets the flag and returns false, and every later call, as well as every
                // non-null argument, returns true. Example: the arguments null, null, "a" give
                // false, true, true.
                val ref = target as Ref.BooleanRef
                var z = false
                if (!ref.element && o == null) {
                    ref.element = true
                } else {
                    z = true
                }
                z
            }
        }
    }
}
