/*
 * Handles clicks on the work list's multi-select controls, and the constructor's mode picks the
 * action. Mode 0 leaves selection: it restores the app bar and paging, then hides the make view
 * and resets the selection state in the fragment that longClickType names. Any other mode toggles
 * the activity's multiSelect flag. It then marks every item of that fragment as selected or not,
 * and mirrors the result into its selected list. Finally it posts the new count on the ITEM_SELECT
 * bus and swaps the button label between select-all and cancel.
 */
package app.ui.listener

import android.view.View
import com.talritor.formatconversion.ui.activity.WorkListActivity
import com.talritor.formatconversion.utils.LiveDataBus

/**
 * The mode is fixed at construction, so each of the two actions needs its own instance.
 */
class WorkListClickListener(
    private val activity: WorkListActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) = when (mode) {
        0 -> {
            activity.run {
                binding.AppBarLayout.visibility = View.VISIBLE
                binding.viewMultiple.visibility = View.GONE
                binding.viewPager.isUserInputEnabled = true
                // Only one branch can match because longClickType holds a single value. If it
                // matches none of the three keys, only the shared views change. The adapter must
                // already exist, or the !! throws.
                if (longClickType == "ITEM_LONG_CLICK_LISTENER_AUDIO") {
                    audioFragment.run {
                        binding.viewMake.visibility = View.GONE
                        // Clearing checkVisible and then redrawing the whole adapter updates every
                        // row at once.
                        audioAdapter!!.run {
                            checkVisible = false
                            notifyDataSetChanged()
                        }
                        selectMode = false
                    }
                }
                if (longClickType == "ITEM_LONG_CLICK_LISTENER_VIDEO") {
                    videoFragment.run {
                        binding.viewMake.visibility = View.GONE
                        videoAdapter!!.run {
                            selectMode = false
                            notifyDataSetChanged()
                        }
                        selectMode = false
                    }
                }
                if (longClickType == "ITEM_LONG_CLICK_LISTENER_IMG") {
                    imgFragment.run {
                        binding.viewMake.visibility = View.GONE
                        imgAdapter!!.run {
                            checkVisible = false
                            notifyDataSetChanged()
                        }
                        selectMode = false
                    }
                }

            }
        }
        else -> {
            activity.run {
                // The flag is toggled first, and each branch reads the new value. The first click
                // therefore selects everything and the next one clears it.
                multiSelect = !multiSelect
                if (longClickType == "ITEM_LONG_CLICK_LISTENER_AUDIO") {
                    val z = multiSelect
                    audioFragment.run {
                        val size = audioList.size
                        val audioList2 = selectedAudioList
                        // The selected list is cleared on every pass and refilled when selecting.
                        // Afterwards it holds the whole list (4 items give 4) or nothing. If the
                        // list is empty, the loop never runs and the selected list is left as it
                        // was.
                        for (i2 in 0 until size) {
                            if (z) {
                                audioList[i2].select = true
                                audioList2.clear()
                                audioList2.addAll(audioList)
                            } else {
                                audioList[i2].select = false
                                audioList2.clear()
                            }
                        }
                        audioAdapter!!.notifyDataSetChanged()
                        // Posts the resulting size so that any observer of ITEM_SELECT sees the
                        // new count.
                        LiveDataBus.get("ITEM_SELECT").post(audioList2.size)
                    }
                }
                if (longClickType == "ITEM_LONG_CLICK_LISTENER_VIDEO") {
                    val z2 = multiSelect
                    videoFragment.run {
                        val size2 = videoList.size
                        val videoList2 = selectedVideoList
                        for (i3 in 0 until size2) {
                            if (z2) {
                                videoList[i3].select = true
                                videoList2.clear()
                                videoList2.addAll(videoList)
                            } else {
                                videoList[i3].select = false
                                videoList2.clear()
                            }
                        }
                        videoAdapter!!.notifyDataSetChanged()
                        LiveDataBus.get("ITEM_SELECT").post(videoList2.size)
                    }
                }
                if (longClickType == "ITEM_LONG_CLICK_LISTENER_IMG") {
                    val z3 = multiSelect
                    imgFragment.run {
                        val size3 = imgList.size
                        val imgList2 = selectedImgList
                        for (i4 in 0 until size3) {
                            if (z3) {
                                imgList[i4].select = true
                                imgList2.clear()
                                imgList2.addAll(imgList)
                            } else {
                                imgList[i4].select = false
                                imgList2.clear()
                            }
                        }
                        imgAdapter!!.notifyDataSetChanged()
                        LiveDataBus.get("ITEM_SELECT").post(imgList2.size)
                    }
                }

                // The label names the next action: 取消全选 (cancel select-all) while everything is
                // selected, and 全选 (select all) otherwise.
                if (multiSelect) {
                    binding.viewSelect.text = "取消全选"
                } else {
                    binding.viewSelect.text = "全选"
                }
            }
        }
    }
}
