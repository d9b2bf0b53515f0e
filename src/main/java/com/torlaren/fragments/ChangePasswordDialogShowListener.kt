/*
 * Takes over the positive button of the change-password dialog once it is shown, so the dialog
 * closes only after a non-blank password is entered. A valid entry starts the profile fragment's
 * progress animation and stores the trimmed text under "password" in the fragment's shared params
 * map. It then passes that map to the view model and hides the keyboard. A blank entry shows a
 * toast and leaves the dialog open.
 */
package com.torlaren.fragments

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.torlaren.utils.Utils

//getting dialog interface
internal class ChangePasswordDialogShowListener(
    private val clickListener: ChangePasswordClickListener,
    private val dialog: AlertDialog,
    private val edittext: EditText
) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val positiveButton: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val editTextInput: String = edittext.text.toString()
                // Input of only spaces trims to an empty string and is rejected, for example "   "
                // becomes "".
                if (editTextInput.trim().isNotEmpty()) {
                    clickListener.frag.showHideProgres(true)
                    clickListener.frag.params.put("password", editTextInput.trim())
                    clickListener.frag.viewModel!!.passwordChange(clickListener.frag.params)
                    Utils.hideKeyboard(edittext)
                    dialog.dismiss()
                } else {
                    Toast.makeText(clickListener.frag.context, "Invalid Password", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

}
