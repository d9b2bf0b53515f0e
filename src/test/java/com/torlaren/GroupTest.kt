/*
 * Tests one group's institute list: opening it from the home page, each row's name and status
 * colour, search, an empty load and a failed load, the fragment form, and changing a status
 * through the change-status screen. Every list activity built here goes into lists so that
 * destroyLists can end it. Rows are compared as name-to-colour maps from rows, so a wait holds
 * only once the list shows exactly the expected rows.
 */
package com.torlaren

import android.app.Activity
import android.content.Intent
import android.graphics.BlendModeColorFilter
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlaren.fragments.CategoryListFrag
import com.torlaren.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class GroupTest : AppTest() {
    private val lists = mutableListOf<ActivityController<*>>()

    /** Destroyed so that no list of this class stays subscribed to EventBus. */
    @After
    fun destroyLists() = lists.forEach { it.destroy() }

    /** Taps the home page's row of [group] (only the first fits on screen) and opens what it starts. */
    private fun openGroup(main: Activity, group: String): Activity {
        val rv = main.findViewById<RecyclerView>(R.id.rvCategory)
        // Groups load after the page opens, so the row is looked for only once its name is shown.
        waitUntil { texts(rv).contains(group) }
        row(rv, group).performClick()
        return open(shadowOf(main).nextStartedActivity)
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(CategoryListActivity::class.java, intent).setup().also { lists += it }.get()

    /** The shown rows of [rv]: name to the "#RRGGBB" tint that its status dot is drawn with. */
    private fun rows(rv: RecyclerView): Map<String, String> = (0 until rv.childCount).map { rv.getChildAt(it) }
        .filter { it.isShown }.associate { row ->
            val dot = row.findViewById<CardView>(R.id.cardViewStatusOff).background
            // The dot's drawable does not expose its tint, so its private mBlendModeFilter field
            // is read. With no filter the colour counts as 0, which gives "#000000".
            val tint = ReflectionHelpers.getField<BlendModeColorFilter?>(dot, "mBlendModeFilter")
            // Masking with 0xFFFFFF drops the alpha byte, so 0xFF2E7D32 gives "#2E7D32".
            row.findViewById<TextView>(R.id.tvName).text.toString() to String.format("#%06X", 0xFFFFFF and (tint?.color ?: 0))
        }

    /**
     * Only rows laid out as children are searched, and first throws when none of them shows the
     * name.
     */
    private fun row(rv: RecyclerView, name: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(name) }

    /** Taps [institute]'s row, then [status] on the change-status screen that it opens. */
    private fun pick(list: Activity, institute: String, status: String) {
        row(list.findViewById(R.id.rvCategoryListActivity), institute).performClick()
        val change = next(list)
        val rv = change.findViewById<RecyclerView>(R.id.rvstatusChange)
        waitUntil { rows(rv).containsKey(status) }
        row(rv, status).performClick()
        // Tapping a status closes the change-status screen at once.
        assertTrue(change.isFinishing)
    }

    /**
     * These colours match the status screen's map further down: Maple Grove is Active, Riverside
     * is Pending and Northfield is Closed.
     */
    private val schools = mapOf("Maple Grove Academy" to "#2E7D32",
        "Riverside Learning Centre" to "#F9A825", "Northfield Technical School" to "#C62828")

    @Test
    fun groupListsItsInstitutesWithStatusColoursAndSearchFiltersThem() {
        val main = logIn()
        val list = openGroup(main, "Schools")
        val rv = list.findViewById<RecyclerView>(R.id.rvCategoryListActivity)
        waitUntil { rows(rv) == schools }
        // Search matches regardless of case, so "rIVERSIDE" keeps only Riverside.
        list.type(R.id.etSearch, "rIVERSIDE")
        waitUntil { rows(rv).keys == setOf("Riverside Learning Centre") }
        list.type(R.id.etSearch, "")
        waitUntil { rows(rv) == schools }

        // For group "3" the server finds no institute of demo's, so the empty message shows and no
        // row is laid out.
        val none = open(Intent(main, CategoryListActivity::class.java).putExtra("group_id", "3"))
        waitUntil { none.shows("No data found try again") }
        assertEquals(0, none.findViewById<RecyclerView>(R.id.rvCategoryListActivity).childCount)

        // The list's request carries the stored token. The server knows no token "expired", so it
        // answers 401 with "Invalid token", which the screen shows.
        Utils.savePreferenceValue("token", "expired")
        val failed = open(Intent(main, CategoryListActivity::class.java).putExtra("group_id", "1"))
        waitUntil { failed.shows("Invalid token") }
        // No check follows: this step passes as long as searching a list that failed to load
        // throws nothing.
        failed.type(R.id.etSearch, "maple")
    }

    @Test
    fun categoryListFragListsTheGroupsInstitutes() {
        val frag = CategoryListFrag.newInstance("1")
        (logIn() as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        waitUntil { rows(frag.requireView().findViewById(R.id.rvCategoryList)) == schools }
    }

    @Test
    fun statusesAreListedCloseClosesAndAPickedOneIsSentAndReloaded() {
        val list = openGroup(logIn(), "Schools")
        val rv = list.findViewById<RecyclerView>(R.id.rvCategoryListActivity)
        waitUntil { rows(rv) == schools }
        row(rv, "Riverside Learning Centre").performClick()
        val change = next(list)
        val statuses = change.findViewById<RecyclerView>(R.id.rvstatusChange)
        waitUntil { rows(statuses) == mapOf("Active" to "#2E7D32", "Pending" to "#F9A825", "Closed" to "#C62828") }
        change.click(R.id.close)
        assertTrue(change.isFinishing)

        // The server keeps the new status for the rest of its run, and the schools map expects
        // Riverside to be Pending. So the finally block sets it back even when a check fails.
        try {
            pick(list, "Riverside Learning Centre", "Closed")
            waitUntil { list.shows("Status of Riverside Learning Centre changed to Closed") &&
                rows(rv)["Riverside Learning Centre"] == "#C62828" }
        } finally {
            pick(list, "Riverside Learning Centre", "Pending")
            waitUntil { list.shows("Status of Riverside Learning Centre changed to Pending") }
        }
    }
}
