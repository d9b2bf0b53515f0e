/*
 * Tests the main screen's pages after logging in as demo: the home page's banners and groups, the
 * bottom bar and pager, notifications, profile, change password and the buy page. Each page is
 * reached with tab, which taps a bottom bar item and waits for the bar to redraw. The password
 * test registers its own user first, so demo's password, which the other tests log in with, stays
 * unchanged.
 */
package com.torlaren

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.torlaren.adapter.NotificationsAdaptor
import com.torlaren.fragments.NotificationsFrag
import com.torlaren.models.notifications.Notification
import com.torlaren.network.api.ApiEndpoints
import com.torlaren.network.api.Repository
import com.torlaren.utils.CirclePagerIndicatorDecoration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    private fun Activity.rv(id: Int) = findViewById<RecyclerView>(id)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Gives null for a position that has no view laid out yet, which is why callers wait on it.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)?.itemView

    /** Taps bottom bar item [i] and waits until the redrawn bar shows it selected. */
    private fun Activity.tab(i: Int) {
        val bar = rv(R.id.rvBottomBar)
        waitUntil { bar.row(i) != null }
        bar.row(i)!!.performClick()
        // Tapping redraws the bar, so the wait also needs the bar's pending layout to finish
        // before the selected flag is read.
        waitUntil { !bar.isLayoutRequested && bar.row(i)?.isSelected == true }
    }

    private fun edits(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { edits(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeShowsWelcomeBannersGroupsAndOpensAGroup() {
        val main = logIn()
        val banners = main.rv(R.id.rvBanner)
        val groups = main.rv(R.id.rvCategory)
        // childCount above 0 means at least one banner has been laid out, not just loaded.
        waitUntil { groups.adapter!!.itemCount == 3 && banners.childCount > 0 }
        assertEquals("Welcome demo", main.text(R.id.tvAccountInfo))
        assertEquals(3, banners.adapter!!.itemCount)
        assertTrue(banners.getItemDecorationAt(0) is CirclePagerIndicatorDecoration)
        val lm = banners.layoutManager as LinearLayoutManager
        val before = lm.findFirstVisibleItemPosition()
        // Advancing the main looper's clock by 3 s runs the banner's delayed scroll, so the first
        // visible item must have changed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(before != lm.findFirstVisibleItemPosition())
        // Row 2 may be off screen; scrolling to it gives it a view holder to click.
        groups.scrollToPosition(2)
        waitUntil { groups.row(2) != null }
        groups.row(2)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CategoryListActivity::class.java.name, intent.component!!.className)
        // The server sends group ids as strings, and the third group's id is "3".
        assertEquals("3", intent.getStringExtra("group_id"))
    }

    @Test
    fun bottomBarSelectsTheTappedItemAndShowsItsPage() {
        val main = logIn()
        val bar = main.rv(R.id.rvBottomBar)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        for (i in listOf(3, 1, 2, 0)) {
            main.tab(i)
            // Exactly the tapped item is selected: for i = 1 both sides are [false, true, false,
            // false].
            assertEquals((0..3).map { it == i }, (0..3).map { bar.row(it)!!.isSelected })
            assertEquals(i, pager.currentItem)
        }
    }

    @Test
    fun notificationsListedCountedRefreshedAndNoneSaid() {
        val main = logIn()
        main.tab(1)
        val list = main.rv(R.id.rvCategoryList)
        // The badge is looked up on each call, so it reads whatever view now holds position 1.
        val badge = { main.rv(R.id.rvBottomBar).row(1)!!.findViewById<TextView>(R.id.tvCountBottomBar) }
        waitUntil { list.adapter!!.itemCount == 2 && badge().isShown }
        assertEquals("2", badge().text.toString())
        assertTrue(main.shows("Subscription reminder"))
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NotificationsFrag>().single().onRefresh()
        // onRefresh turns the spinner on at once and turns it off when the reload finishes. The
        // reload still gives the same two items.
        assertTrue(swipe.isRefreshing)
        waitUntil { !swipe.isRefreshing }
        assertEquals(2, list.adapter!!.itemCount)
        val tapped = mutableListOf<Notification>()
        val shown = (list.adapter as NotificationsAdaptor).list!!
        // A new adapter holds a recording listener and the same list, to check that a click hands
        // over exactly the tapped notification.
        list.adapter = NotificationsAdaptor(object : NotificationsAdaptor.OnItemClickListener {
            override fun onNotificationClick(notification: Notification) { tapped += notification }
        }).apply { setData(shown) }
        waitUntil { list.row(1) != null }
        list.row(1)!!.performClick()
        assertEquals(listOf(shown[1]), tapped)

        // The user "empty" has no notifications, so the page says so.
        val empty = logIn("empty", "empty123")
        waitUntil { empty.shows("No notifications found") }
    }

    @Test
    fun profileShowsTheStoredUser() {
        val main = logIn()
        main.tab(2)
        assertEquals(listOf("demo", "demo@example.test", "Dana Demo", "+10000000001", "1 Sample Street, Testville"),
            listOf(R.id.tvUsernameProfile, R.id.tvEmailProfile, R.id.tvNameProfile, R.id.tvPhoneProfile, R.id.tvAddressProfile).map { main.text(it) })
    }

    @Test
    fun changePasswordRefusesBlankThenChangesIt() {
        val user = "pw" + System.nanoTime()
        // A fresh user is made directly through Repository, so the password change below leaves
        // demo's password, used by the other tests, alone.
        runBlocking { Repository.registerApi(hashMapOf("username" to user, "password" to "old123", "name" to "P", "email" to "p@x.test", "phone" to "1", "address" to "A")) }
        val main = logIn(user, "old123")
        main.tab(2)
        main.click(R.id.btnChangePassword)
        shadowOf(getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        ok.performClick()
        // A blank password is refused with a toast, and the dialog stays open.
        assertEquals("Invalid Password", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        edits(dialog.window!!.decorView).single().setText("new456")
        ok.performClick()
        assertFalse(dialog.isShowing)
        waitUntil { main.shows("Password changed") }
        // Logging in with the new password must succeed, or its wait times out after 10 s.
        logIn(user, "new456")
    }

    @Test
    fun buyTabLoadsTheServersBuyPage() {
        val main = logIn()
        main.tab(3)
        val url = ApiEndpoints.BASE_URL + ApiEndpoints.BUY
        assertEquals(url, shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Fetches the same URL over HTTP from the local server to check that the page lists group
        // names.
        val page = (URL(url).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
        assertTrue(page.contains("Schools") && page.contains("Clinics"))
    }
}
