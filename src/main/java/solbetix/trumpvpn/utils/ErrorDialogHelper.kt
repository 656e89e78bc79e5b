package solbetix.trumpvpn.utils

import android.content.Context
import android.content.DialogInterface

import com.ka.trumpvpn.R

object ErrorDialogHelper {

    fun showErrorDialog(context: Context, message: String?) {

        val builder = y3.b_2 (context, R.style.AlertDialogTheme)
        builder.K(context.getString(R.string.error_dialog_title))

        // A null message leaves the dialog without a body.
        if (message != null) {
            builder.n(message)
        }

        builder.B(android.R.string.ok, ::dismissDialog)

        builder.a()
        builder.O()
    }

    /**
     * Matches the DialogInterface.OnClickListener signature, so it can be passed as a function
     * reference.
     */
    private fun dismissDialog(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }
}
