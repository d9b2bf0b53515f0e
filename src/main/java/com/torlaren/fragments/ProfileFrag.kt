/*
 * Shows a profile screen whose text fields are filled from stored preference values, and whose
 * change-password button starts the dialog flow in the two listener classes. After the view is
 * created, init reads the fragment argument, gets the view model and observes its apiResponse, so
 * results of the password request arrive in observeApiResponse. That observer stops the progress
 * animation the dialog started and shows the response message in a snackbar. The public params map
 * and viewModel are written and read by the dialog listener, so init must run before the button
 * can be used.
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
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.torlaren.R
import com.torlaren.databinding.ProfileFragBinding
import com.torlaren.network.base.BaseResponse
import com.torlaren.network.base.ErrorResponse
import com.torlaren.utils.Utils
import com.torlaren.viewmodels.ProfileFragViewModel
import java.util.HashMap

class ProfileFrag : Fragment() {
    private var binding: ProfileFragBinding? = null
    var viewModel: ProfileFragViewModel? = null
    private var test: String? = ""
    /**
     * The map lives as long as the fragment, so each later submission overwrites the same
     * "password" key instead of adding another.
     */
    var params = HashMap<String, String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_frag, container, false)

        return binding?.root
    }

    companion object {
        /**
         * Puts testValue in the arguments bundle under "test", which init reads back; arguments
         * are kept when the framework recreates the fragment.
         */
        fun newInstance(testValue: String): ProfileFrag {
            val myFragment = ProfileFrag()

            val args = Bundle()
            args.putString("test", testValue)
            myFragment.arguments = args

            return myFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        if (arguments != null)
            test = arguments?.getString("test")

        viewModel = ViewModelProvider(this).get(ProfileFragViewModel::class.java)
        // The fragment is the lifecycle owner, so responses are delivered only while it is at
        // least started.
        viewModel?.apiResponse?.observe(this, observeApiResponse)

        view!!.findViewById<MaterialTextView>(R.id.tvUsernameProfile).text =
            Utils.getPreferenceValue("username", "").toString()
        view!!.findViewById<MaterialTextView>(R.id.tvEmailProfile).text =
            Utils.getPreferenceValue("email", "").toString()

        view!!.findViewById<MaterialTextView>(R.id.tvNameProfile).text =
            Utils.getPreferenceValue("name", "").toString()

        view!!.findViewById<MaterialTextView>(R.id.tvPhoneProfile).text =
            Utils.getPreferenceValue("phone", "").toString()

        view!!.findViewById<MaterialTextView>(R.id.tvAddressProfile).text =
            Utils.getPreferenceValue("address", "").toString()

        view!!.findViewById<MaterialButton>(R.id.btnChangePassword)
            .setOnClickListener(ChangePasswordClickListener(this))
    }


    private val observeApiResponse = Observer<Any> {
        showHideProgres(false)

        // A value that is neither a BaseResponse nor an ErrorResponse only hides the progress
        // animation.
        if (it is BaseResponse) {
            if (it.status)
                Utils.snakebarShow(binding?.root!!, it.message!!)
            else Utils.snakebarShow(binding?.root!!, it.message!!)
        } else if (it is ErrorResponse) {
            Utils.snakebarShow(binding?.root!!, it.message.toString())
        }

    }

    //show hide progress
    fun showHideProgres(flag: Boolean) {
        // Calling view!! after the view is destroyed throws; the null check only covers a layout
        // that has no pbProfile.
        if (view!!.findViewById<LottieAnimationView>(R.id.pbProfile) != null)
            if (flag) {
                view!!.findViewById<LottieAnimationView>(R.id.pbProfile).visibility =
                    View.VISIBLE
                view!!.findViewById<LottieAnimationView>(R.id.pbProfile).playAnimation()
            } else if (!flag) {
                view!!.findViewById<LottieAnimationView>(R.id.pbProfile).visibility =
                    View.GONE
                view!!.findViewById<LottieAnimationView>(R.id.pbProfile).cancelAnimation()
            }
    }
}
