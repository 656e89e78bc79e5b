/*
 * Shows a Material alert dialog with a fixed error title, an optional message and an OK button
 * that only dismisses it.
 */
package solbetix.trumpvpn.utils

import android.content.Context
import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ka.trumpvpn.R

object ErrorDialogHelper {

    fun showErrorDialog(context: Context, message: String?) {

        val builder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
        builder.setTitle(context.getString(R.string.error_dialog_title))

        // A null message leaves the dialog with just the title and button.
        if (message != null) {
            builder.setMessage(message)
        }

        builder.setPositiveButton(android.R.string.ok, ::dismissDialog)

        builder.show()
    }

    private fun dismissDialog(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }
}
