package com.torlaren

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.torlaren.stubs.ApiStandIn
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/**
 * Test helpers: the API stand-in, started once for the whole run (ApiClient reads BASE_URL once),
 * a wait that runs the main looper, and a log in through the app's own login screen.
 */
object StandIn {
    val url: String by lazy {
        // The property is set before the app's first API call, because the first test's @Before
        // runs this.
        ApiStandIn(Paths.get("stubs/data.json")).start().also { System.setProperty("torlaren.baseUrl", it) }
    }
}

abstract class AppTest {
    @Before
    fun startStandIn() {
        // Only the first test starts the server. Later tests read the cached URL.
        StandIn.url
    }
}

/** Runs the main looper until [done] holds, failing after 10 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Builds the activity that [from] started last, as the system would. */
@Suppress("UNCHECKED_CAST")
fun next(from: Activity): Activity {
    // This removes the intent from the queue, so a second call gives the next one. When nothing
    // was started, this fails.
    val intent: Intent = shadowOf(from).nextStartedActivity
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** The texts of all the shown text views under [view], snackbars included. */
fun texts(view: View): List<String> = when {
    // A hidden view's children are skipped too, so text inside a gone layout doesn't count.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.shows(text: String) = texts(window.decorView).contains(text)

/** Logs in from the login screen and returns the main screen that it opens. */
fun logIn(username: String = "demo", password: String = "demo123"): Activity {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.type(R.id.etUsernameLogin, username)
    login.type(R.id.etPasswordLogin, password)
    login.click(R.id.btnSignIn)
    waitUntil { login.isFinishing }
    return next(login)
}
