/*
 * Runs the forgot-password form. `init` gives the binding this fragment as its listener,
 * subscribes `observeApiResponse` to the view model, and reads the "test" argument.
 * `onForgotPassword` checks the username, hides the keyboard, starts the Lottie progress animation
 * and calls `getForgot`. Each reply hides the progress again and shows a snackbar unless the
 * status is successful. Whether the animation is visible works as the in-flight flag: while it is
 * visible, new submissions are ignored.
 */
package com.torlaren.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.torlaren.R
import com.torlaren.databinding.ForgotPasswordFragBinding
import com.torlaren.models.loginsignup.MainLoginSignupObject
import com.torlaren.navigator.LoginSignupNavigator
import com.torlaren.network.base.ErrorResponse
import com.torlaren.utils.Utils
import com.torlaren.viewmodels.ForgotFragViewModel

/**
 * This fragment lets the user enter a user name and sends the forgot password request for it
 */
class ForgotFrag : Fragment(), LoginSignupNavigator {

    private var binding: ForgotPasswordFragBinding? = null
    /**
     * Starts as an empty string and is replaced by the "test" argument that newInstance stores.
     */
    private var test: String? = ""

    companion object {
        fun newInstance(testValue: String): ForgotFrag {
            val f = ForgotFrag()
            val args = Bundle()
            args.putString("test", testValue)
            f.arguments = args
            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_frag, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Reused for every submission, so each new attempt overwrites the "username" entry.
     */
    var params: HashMap<String, String> = HashMap()
    private var viewModel: ForgotFragViewModel? = null

    private fun init() {
        // Passes this fragment to the binding so the layout can reach its navigator methods.
        binding?.setOnClickListener(this)

        //LiveData for api call observation
        viewModel = ViewModelProvider(this).get(ForgotFragViewModel::class.java)
        viewModel?.let {
            it.apiResponse?.observe(this, observeApiResponse)
        }

        if (arguments != null) {
            test = arguments?.getString("test")
        }
    }

    //observer for the api responses
    private val observeApiResponse = object : Observer<Any> {
        override fun onChanged(it: Any?) {
            // Clears the progress on every emission, so an error or an unexpected value also ends
            // the in-flight state and lets the user submit again.
            showHideProgres(false)
            when (it) {
                is MainLoginSignupObject -> {
                    // A successful status shows nothing here; only status false shows the server
                    // message.
                    if (!it.status) {
                        Utils.snakebarShow(binding!!.root, it.message.toString())
                    }
                }
                is ErrorResponse -> {
                    Utils.snakebarShow(binding!!.root, it.message.toString())
                }
                else -> {
                    // Covers null and any type other than the two handled above.
                    Utils.snakebarShow(binding!!.root, "Data is empty try again")
                }
            }
        }
    }

    override fun onBackPressOwn() {
        // Hands the press to the activity; if the fragment is detached, activity is null and
        // nothing happens.
        activity?.onBackPressed()
    }


    //show or hide the progress animation
    private fun showHideProgres(show: Boolean) {
        if (requireView().findViewById<LottieAnimationView>(R.id.animationViewForgot) != null) {
            // Showing makes the view visible and then starts the animation; hiding makes it gone
            // and cancels the animation, which also clears the in-flight flag that
            // onForgotPassword checks.
            if (show) {
                requireView().findViewById<LottieAnimationView>(R.id.animationViewForgot).visibility = View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.animationViewForgot).playAnimation()
            } else if (!show) {
                requireView().findViewById<LottieAnimationView>(R.id.animationViewForgot).visibility = View.GONE
                requireView().findViewById<LottieAnimationView>(R.id.animationViewForgot).cancelAnimation()
            }
        }

    }

    override fun onForgotPassword() {
        // A visible animation means a request is still pending, so returning here stops a second
        // tap from sending a duplicate.
        if (requireView().findViewById<LottieAnimationView>(R.id.animationViewForgot).visibility == View.VISIBLE) {
            return
        }
        // Trimming makes whitespace-only input count as empty: for example "  " becomes "" and
        // shows "Invalid Username".
        if (requireView().findViewById<TextInputEditText>(R.id.etEmailForgot).text.toString().trim().isEmpty()) {
            Utils.snakebarShow(binding!!.root, "Invalid Username")
        } else {
            Utils.hideKeyboard(binding!!.root)
            // Sends the trimmed text, so " ab12 " is sent as "ab12".
            params.put(
                "username", requireView().findViewById<TextInputEditText>(R.id.etEmailForgot).text.toString().trim()
            )
            // The progress is shown before the request starts, so the guard above already blocks
            // repeat taps while the call is running.
            showHideProgres(true)
            viewModel?.getForgot(params)
        }
    }


}
