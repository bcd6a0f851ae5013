package app.tools.events

import android.view.View
import com.talritor.formatconversion.ui.fragment.SecrecyDialogFragment

/**
 * The privacy dialog's buttons: action 0 agrees (the listener stores the first-launch marker and
 * opens the main screen), any other action disagrees (the listener closes the app); the dialog
 * closes after either.
 */
class SecrecyDialogClickListener(
    private val dialog: SecrecyDialogFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> dialog.mOnDiaLogClickListener.openMainActivity()
            else -> dialog.mOnDiaLogClickListener.onSecrecyRejected()
        }
        dialog.dismiss()
    }
}
