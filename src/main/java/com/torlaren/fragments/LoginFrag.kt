/*
 * Runs the sign-in screen. The layout's click handlers reach this fragment through the
 * LoginSignupNavigator methods. onSignIn checks the form and passes the credentials to
 * LoginFragViewModel, and the reply comes back through the LiveData observer registered in init.
 * The Lottie animation doubles as the busy flag: onSignIn shows it before a request and refuses to
 * start another while it is visible, and the observer hides it for every reply. A successful login
 * stores the user fields in preferences and replaces this activity with MainActivity.
 */
package com.torlaren.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.torlaren.MainActivity
import com.torlaren.R
import com.torlaren.databinding.LoginFragBinding
import com.torlaren.models.loginsignup.MainLoginSignupObject
import com.torlaren.navigator.LoginSignupNavigator
import com.torlaren.network.base.ErrorResponse
import com.torlaren.utils.Utils
import com.torlaren.viewmodels.LoginFragViewModel

class LoginFrag: Fragment(), LoginSignupNavigator {
    private var binding: LoginFragBinding? = null
    private var viewModel: LoginFragViewModel? = null
    private var test: String? = ""
    /**
     * Reused across attempts: the two puts in onSignIn overwrite the same keys, so a second
     * attempt sends the new values instead of adding entries.
     */
    var params: HashMap<String, String> = HashMap<String, String>()

    companion object {
        // The value is stored under the key test, the same key init reads back into the test
        // field.
        fun newInstance(testValue: String) = LoginFrag().apply {
            arguments = Bundle().apply {
                putString("test", testValue)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, since the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate<LoginFragBinding>(inflater, R.layout.login_frag, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here rather than in onCreateView because it looks views up with requireView,
        // which throws until onCreateView has returned a view.
        init()
    }

    private fun init() {
        // Hands this fragment to the binding as its click handler, so the layout's click
        // expressions call the navigator methods below.
        binding?.setOnClickListener(this)
        // Scoped to this fragment, so the same view model and its apiResponse are kept across a
        // configuration change.
        viewModel = ViewModelProvider(this).get(LoginFragViewModel::class.java)

        viewModel?.apiResponse?.observe(this, observeApiResponse)

        if (arguments != null) {
            test = arguments?.getString("test")
        }
    }

    /**
     * Chooses by the runtime type of the posted value. A MainLoginSignupObject with status true
     * logs the user in. One with status false, or an ErrorResponse, shows its message. Anything
     * else, null included, shows a generic message.
     */
    private val observeApiResponse: Observer<Any?> = Observer { obj: Any? ->
        showHideProgres(false)
        if (obj is MainLoginSignupObject) {
            if (obj.status) {
                Utils.savePreferenceValue("id", obj.data?.user?.id)
                Utils.savePreferenceValue("name", obj.data?.user?.name)
                Utils.savePreferenceValue("phone", obj.data?.user?.phone)
                Utils.savePreferenceValue("token", obj.data?.user?.token)
                Utils.savePreferenceValue("username", obj.data?.user?.username)
                Utils.savePreferenceValue("address", obj.data?.user?.address)
                Utils.savePreferenceValue("email", obj.data?.user?.email)
                Utils.savePreferenceValue("canChangeStatus", obj.data?.user?.canChangeStatus)
                Utils.savePreferenceValue("canChangeInstitute", obj.data?.user?.canChangeInstitute)
                Utils.savePreferenceValue("canChangeGroup", obj.data?.user?.canChangeGroup)
                Utils.savePreferenceValue("login", true)
                // finish closes the activity that holds the login screen, so Back from
                // MainActivity does not return to it.
                activity?.startActivity(Intent(context, MainActivity::class.java))
                activity?.finish()
            } else {
                Utils.snakebarShow(binding?.root!!, obj.message.toString())
            }
        } else if (obj is ErrorResponse) {
            Utils.snakebarShow(binding?.root!!, obj.message.toString())
        } else {
            Utils.snakebarShow(binding?.root!!, "Data is empty try again")
        }
    }

    /**
     * Does nothing if the layout has no animationView, since findViewById then returns null.
     * VISIBLE and playing means a request is in flight; GONE and cancelled means idle.
     */
    private fun showHideProgres(showProgress: Boolean) {
        val animationView = requireView().findViewById<LottieAnimationView>(R.id.animationView)
        if(animationView != null) {
            if (showProgress) {
                animationView?.visibility = View.VISIBLE
                animationView.playAnimation()
            } else {
                animationView?.visibility = View.GONE
                animationView.cancelAnimation()
            }
        }
    }

    override fun onBackPressOwn() {
        activity?.onBackPressed()
    }

    override fun onSignIn() {
        val animationView: LottieAnimationView = requireView().findViewById<LottieAnimationView>(R.id.animationView)
        if(animationView.visibility == View.VISIBLE){
            // a request is already in progress
            return
        }

        // Trimmed before the check, so a password of three blanks becomes empty and is rejected.
        val strPassword = requireView().findViewById<TextInputEditText>(R.id.etPasswordLogin).text.toString().trim()
        if (TextUtils.isEmpty(strPassword)) {
            Utils.snakebarShow(binding?.root!!, "Invalid password")
            return
        }

        // The keyboard is hidden only after the password has passed, so a rejected attempt leaves
        // it open for correction.
        Utils.hideKeyboard(binding?.root!!)
        params.put("username", requireView().findViewById<TextInputEditText>(R.id.etUsernameLogin).text.toString().trim())
        params.put("password", requireView().findViewById<TextInputEditText>(R.id.etPasswordLogin).text.toString().trim())

        // Shown before the request, so a second tap finds the animation visible and returns early.
        showHideProgres(true)

        viewModel?.getLogin(params)
    }

    override fun onSignup() {
        // Puts the sign-up screen into main_frag under the tag signup; the two flags go to
        // Utils.addReplaceFragment as given.
        var fragObject = SignupFrag.newInstance("test")
        Utils.addReplaceFragment(fragObject, activity?.supportFragmentManager, R.id.main_frag, "signup",
                true, true)
    }

    override fun onForgotPassword() {
        var fragObject = ForgotFrag.newInstance("test")
        Utils.addReplaceFragment(fragObject, activity?.supportFragmentManager, R.id.main_frag, "forgot",
                true, true)
    }

}
