/*
 * Shows a bottom sheet with three wheel pickers for minutes, seconds and milliseconds, used to
 * pick either the start or the end of a range. The constructor stores the TimeSetListener and
 * wires the buttons. setTimeRange then builds the three wheel lists from the total length and the
 * current start or end, selects the matching entries and shows the dialog. Cancel only dismisses;
 * the confirm button is handled by a ClickHandler that receives the dialog and the listener.
 */
package com.talritor.formatconversion.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.talritor.formatconversion.base.BaseBindingDialog
import com.talritor.formatconversion.databinding.DialogTimeBinding
import app.ui.listeners.ClickHandler

@SuppressLint("SetTextI18n")
class TimeSettingDialog : BaseBindingDialog<DialogTimeBinding>{
    companion object{
        private const val INITIAL_INDEX = 0
    }
    private var listener: TimeSetListener? = null
    /**
     * Wheel positions set by setTimeRange; each keeps its previous value when no entry matches the
     * current time.
     */
    var minuteIndex:Int = 0
    var secondIndex:Int = 0
    var millisIndex:Int = 0

    var currentTime:Long = 0
    var startTime:Long = 0
    var endTime:Long = 0
    var totalTime:Long = 0

    val minuteList = ArrayList<String>()
    val secondList = ArrayList<String>()
    val millisList = ArrayList<String>()

    /**
     * Records whether setTimeRange was called for the start (true) or the end (false).
     */
    var selectingStart = true

    /**
     * AudioCutActivity serves as both the dialog's context and the listener that receives the
     * confirmed range.
     */
    constructor(context: Context, listener: TimeSetListener) : super(context, 2131951916) {
        // The listener must be assigned before initView, which hands its current value to the
        // confirm button's ClickHandler.
        this.listener = listener
        initView()
    }

    private fun initView() {

        // Anchors the sheet to the bottom edge at full width with no decor padding.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(2131951905)
        }
        window?.decorView?.setPadding(0,0,0,0)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        setCancelable(true)

        binding.viewCancel.setOnClickListener {
            dismiss()
        }

        // Reports the time picked on the wheels as the new start or end (ClickHandler kind 10).
        binding.viewConfirm.setOnClickListener(ClickHandler(10, this, listener))

    }

    interface TimeSetListener{
       fun onTimeSet(startTime:Long, endTime:Long)
    }

    fun setTimeRange(startTime: Long, endTime: Long, totalTime: Long, isStart:Boolean) {
        // 初始化时间选择器
        this.selectingStart = isStart
        this.startTime = startTime
        this.endTime = endTime
        this.totalTime = totalTime
        this.currentTime = if (isStart) startTime else endTime

        // Whole minutes in the total: for example, 125300 gives 2, so the minute wheel lists 00,
        // 01 and 02. A total under a minute lists only 00.
        val allMinute = (totalTime/1000/60).toInt()
        val startMinute = (currentTime/1000/60).toInt()
        //分
        if (allMinute > 0) {
            for (i in 0..allMinute){
                if(i == startMinute){
                    minuteIndex = i
                }
                if(i<10){
                    minuteList.add("0$i")
                } else{
                    minuteList.add(i.toString())
                }
                if (i == allMinute){
                    break
                }
            }
        } else {
            minuteList.add("00")
        }
        // Wheels with fewer than three entries stop looping; a total of 1 min 20 s, for example,
        // gives only 00 and 01.
        if (minuteList.size < 3) {
            binding.epv1.setRecycleMode(false)
        }
        binding.epv1.setDataList(minuteList)
        if (startMinute > 0){
            binding.epv1.setCurIndex(minuteIndex)
        } else {
            binding.epv1.setCurIndex(INITIAL_INDEX)
        }

        // Milliseconds past the whole minute are left-padded to five digits, so the first two
        // characters are the seconds. For example, 125300 leaves 5300, padded to 05300, which
        // gives 5; a remainder of 0 becomes 00000.
        var totalMsText = (totalTime % (60 * 1000)).toString()
        var currentMsText = (currentTime % (60 * 1000)).toString()
        totalMsText = when (totalMsText.length) {
            1 -> {
                 "0000" + totalTime % (60 * 1000)
            }
            2 -> {
                 "000" + totalTime % (60 * 1000)
            }
            3 -> {
                 "00" + totalTime % (60 * 1000)
            }
            4 -> {
                 "0" + totalTime % (60 * 1000)
            }
            else -> {
                totalMsText
            }
        }
        currentMsText = when (currentMsText.length) {
            1 -> {
                "0000"+currentTime % (60 * 1000)
            }
            2 -> {
                "000"+currentTime % (60 * 1000)
            }
            3 -> {
                "00"+currentTime % (60 * 1000)
            }
            4 -> {
                "0"+currentTime % (60 * 1000)
            }
            else -> {
                currentMsText
            }
        }
        // maxSeconds bounds the second wheel only when the total is under a minute; currSeconds is
        // the second to preselect.
        val maxSeconds = Integer.parseInt(totalMsText.trim { it <= ' ' }.substring(0, 2))
        val currSeconds = Integer.parseInt(currentMsText.trim { it <= ' ' }.substring(0, 2))
        //秒
        if (allMinute > 0){
            // With at least one full minute, every second from 00 to 59 is offered; otherwise the
            // list stops at maxSeconds, for example 00 to 05 for a 5300 ms total.
            for (i in 0..59) {
                if (i == currSeconds) {
                    secondIndex = i
                }
                if (i < 10) {
                    secondList.add("0" + i.toString())
                } else {
                    secondList.add(i.toString())
                }

            }
        } else{
            if (maxSeconds >0){
                for (i in 0..maxSeconds){
                    if(i == currSeconds){
                        secondIndex = i
                    }
                    if(i<10){
                        secondList.add("0$i")
                    } else{
                        secondList.add(i.toString())
                    }
                    if (i == maxSeconds){
                        break
                    }
                }
            }
            else {
                // A total under one second leaves a single, non-looping 00 entry.
                secondList.add("00")
                binding.epv2.setRecycleMode(false)
            }
        }
        binding.epv2.setDataList(secondList)
        // The chosen second is restored when the wheel has more than the single 00 entry.
        // Otherwise the wheel starts at 00.
        if(maxSeconds>0 || allMinute>0){
            binding.epv2.setCurIndex(secondIndex)
        } else {
            binding.epv2.setCurIndex(INITIAL_INDEX)
        }

        // The millisecond wheel has 21 steps of 50, from 0 to 1000. The last three digits of
        // currentTime pick the step by integer division: for example, 65370 gives 370/50 = 7, the
        // 350 entry. Times with fewer than three digits select 0, and since 999/50 is 19, the 1000
        // entry is never preselected.
        val s = currentTime.toString()
        val length = (s.length)
        val substring = if (length >= 3) (s.substring(length - 3, length)) else ("0")
        val index = substring.toInt()/50
        for (i in 0..20){
            if(index == i){
                millisIndex = i
            }
            millisList.add((i*50).toString())
        }
        binding.epv3.setDataList(millisList)
        binding.epv3.setCurIndex(millisIndex)
        // setTimeRange shows the dialog itself, so callers need no separate show().
        show()
    }
}
