/*
 * Hosts the login screen by putting LoginFrag into the main_frag container as soon as the activity
 * is created.
 */
package com.torlaren

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.torlaren.databinding.ActivityLoginBinding
import com.torlaren.fragments.LoginFrag
import com.torlaren.utils.AppCompatTransparentBaseActivity
import com.torlaren.utils.Utils

class LoginActivity : AppCompatTransparentBaseActivity() {

    var binding: ActivityLoginBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        Utils.setStatusBarTopPaddingToView(this, binding?.root)
        init()
    }

    private fun init() {

        // Tagged "login" so the fragment manager can find it by that tag.
        replaceFragment(LoginFrag.newInstance("test"), "login")
    }

    private fun replaceFragment(fragment: Fragment, tag: String) {

        Utils.addReplaceFragment(fragment,
            this.supportFragmentManager,
            R.id.main_frag,
            tag,
            true,
            true)
    }

    override fun onBackPressed() {
        // When one back-stack entry remains, popping would leave the container empty, so the
        // activity finishes instead.
        if (supportFragmentManager.backStackEntryCount == 1) finish()
        else supportFragmentManager.popBackStack()

    }
}
