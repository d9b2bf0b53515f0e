package com.torlaren

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): launches MainActivity, the launcher, against the API stand-in,
 * follows the activities that it opens, and prints the screen's visible views, one a line.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {

    @Test
    fun start() {
        var screen: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity finishes and opens login when no one is logged in, so the loop follows it
        // to the screen that stays.
        while (screen.isFinishing) screen = next(screen)
        println("Screen: ${screen.javaClass.simpleName}")
        print(screen.findViewById(android.R.id.content))
    }

    private fun print(view: View) {
        // A hidden view's children are skipped along with it.
        if (!view.isShown) return
        val id = if (view.id == View.NO_ID) "" else " id=" + view.resources.getResourceEntryName(view.id)
        // An empty field prints its hint instead.
        val text = (view as? TextView)?.let { if (it.text.isNotEmpty()) " text=\"${it.text}\"" else if (it.hint != null) " hint=\"${it.hint}\"" else "" } ?: ""
        println(view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
