/*
 * Handles every click on the audio cutting screen in one listener class, choosing the action from
 * the viewId given at construction rather than from the clicked view, so each button needs its own
 * instance. The actions edit shared state on AudioCutActivity: the trim range startMs/endMs, the
 * fade-in and fade-out seconds, the player and the settings panel. Most branches call
 * updateDuration first and then check a bound before changing a value. After each step or
 * set-to-position edit of the range, the branch calls setTime, pushes the range to audioEditView
 * and, if a player exists, pauses it and seeks to startMs.
 */
package listeners

import android.view.View
import com.talritor.formatconversion.R
import com.talritor.formatconversion.ui.activity.audio.AudioCutActivity

/**
 * 音频裁剪界面的点击事件监听器
 * 处理播放控制、淡入淡出设置、时间调整等操作
 */
class AudioCutClickListener(
    private val activity: AudioCutActivity,
    private val viewId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The view argument is ignored and only viewId picks the branch; any id not matched below,
        // including negative ones or ids above 14, falls to the last branch, fade-out minus one.
        when (viewId) {

            // ========================= 开始时间 +50ms =========================
            0 -> {
                activity.updateDuration()
                // Start moves only while it is more than 1000 ms before the end, so this button
                // cannot shrink the range below about 950 ms; with endMs 10000, startMs 8950
                // becomes 9000 and the next click changes nothing.
                if (activity.startMs < activity.endMs - 1000) {
                    activity.startMs += 50
                    activity.setTime()
                    activity.binding.audioEditView.updateRange(activity.startMs, activity.endMs)
                    if (activity.player != null) {
                        // Pausing and swapping the icon back to play keeps the button in step with
                        // the player, and seeking to startMs makes the next play begin at the new
                        // range start.
                        if (activity.player!!.isPlaying) {
                            activity.binding.imPlay.setImageResource(R.mipmap.play)
                            activity.player!!.pause()
                        }
                        activity.player!!.seekTo(activity.startMs.toInt())
                    }
                }
            }

            // ========================= 淡入 -1 =========================
            1 -> {
                activity.clearDanFocus()
                activity.updateDuration()
                // Fade-in counts down by one and stops at 0; a value already at or below 0 is set
                // to 0.
                if (activity.fadeInSec > 0) {
                    activity.fadeInSec--
                } else {
                    activity.fadeInSec = 0
                }
                activity.binding.viewDanRu.text = activity.fadeInSec.toString()
            }

            // ========================= 打开时间设置对话框 =========================
            2 -> {
                // Opens the time dialog with the current range and the full length of srcPath; the
                // last argument is true here and false in the next branch, which is the only
                // difference between the two.
                activity.timeSettingDialog.value.setTimeRange(
                    activity.startMs,
                    activity.endMs,
                    activity.getVideoDuration(activity.srcPath!!),
                    true
                )
            }
            3 -> {
                activity.timeSettingDialog.value.setTimeRange(
                    activity.startMs,
                    activity.endMs,
                    activity.getVideoDuration(activity.srcPath!!),
                    false
                )
            }

            // ========================= 移动指针 =========================
            4 -> {
                // Branches 4 and 5 both go to onCutClick and differ only in the boolean passed.
                activity.onCutClick(true)
            }
            5 -> {
                activity.onCutClick(false)
            }

            // ========================= 展开/收起设置面板 =========================
            6 -> {
                // unusedFlag is true while the panel is shown: the true branch hides viewSet and
                // offers to show it again, the false branch shows it, and the flag is flipped
                // afterwards so the next click does the opposite.
                if (activity.unusedFlag) {
                    // 收起面板
                    activity.binding.viewSet.visibility = View.GONE
                    activity.binding.viewImg.setImageDrawable(activity.getDrawable(R.mipmap.set_show))
                    activity.binding.viewText.text = "查看设置"
                } else {
                    // 展开面板
                    activity.binding.viewSet.visibility = View.VISIBLE
                    activity.binding.viewImg.setImageDrawable(activity.getDrawable(R.mipmap.set_close))
                    activity.binding.viewText.text = "收起面板"
                }
                activity.unusedFlag = !activity.unusedFlag
            }

            // ========================= 开始/结束时间 精确调整 =========================
            7 -> {
                activity.updateDuration()
                // Start drops by 50 only while it is above 50, so it stays positive: 60 becomes
                // 10, while 50 is left as is. The player is still paused and sought to startMs
                // below even when nothing changed.
                if (activity.startMs > 50) {
                    activity.startMs -= 50
                    activity.setTime()
                    activity.binding.audioEditView.updateRange(activity.startMs, activity.endMs)
                }
                if (activity.player != null) {
                    if (activity.player!!.isPlaying) {
                        activity.binding.imPlay.setImageResource(R.mipmap.play)
                        activity.player!!.pause()
                    }
                    activity.player!!.seekTo(activity.startMs.toInt())
                }
            }

            8 -> {
                activity.updateDuration()
                // End grows by 50 ms only while it is below the player's reported duration, for
                // example 9900 becomes 9950 when the duration is 10000.
                if ((activity.endMs) < activity.player!!.duration) {
                    activity.endMs += 50
                    activity.setTime()
                    activity.binding.audioEditView.updateRange(activity.startMs, activity.endMs)

                    if (activity.player != null) {
                        if (activity.player!!.isPlaying) {
                            activity.binding.imPlay.setImageResource(R.mipmap.play)
                            activity.player!!.pause()
                        }
                        // Seeks to startMs, not endMs, so after the end moves the next play again
                        // starts from the range start.
                        activity.player!!.seekTo(activity.startMs.toInt())
                    }
                }
            }

            9 -> {
                activity.updateDuration()
                // End shrinks by 50 only while it is more than 50 past the start, so it stays
                // after the start: with startMs 1000, 1060 becomes 1010 and 1050 is left
                // unchanged.
                if ((activity.endMs) > (activity.startMs + 50)) {
                    activity.endMs -= 50
                    activity.setTime()
                    activity.binding.audioEditView.updateRange(activity.startMs, activity.endMs)

                    if (activity.player != null) {
                        if (activity.player!!.isPlaying) {
                            activity.binding.imPlay.setImageResource(R.mipmap.play)
                            activity.player!!.pause()
                        }
                        activity.player!!.seekTo(activity.startMs.toInt())
                    }
                }
            }

            // ========================= 播放 / 暂停 =========================
            10 -> {
                activity.updateDuration()
                // A playing player is paused and shown with the play icon; otherwise the stop icon
                // is shown and playback is started.
                if (activity.player != null && activity.player!!.isPlaying) {
                    activity.binding.imPlay.setImageResource(R.mipmap.play)
                    activity.player!!.pause()
                } else {
                    activity.binding.imPlay.setImageResource(R.mipmap.stop)
                    try {
                        if (activity.player != null && !activity.player!!.isPlaying) {
                            activity.player!!.start()
                            // Removing pending posts of progressTask before posting it again keeps
                            // a single copy of the progress loop, which first runs 20 ms after
                            // playback starts.
                            activity.progressHandler.removeCallbacks(activity.progressTask)
                            activity.progressHandler.postDelayed(activity.progressTask, 20)
                        }
                    } catch (e: IllegalStateException) {
                        // An IllegalStateException from starting is only printed, so the click
                        // ends without rethrowing.
                        e.printStackTrace()
                    }
                }
            }

            // ========================= 开始时间设为当前播放位置 =========================
            11 -> {
                activity.updateDuration()
                // The current position becomes the new start only if it lies more than 1000 ms
                // before the end; with endMs 5000, a position of 3999 is taken and 4000 is
                // ignored.
                if (activity.player!!.currentPosition < (activity.endMs - 1000)) {
                    activity.startMs = activity.player!!.currentPosition.toLong()
                    activity.setTime()
                    activity.binding.audioEditView.updateRange(activity.startMs, activity.endMs)
                    if (activity.player != null) {
                        if (activity.player!!.isPlaying) {
                            activity.binding.imPlay.setImageResource(R.mipmap.play)
                            activity.player!!.pause()
                        }
                        activity.player!!.seekTo(activity.startMs.toInt())
                    }
                }
            }

            // ========================= 结束时间设为当前播放位置 =========================
            12 -> {
                activity.updateDuration()
                // The current position becomes the new end only if it lies more than 1000 ms after
                // the start; with startMs 2000, a position of 3001 is taken and 3000 is ignored.
                if (activity.player!!.currentPosition > (activity.startMs + 1000)) {
                    activity.endMs = activity.player!!.currentPosition.toLong()
                    activity.setTime()
                    activity.binding.audioEditView.updateRange(activity.startMs, activity.endMs)
                    if (activity.player != null) {
                        if (activity.player!!.isPlaying) {
                            activity.binding.imPlay.setImageResource(R.mipmap.play)
                            activity.player!!.pause()
                        }
                        activity.player!!.seekTo(activity.startMs.toInt())
                    }
                }
            }

            // ========================= 淡出 +1 =========================
            13 -> {
                activity.clearDanFocus()
                activity.updateDuration()
                // Fade-out grows by one while below durationSec and is capped at 20; with
                // durationSec 30, 19 becomes 20 and 20 stays 20, while with durationSec 5 a value
                // of 5 or more is set to 5.
                if (activity.fadeOutSec < activity.durationSec) {
                    activity.fadeOutSec++
                    if (activity.fadeOutSec >= 20) activity.fadeOutSec = 20
                } else {
                    activity.fadeOutSec = activity.durationSec
                }
                activity.binding.viewDanChu.text = activity.fadeOutSec.toString()
            }

            // ========================= 淡入 +1 =========================
            14 -> {
                activity.clearDanFocus()
                activity.updateDuration()
                // Same bounds as fade-out: with durationSec 8, 7 becomes 8 and any value of 8 or
                // more is set to 8, and nothing passes 20.
                if (activity.fadeInSec < activity.durationSec) {
                    activity.fadeInSec++
                    if (activity.fadeInSec >= 20) activity.fadeInSec = 20
                } else {
                    activity.fadeInSec = activity.durationSec
                }
                activity.binding.viewDanRu.text = activity.fadeInSec.toString()
            }

            // ========================= 淡出 -1 =========================
            else -> {
                activity.clearDanFocus()
                activity.updateDuration()
                // Fade-out counts down by one and stops at 0; a value already at or below 0 is set
                // to 0.
                if (activity.fadeOutSec > 0) {
                    activity.fadeOutSec--
                } else {
                    activity.fadeOutSec = 0
                }
                activity.binding.viewDanChu.text = activity.fadeOutSec.toString()
            }
        }
    }
}
