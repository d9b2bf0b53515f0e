package com.torlaren.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar

object Utils {

    /**
     * The preferences file is named after the package, the one that log out clears.
     */
    private fun preferences(): SharedPreferences =
        GlobalClass.instance.getSharedPreferences(GlobalClass.instance.packageName, Context.MODE_PRIVATE)

    /**
     * Booleans and Ints keep their type; anything else is stored as its string, and null removes
     * the key.
     */
    fun savePreferenceValue(key: String, value: Any?) {
        val editor = preferences().edit()
        // Long, Float and the like are stored as strings, so they must be read back with a String
        // default.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            else -> editor.putString(key, value?.toString())
        }
        // apply() updates the in-memory values at once, so a read right after sees the new value
        // even before the disk write ends.
        editor.apply()
    }

    /**
     * The default's type picks how the value is read.
     */
    fun getPreferenceValue(key: String, defaultValue: Any): Any? {
        // The default must match the stored type: getBoolean on a key stored as a string throws
        // ClassCastException. A Long default is read as a string, e.g. 5L gives "5".
        return when (defaultValue) {
            is Boolean -> preferences().getBoolean(key, defaultValue)
            is Int -> preferences().getInt(key, defaultValue)
            else -> preferences().getString(key, defaultValue.toString())
        }
    }

    /**
     * Pads the view by the status bar's height, since the screens draw under a transparent bar.
     */
    fun setStatusBarTopPaddingToView(activity: Activity, view: View?) {
        // getIdentifier gives 0 when there is no such dimen, and then the padding is left as it
        // is.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        // The height is added to the current top padding, so calling this twice pads twice.
        view?.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    fun addReplaceFragment(
        fragment: Fragment,
        fragmentManager: FragmentManager?,
        containerId: Int,
        tag: String,
        addToBackStack: Boolean,
        replace: Boolean
    ) {
        // With no fragment manager, nothing happens.
        val transaction = fragmentManager?.beginTransaction() ?: return
        if (replace) transaction.replace(containerId, fragment, tag)
        else transaction.add(containerId, fragment, tag)
        // The back stack entry is named by the tag, and popping it undoes this add or replace.
        if (addToBackStack) transaction.addToBackStack(tag)
        // commit() throws once the activity's state is saved, so call this only while it is
        // active.
        transaction.commit()
    }

    fun snakebarShow(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
