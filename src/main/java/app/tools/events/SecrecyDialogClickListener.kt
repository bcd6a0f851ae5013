package app.tools.events

import android.view.View
import app.filetools.SplashHelper
import com.talritor.formatconversion.ui.fragment.SecrecyDialogFragment

/**
 * The privacy dialog's buttons: action 0 agrees (the SDKs start, the listener stores the first-launch marker and
 * opens the main screen), any other action disagrees (the listener closes the app); the dialog
 * closes after either.
 */
class SecrecyDialogClickListener(
    private val dialog: SecrecyDialogFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Consent given: the SDKs start now, as BaseApplication starts them on later launches.
                SplashHelper.init(view.context)
                // Runs only after SplashHelper.init returns, so the SDKs start before the main
                // screen opens.
                dialog.mOnDiaLogClickListener.openMainActivity()
            }
            else -> dialog.mOnDiaLogClickListener.onSecrecyRejected()
        }
        // Dismissed for both answers, after the listener call has run.
        dialog.dismiss()
    }
}
