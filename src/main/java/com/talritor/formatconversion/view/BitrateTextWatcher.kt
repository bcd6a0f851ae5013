/*
 * Checks BitDialog's edit box after each change against the range 32 to 264. Values above 264 are
 * replaced with 264; values below 32 only trigger a warning.
 */
package com.talritor.formatconversion.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.talritor.formatconversion.base.BaseActivityKt

class BitrateTextWatcher(activity: BaseActivityKt<*>, val dialog:BitDialog):
    TextWatcher {
    val context: Context = activity
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (s != null && !s.equals("")) {
            var frameRate = 32
            try {
                // Text that is not an integer leaves frameRate at 32 and passes both checks
                // silently; clearing the box, for example, shows no toast.
                frameRate = s.toString().toInt()
            } catch (e: Exception) {
            }
            if (frameRate < 32) {
                Toast.makeText(context, "比特率不能少于32", Toast.LENGTH_SHORT).show()
            }
            if (frameRate > 264) {
                Toast.makeText(context, "比特率不能超过264", Toast.LENGTH_SHORT).show()
                // Writing 264 fires this watcher again; 264 is in range, so the second pass
                // changes nothing.
                dialog.binding.editFrame.setText("264")
            }
        }
    }
}
