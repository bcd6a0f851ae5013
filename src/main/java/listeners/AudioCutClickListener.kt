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

    /**
     * The action is chosen by the viewId fixed at construction, not by the clicked view. Any id
     * not listed falls through to the fade-out -1 branch.
     */
    override fun onClick(view: View) {
        when (viewId) {

            // ========================= 开始时间 +50ms =========================
            0 -> {
                activity.syncTimes()
                // Start moves in 50 ms steps only while it is more than 1000 ms before end. With
                // end 5000, start 3950 becomes 4000, and start 4000 is refused.
                if (activity.startTime < activity.endTime - 1000) {
                    activity.startTime += 50
                    activity.refreshTimeLabels()
                    activity.binding.audioEditView.updateRange(activity.startTime, activity.endTime)
                    // Playback is paused, with the icon reset to play, and seeks to the new start
                    // so the preview begins at the trimmed point.
                    if (activity.mediaPlayer != null) {
                        if (activity.mediaPlayer!!.isPlaying) {
                            activity.binding.imPlay.setImageResource(R.mipmap.play)
                            activity.mediaPlayer!!.pause()
                        }
                        activity.mediaPlayer!!.seekTo(activity.startTime.toInt())
                    }
                }
            }

            // ========================= 淡入 -1 =========================
            1 -> {
                activity.clearDanFocus()
                activity.syncTimes()
                // Fade-in never drops below 0.
                if (activity.danRu > 0) {
                    activity.danRu--
                } else {
                    activity.danRu = 0
                }
                activity.binding.viewDanRu.text = activity.danRu.toString()
            }

            // ========================= 打开时间设置对话框 =========================
            2 -> {
                // The same dialog is opened by case 3; only the final flag differs.
                activity.dialog.value.setTimeRange(
                    activity.startTime,
                    activity.endTime,
                    activity.getVideoDuration(activity.videoPath!!),
                    true
                )
            }
            3 -> {
                activity.dialog.value.setTimeRange(
                    activity.startTime,
                    activity.endTime,
                    activity.getVideoDuration(activity.videoPath!!),
                    false
                )
            }

            // ========================= 移动指针 =========================
            4 -> {
                activity.moveCursor(true)
            }
            5 -> {
                activity.moveCursor(false)
            }

            // ========================= 展开/收起设置面板 =========================
            6 -> {
                // When the flag is true the panel is hidden, otherwise shown. The flag is flipped
                // only after the views are updated.
                if (activity.panelCollapsed) {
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
                activity.panelCollapsed = !activity.panelCollapsed
            }

            // ========================= 开始/结束时间 精确调整 =========================
            7 -> {
                activity.syncTimes()
                // Start only decreases while above 50, so it stays at least 1. For example 60
                // becomes 10, while 50 stays. The seek below runs even when start did not change.
                if (activity.startTime > 50) {
                    activity.startTime -= 50
                    activity.refreshTimeLabels()
                    activity.binding.audioEditView.updateRange(activity.startTime, activity.endTime)
                }
                if (activity.mediaPlayer != null) {
                    if (activity.mediaPlayer!!.isPlaying) {
                        activity.binding.imPlay.setImageResource(R.mipmap.play)
                        activity.mediaPlayer!!.pause()
                    }
                    activity.mediaPlayer!!.seekTo(activity.startTime.toInt())
                }
            }

            8 -> {
                activity.syncTimes()
                // End grows in 50 ms steps while it is below the player's duration.
                if ((activity.endTime) < activity.mediaPlayer!!.duration) {
                    activity.endTime += 50
                    activity.refreshTimeLabels()
                    activity.binding.audioEditView.updateRange(activity.startTime, activity.endTime)

                    if (activity.mediaPlayer != null) {
                        if (activity.mediaPlayer!!.isPlaying) {
                            activity.binding.imPlay.setImageResource(R.mipmap.play)
                            activity.mediaPlayer!!.pause()
                        }
                        // Seeks to start, not end, so the preview replays the range from its
                        // beginning.
                        activity.mediaPlayer!!.seekTo(activity.startTime.toInt())
                    }
                }
            }

            9 -> {
                activity.syncTimes()
                // End stays more than 50 ms after start. For example, start 1000 with end 1060
                // gives 1010, while end 1050 is refused.
                if ((activity.endTime) > (activity.startTime + 50)) {
                    activity.endTime -= 50
                    activity.refreshTimeLabels()
                    activity.binding.audioEditView.updateRange(activity.startTime, activity.endTime)

                    if (activity.mediaPlayer != null) {
                        if (activity.mediaPlayer!!.isPlaying) {
                            activity.binding.imPlay.setImageResource(R.mipmap.play)
                            activity.mediaPlayer!!.pause()
                        }
                        activity.mediaPlayer!!.seekTo(activity.startTime.toInt())
                    }
                }
            }

            // ========================= 播放 / 暂停 =========================
            10 -> {
                activity.syncTimes()
                // A single tap toggles playback. Pause when playing; otherwise start and show the
                // stop icon.
                if (activity.mediaPlayer != null && activity.mediaPlayer!!.isPlaying) {
                    activity.binding.imPlay.setImageResource(R.mipmap.play)
                    activity.mediaPlayer!!.pause()
                } else {
                    activity.binding.imPlay.setImageResource(R.mipmap.stop)
                    try {
                        if (activity.mediaPlayer != null && !activity.mediaPlayer!!.isPlaying) {
                            activity.mediaPlayer!!.start()
                            // The old callback is removed before posting, so repeated taps never
                            // queue two progress loops. The first tick comes after 20 ms.
                            activity.handler.removeCallbacks(activity.progressRunnable)
                            activity.handler.postDelayed(activity.progressRunnable, 20)
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }

            // ========================= 开始时间设为当前播放位置 =========================
            11 -> {
                activity.syncTimes()
                // The current position becomes start only if it lies more than 1000 ms before end.
                if (activity.mediaPlayer!!.currentPosition < (activity.endTime - 1000)) {
                    activity.startTime = activity.mediaPlayer!!.currentPosition.toLong()
                    activity.refreshTimeLabels()
                    activity.binding.audioEditView.updateRange(activity.startTime, activity.endTime)
                    if (activity.mediaPlayer != null) {
                        if (activity.mediaPlayer!!.isPlaying) {
                            activity.binding.imPlay.setImageResource(R.mipmap.play)
                            activity.mediaPlayer!!.pause()
                        }
                        activity.mediaPlayer!!.seekTo(activity.startTime.toInt())
                    }
                }
            }

            // ========================= 结束时间设为当前播放位置 =========================
            12 -> {
                activity.syncTimes()
                // The current position becomes end only if it lies more than 1000 ms after start.
                if (activity.mediaPlayer!!.currentPosition > (activity.startTime + 1000)) {
                    activity.endTime = activity.mediaPlayer!!.currentPosition.toLong()
                    activity.refreshTimeLabels()
                    activity.binding.audioEditView.updateRange(activity.startTime, activity.endTime)
                    if (activity.mediaPlayer != null) {
                        if (activity.mediaPlayer!!.isPlaying) {
                            activity.binding.imPlay.setImageResource(R.mipmap.play)
                            activity.mediaPlayer!!.pause()
                        }
                        activity.mediaPlayer!!.seekTo(activity.startTime.toInt())
                    }
                }
            }

            // ========================= 淡出 +1 =========================
            13 -> {
                activity.clearDanFocus()
                activity.syncTimes()
                // Fade-out is capped by both maxDan and 20. With maxDan 30, 20 goes to 21 and is
                // clamped back to 20. With maxDan 10 it stops at 10.
                if (activity.danChu < activity.maxDan) {
                    activity.danChu++
                    if (activity.danChu >= 20) activity.danChu = 20
                } else {
                    activity.danChu = activity.maxDan
                }
                activity.binding.viewDanChu.text = activity.danChu.toString()
            }

            // ========================= 淡入 +1 =========================
            14 -> {
                activity.clearDanFocus()
                activity.syncTimes()
                // The same double cap as fade-out +1 applies to fade-in.
                if (activity.danRu < activity.maxDan) {
                    activity.danRu++
                    if (activity.danRu >= 20) activity.danRu = 20
                } else {
                    activity.danRu = activity.maxDan
                }
                activity.binding.viewDanRu.text = activity.danRu.toString()
            }

            // ========================= 淡出 -1 =========================
            else -> {
                activity.clearDanFocus()
                activity.syncTimes()
                // Fade-out never drops below 0.
                if (activity.danChu > 0) {
                    activity.danChu--
                } else {
                    activity.danChu = 0
                }
                activity.binding.viewDanChu.text = activity.danChu.toString()
            }
        }
    }
}
