/*
 * Checks that the launcher, with no login stored, finishes at once and that the login screen it
 * starts shows its username field and sign-in button.
 */
package com.torlaren

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun launcherOpensLoginWhenLoggedOut() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.isFinishing)
        val login = next(main)
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertTrue(login.findViewById<android.view.View>(R.id.etUsernameLogin).isShown)
        assertTrue(login.findViewById<android.view.View>(R.id.btnSignIn).isShown)
    }
}
