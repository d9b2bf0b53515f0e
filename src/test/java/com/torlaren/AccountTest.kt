/*
 * Drives the login, sign-up, forgot-password, main and log-out flows by typing into views and
 * clicking them. After each step, waitUntil waits for a message, a view or a finishing activity.
 * Stored user fields are checked with Utils.getPreferenceValue. Some messages are ones the local
 * API server never sends for that call, which shows the screen checked the input itself. The last
 * test passes failed responses and exceptions straight to Repository.safeApiCall.
 */
package com.torlaren

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.torlaren.fragments.ForgotFrag
import com.torlaren.models.loginsignup.MainLoginSignupObject
import com.torlaren.network.api.Repository
import com.torlaren.utils.GlobalClass
import com.torlaren.utils.Utils
import com.torlaren.viewmodels.ForgotFragViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun logInRefusesAnEmptyOrWrongPasswordThenStoresTheUserAndOpensMain() {
        val login = loginScreen()
        login.type(R.id.etUsernameLogin, "demo")
        login.click(R.id.btnSignIn)
        // Only the username is typed. The server's login answers only with success or "Invalid
        // username or password", so this message comes from the screen's own check.
        waitUntil { login.shows("Invalid password") }
        login.type(R.id.etPasswordLogin, "wrong")
        login.click(R.id.btnSignIn)
        // This attempt does reach the server, which finds the password different and replies with
        // status false and this text.
        waitUntil { login.shows("Invalid username or password") }
        login.type(R.id.etPasswordLogin, "demo123")
        login.click(R.id.btnSignIn)
        waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java, next(login).javaClass)
        assertEquals(true, Utils.getPreferenceValue("login", false))
        assertEquals("Dana Demo", Utils.getPreferenceValue("name", ""))
        assertEquals("demo@example.test", Utils.getPreferenceValue("email", ""))
        assertTrue(Utils.getPreferenceValue("token", "").toString().isNotEmpty())
    }

    @Test
    fun signUpRefusesABadEmailAndATakenUsernameThenCreatesTheUser() {
        val login = loginScreen()
        login.click(R.id.btnSignup)
        // findViewById gives null until the looper has run the change to the sign-up form, and ?.
        // turns that null into false so the wait goes on.
        waitUntil { login.findViewById<View>(R.id.btnRegister)?.isShown == true }
        login.type(R.id.etEmailSignup, "not-an-email")
        login.type(R.id.etPasswordSignup, "secret1")
        login.type(R.id.etUsernameSignup, "demo")
        login.click(R.id.btnRegister)
        // The server's register never looks at the email, so the screen is what refuses this one.
        waitUntil { login.shows("Invalid email address") }
        login.type(R.id.etEmailSignup, "new@example.test")
        login.click(R.id.btnRegister)
        waitUntil { login.shows("Username already taken") }
        // The server keeps the users it registers in memory while it runs, so a fixed name could
        // already be taken.
        val username = "new" + System.nanoTime()
        login.type(R.id.etUsernameSignup, username)
        login.click(R.id.btnRegister)
        waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java, next(login).javaClass)
        assertEquals(username, Utils.getPreferenceValue("username", ""))
        // The server leaves blank fields out of the user and out of its login reply. The default
        // "" comes back both when "phone" is absent and when it holds "", and saving null removes
        // the key.
        assertEquals("", Utils.getPreferenceValue("phone", ""))
        assertEquals(true, Utils.getPreferenceValue("login", false))
    }

    @Test
    fun forgotPasswordRefusesEmptyAndUnknownUsernamesReachesTheServerAndGoesBack() {
        val login = loginScreen()
        login.click(R.id.btnForgotPassword)
        waitUntil { login.findViewById<View>(R.id.btnForgot)?.isShown == true }
        login.click(R.id.btnForgot)
        // The field is empty here. For an unknown name the server says "No user with that
        // username", so this message is the screen's own check.
        waitUntil { login.shows("Invalid Username") }
        login.type(R.id.etEmailForgot, "nobody")
        login.click(R.id.btnForgot)
        waitUntil { login.shows("No user with that username") }
        login.type(R.id.etEmailForgot, "demo")
        login.click(R.id.btnForgot)
        val forgot = login.supportFragmentManager.findFragmentByTag("forgot") as ForgotFrag
        // ViewModelProvider gives back the instance already held for the fragment, if the fragment
        // made one, so this is the LiveData that the fragment fills.
        val answer = ViewModelProvider(forgot)[ForgotFragViewModel::class.java].apiResponse
        waitUntil { (answer.value as? MainLoginSignupObject)?.status == true }
        login.click(R.id.btnBackForgot)
        waitUntil { login.findViewById<View>(R.id.btnSignIn)?.isShown == true }
        assertTrue(!login.isFinishing)
    }

    @Test
    fun startWhenLoggedInShowsTheMainScreen() {
        // logIn leaves the login stored, so the fresh MainActivity below should start nothing
        // else.
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.shows("Welcome demo") }
        assertTrue(!main.isFinishing)
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(4, main.findViewById<RecyclerView>(R.id.rvBottomBar).adapter!!.itemCount)
        assertTrue(main.findViewById<View>(R.id.rvCategory).isShown)
    }

    @Test
    fun logOutClearsTheStoredUserAndOpensLogin() {
        val main = logIn()
        waitUntil { main.findViewById<View>(R.id.btnLogOut)?.isShown == true }
        // No wait is needed: the click finishes the activity and clears the token and the login
        // flag before it returns.
        main.click(R.id.btnLogOut)
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java, next(main).javaClass)
        assertEquals("", Utils.getPreferenceValue("token", ""))
        assertEquals(false, Utils.getPreferenceValue("login", false))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java, next(again).javaClass)
    }

    @Test
    fun networkErrorsEndInTheirMessages() {
        val context = GlobalClass.instance
        // runBlocking runs the suspend safeApiCall to its end and gives its error's message, or
        // null when there is no error.
        fun message(call: suspend () -> Response<Any>) = runBlocking { Repository.safeApiCall(call).errorResponse?.message }
        fun error(code: Int, body: String) = Response.error<Any>(code, body.toResponseBody())
        assertEquals("Invalid token", message { error(401, """{"status":false,"message":"Invalid token"}""") })
        // A 503 with an HTML body gets the string resource named for 502.
        assertEquals(context.getString(R.string.network_error_message_502), message { error(503, "<html>down</html>") })
        assertEquals(context.getString(R.string.network_error_message_403), message { error(403, "forbidden") })
        assertEquals(context.getString(R.string.network_something_wrong), message { error(404, "") })
        assertEquals(context.getString(R.string.network_something_wrong), message { throw ConnectException() })
        assertEquals(context.getString(R.string.network_error_message_time_out), message { throw SocketTimeoutException() })
    }
}
