/*
 * A signup screen: the fragment inflates a data-bound layout, hands itself to the binding as its
 * navigator, and observes the view model's API response. When onRegister runs, it checks email,
 * password and username, copies six trimmed fields into params, starts a progress animation and
 * asks the view model to sign up. The observer stops the animation. On a successful response it
 * saves the returned user fields to preferences, opens MainActivity and finishes the host
 * activity; on any other response it shows a message in a snackbar.
 */
package com.torlaren.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torlaren.MainActivity
import com.torlaren.R
import com.torlaren.databinding.SignupFragBinding
import com.torlaren.models.loginsignup.MainLoginSignupObject
import com.torlaren.navigator.LoginSignupNavigator
import com.torlaren.network.base.ErrorResponse
import com.torlaren.utils.Utils
import com.torlaren.viewmodels.SignupFragViewModel
import kotlinx.android.synthetic.main.signup_frag.view.*

class SignupFrag : Fragment(), LoginSignupNavigator {

    companion object {
        /**
         * The value is stored under the "test" key, which init later reads back into test.
         */
        fun newInstance(testValue: String): SignupFrag {
            val fragment = SignupFrag()
            val args = Bundle()
            args.putString("test", testValue)

            fragment.arguments = args
            return fragment
        }
    }

    private var binding: SignupFragBinding? = null
    private var viewModel: SignupFragViewModel? = null
    private var test: String? = ""
    // One map is kept for the fragment's life, so each registration attempt overwrites the same
    // six keys.
    var params: HashMap<String, String> = HashMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.signup_frag, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {

        // Passes this fragment, as a LoginSignupNavigator, into the binding's click-listener
        // variable.
        binding?.setOnClickListener(this)

        viewModel = ViewModelProvider(this).get(SignupFragViewModel::class.java)

        // The observer field is set by its property initializer when the fragment is constructed,
        // so it is ready here. The fragment is the lifecycle owner, so delivery follows the
        // fragment's lifecycle.
        viewModel?.apiResponse?.observe(this, observeApiResponse)

        if (arguments != null) {
            test = arguments?.getString("test")
        }
    }

    private fun showHideProgres(flag: Boolean) {

        if (requireView().animationViewSignup!=null) {
            if (flag) {
                requireView().animationViewSignup.visibility = View.VISIBLE
                requireView().animationViewSignup.playAnimation()
            } else if (!flag){
                requireView().animationViewSignup.visibility = View.GONE
                requireView().animationViewSignup.cancelAnimation()
            }
        }
    }

    override fun onBackPressOwn() {
        activity?.onBackPressed()
    }

    override fun onRegister() {

        //if animationview is not visible then only proceed
        if (requireView().animationViewSignup.visibility != View.VISIBLE) {

            // Only the first failing check is reported. For example, an empty email and an empty
            // password show only "Invalid email address". Name, phone and address are not checked
            // and may be sent empty.
            if(!Patterns.EMAIL_ADDRESS.matcher(requireView().etEmailSignup.text.toString().trim()).matches()) {
                Utils.snakebarShow(binding!!.root, "Invalid email address")
                return
            }else if(requireView().etPasswordSignup.text.toString().trim().isEmpty()) {
                Utils.snakebarShow(binding!!.root, "Invalid password")
                return
            }else if(requireView().etUsernameSignup.text.toString().trim().isEmpty()) {
                Utils.snakebarShow(binding!!.root, "Invalid username")
                return
            }

            Utils.hideKeyboard(binding!!.root)

            params["username"] = requireView().etUsernameSignup.text.toString().trim()
            params["name"] = requireView().etNameSignup.text.toString().trim()
            params["password"] = requireView().etPasswordSignup.text.toString().trim()
            params["email"] = requireView().etEmailSignup.text.toString().trim()
            params["phone"] = requireView().etPhoneSignup.text.toString().trim()
            params["address"] = requireView().etAddressSignup.text.toString().trim()

            // Making the animation visible also blocks repeat taps, because onRegister only
            // proceeds while it is hidden.
            showHideProgres(true)
            viewModel?.getSignup(params)
        }
    }

    private val observeApiResponse: Observer<Any> =
        object : Observer<Any> {
            override fun onChanged(dataModel: Any?) {

                // The animation is hidden first for every outcome, which lets onRegister accept
                // input again.
                showHideProgres(false)

                if(dataModel is MainLoginSignupObject) {
                    if(dataModel.status) {
                        // A user field the response leaves null is stored as absent.
                        Utils.savePreferenceValue("id", dataModel.data?.user?.id)
                        Utils.savePreferenceValue("name", dataModel.data?.user?.name)
                        Utils.savePreferenceValue("phone", dataModel.data?.user?.phone)
                        Utils.savePreferenceValue("token", dataModel.data?.user?.token)
                        Utils.savePreferenceValue("username", dataModel.data?.user?.username)
                        Utils.savePreferenceValue("address", dataModel.data?.user?.address)
                        Utils.savePreferenceValue("email", dataModel.data?.user?.email)
                        Utils.savePreferenceValue("canChangeStatus", dataModel.data?.user?.canChangeStatus)
                        Utils.savePreferenceValue("canChangeInstitute", dataModel.data?.user?.canChangeInstitute)
                        Utils.savePreferenceValue("canChangeGroup", dataModel.data?.user?.canChangeGroup)
                        // Also sets a login flag of true.
                        Utils.savePreferenceValue("login",true)

                        // open main activity
                        activity?.startActivity(Intent(context, MainActivity::class.java))
                        // Finishing the host activity removes it from the back stack, so Back does
                        // not return to this screen.
                        activity?.finish()

                    }else{
                        Utils.snakebarShow(binding!!.root, dataModel.message.toString())
                    }
                }else if(dataModel is ErrorResponse){
                    Utils.snakebarShow(binding!!.root, dataModel.message.toString())
                }else{
                    // Reached for a null value or for any type other than the two handled above.
                    Utils.snakebarShow(binding!!.root, "Data is empty try again")
                }
            }
        }
}
