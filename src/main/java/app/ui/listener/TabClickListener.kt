/*
 * Handles clicks on the main screen's tabs and buttons, with action choosing the job. 0 opens
 * MinActivity in audio accompaniment mode and 1 opens the VIP payment screen. The other values
 * switch the pager page and animate the three tab views so the chosen one grows and the others
 * shrink.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import com.talritor.formatconversion.databinding.ActivityMainBinding
import com.talritor.formatconversion.ui.activity.MainActivity
import com.talritor.formatconversion.ui.activity.MinActivity
import com.talritor.formatconversion.ui.activity.PayVipActivity

/**
 * Each cast of activity.binding throws if the binding is not an ActivityMainBinding.
 */
class TabClickListener(val activity: MainActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                //伴奏
                val intent = Intent(activity, MinActivity::class.java)
                intent.putExtra("INTENT_KER", "INTENT_AUDIO_ACCOMPANY")
                activity.startActivity(intent)
            }
            1 -> {
                //VIP
                activity.startActivity(Intent(activity, PayVipActivity::class.java))
            }
            // Action and page index differ: action 2 shows page 1, action 3 shows page 0, and any
            // other action shows page 2. Each case sets all three scales to fixed values, the
            // chosen tab to 1.1 and the rest to 0.9 over 500 ms. The previous choice therefore
            // shrinks back, and repeat clicks do not compound.
            2 -> {
                //视频
                (activity.binding as ActivityMainBinding).fg1viewPager.setCurrentItem(1, true)
                (activity.binding as ActivityMainBinding).video.animate().scaleX(1.1f).scaleY(1.1f).setDuration(500).start()
                (activity.binding as ActivityMainBinding).audio.animate().scaleX(0.9f).scaleY(0.9f).setDuration(500).start()
                (activity.binding as ActivityMainBinding).image.animate().scaleX(0.9f).scaleY(0.9f).setDuration(500).start()
            }
            3 -> {
                //音频
                (activity.binding as ActivityMainBinding).fg1viewPager.setCurrentItem(0, true)
                (activity.binding as ActivityMainBinding).video.animate().scaleX(0.9f).scaleY(0.9f).setDuration(500).start()
                (activity.binding as ActivityMainBinding).audio.animate().scaleX(1.1f).scaleY(1.1f).setDuration(500).start()
                (activity.binding as ActivityMainBinding).image.animate().scaleX(0.9f).scaleY(0.9f).setDuration(500).start()
            }
            else -> {
                //图片
                (activity.binding as ActivityMainBinding).fg1viewPager.setCurrentItem(2, true)
                (activity.binding as ActivityMainBinding).video.animate().scaleX(0.9f).scaleY(0.9f).setDuration(500).start()
                (activity.binding as ActivityMainBinding).audio.animate().scaleX(0.9f).scaleY(0.9f).setDuration(500).start()
                (activity.binding as ActivityMainBinding).image.animate().scaleX(1.1f).scaleY(1.1f).setDuration(500).start()
            }
        }

    }
}
