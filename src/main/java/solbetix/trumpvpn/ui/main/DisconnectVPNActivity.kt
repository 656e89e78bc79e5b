/*
 * Dialog-only activity that asks the user to confirm cancelling the VPN connection and finishes
 * whatever the answer. It binds to the VPN service and then shows the dialog in onResume, so the
 * dialog appears again on each resume. Yes stops the VPN through VpnHelper, while no or cancelling
 * only finishes, and the binding is released in onPause.
 */
package solbetix.trumpvpn.ui.main

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

import com.ka.trumpvpn.R

import solbetix.trumpvpn.utils.VpnHelper

class DisconnectVPNActivity: Activity(), DialogInterface.OnClickListener,
    DialogInterface.OnCancelListener {

    private fun showCancelDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(R.string.title_cancel)
        builder.setMessage(R.string.cancel_connection_query)
        builder.setNegativeButton(R.string.no, this)
        builder.setPositiveButton(R.string.yes, this)
        builder.setOnCancelListener(this)
        builder.show()
    }

    override fun onCancel(dialog: DialogInterface) {
        finish()
    }

    /**
     * Both buttons report here; only the positive one disconnects, and finish runs for either.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            disconnectVpn()
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        VpnHelper.unbindVpnService(this)
    }

    override fun onResume() {
        super.onResume()
        VpnHelper.bindVpnService(this)
        showCancelDialog()
    }

    private fun disconnectVpn() = VpnHelper.stopVpn(this)
}
