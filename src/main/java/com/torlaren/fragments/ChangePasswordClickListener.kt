/*
 * Opens a dialog holding one text field when the change-password button is tapped. It then hands
 * the dialog and field to ChangePasswordDialogShowListener, which controls when the dialog closes.
 */
package com.torlaren.fragments

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

//getting click for change password
internal class ChangePasswordClickListener(val frag: ProfileFrag) : View.OnClickListener {
    override fun onClick(view: View) {
        val et = EditText(frag.context)
        val builder = AlertDialog.Builder(frag.context!!)
        val dialog = builder
            .setView(et)
            .setTitle("Enter password to change")
            .setPositiveButton(
                "Change password",
                null // we only set the listener later, to prevent closing automatically.
            )
            .setNegativeButton("Cancel", null)
            .create()

        // The dialog only returns its buttons after show(), so the real positive-button handler is
        // attached in the show listener.
        dialog.setOnShowListener(
            ChangePasswordDialogShowListener(
                this,
                dialog,
                et
            )
        )
        dialog.show()
    }
}
