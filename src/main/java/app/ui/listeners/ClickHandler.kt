package app.ui.listeners

import app.lazy.CommonUtils

import com.permissionx.guolindev.request.ChainTask

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.talritor.formatconversion.view.CommentVipDialog
import com.talritor.formatconversion.view.ReNameDialog
import com.talritor.formatconversion.view.TimeSettingDialog
import com.talritor.formatconversion.view.UniversalSelectionDialog

import com.permissionx.guolindev.dialog.RationaleDialog

/**
 * Click listener shared by several views: [kind] selects the action, [target] and [extra] are the
 * objects it works on.
 */
class ClickHandler(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) {
        // Any kind without its own branch, including 4, 6 and 7, falls to the else branch and must
        // carry a UniversalSelectionDialog and a Context.
        when (kind) {
            // JzvdStd: item of the clarity popup
            0 -> {
                val jzvd = target as cn.jzvd.JzvdStd
                val textViewContainer = extra as android.widget.LinearLayout
                // The clicked view's tag must be an Int; the same number is the child index
                // highlighted below.
                val tag = v.getTag() as Int
                val clarity = jzvd.jzDataSource
                clarity.currentUrlIndex = tag
                val currentPositionWhenPlaying = jzvd.getCurrentPositionWhenPlaying()
                jzvd.jzDataSource = clarity
                jzvd.seekToInAdvance = currentPositionWhenPlaying
                jzvd.onStatePreparingChangeUrl()
                jzvd.titleTextView.setText(clarity.title)
                jzvd.clarity.setText(jzvd.jzDataSource.getKeyFromDataSource(jzvd.jzDataSource.currentUrlIndex).toString())
                // Children must be TextViews in the same order as the tags: the child whose index
                // equals currentUrlIndex gets the highlight colour, every other child the plain one.
                for (i in 0 until textViewContainer.getChildCount()) {
                    if (i == jzvd.jzDataSource.currentUrlIndex) {
                        (textViewContainer.getChildAt(i) as android.widget.TextView).setTextColor(android.graphics.Color.parseColor("#fff85959"))
                    } else {
                        (textViewContainer.getChildAt(i) as android.widget.TextView).setTextColor(android.graphics.Color.parseColor("#ffffff"))
                    }
                }
                val sPopupWindow = jzvd.clarityPopWindow
                // clarityPopWindow may be null, so the popup is dismissed only when one exists.
                if (sPopupWindow != null) {
                    sPopupWindow.dismiss()
                }
                return
            }
            // BaseBinderAdapter click listener
            1 -> clickItem(
                target as com.chad.library.adapter.base.viewholder.BaseViewHolder,
                extra as BaseBinderAdapter,
                v
            )
            // BaseProviderMultiAdapter click listener
            2 -> clickItem(
                target as com.chad.library.adapter.base.viewholder.BaseViewHolder,
                extra as BaseProviderMultiAdapter<*>,
                v
            )
            // SimpleListAdapter item click: nothing to do beyond checking the captured objects
            3 -> {
                val binder = target as androidx.recyclerview.widget.ListAdapter<*, *>
                val holder = extra as androidx.recyclerview.widget.RecyclerView.ViewHolder
            }
            // Dismiss the dialog and finish the chain task
            5 -> {
                val dialog = target as RationaleDialog
                val chainTask = extra as ChainTask
                dialog.dismiss()
                chainTask.finish()
            }
            // CommentVipDialog: open the VIP purchase screen
            8 -> {
                val context = target as android.content.Context
                val commentVipDialog = extra as CommentVipDialog
                context.startActivity(android.content.Intent(context, com.talritor.formatconversion.ui.activity.PayVipActivity::class.java))
                commentVipDialog.dismiss()
            }
            // ReNameDialog: confirm the new name
            9 -> {
                val dialog = target as ReNameDialog
                val context = extra as android.content.Context
                // Null or empty text keeps the dialog open with a hint and a toast;
                // whitespace-only text passes this check and reaches onRename.
                if (dialog.binding.inputText.text.isNullOrEmpty()) {
                    dialog.binding.inputText.hint = "重命名不能为空"
                    android.widget.Toast.makeText(context, "名字不能为空", android.widget.Toast.LENGTH_SHORT).show()
                } else {
                    val newName = dialog.binding.inputText.text.toString()
                    dialog.listener.onRename(newName)
                    dialog.dismiss()
                }
            }
            // TimeSettingDialog: picked minutes, seconds and milliseconds, kept at least one second
            // away from the other end of the range
            10 -> {
                val timeSettingDialog = target as TimeSettingDialog
                val listener = extra as TimeSettingDialog.TimeSetListener
                // Total in milliseconds from the three wheels; each part becomes Long before
                // scaling. Example: 2 min, 5 s, 300 ms gives 120000 + 5000 + 300 = 125300.
                val selectedTimeBySelectedTag =
                    timeSettingDialog.minuteList[timeSettingDialog.binding.epv1.getCurIndex()].toLong() * 1000 * 60 + timeSettingDialog.secondList[timeSettingDialog.binding.epv2.getCurIndex()].toLong() * 1000 + timeSettingDialog.millisList[timeSettingDialog.binding.epv3.getCurIndex()].toLong()
                if (timeSettingDialog.selectingStart) {
                    // A start past the current end, or less than one second before it, drops the
                    // old end: the range becomes picked..picked+1000, or the last second of
                    // totalTime when that would run past it. Example: total 60000, picked 59500
                    // gives 59000..60000.
                    if (selectedTimeBySelectedTag > timeSettingDialog.endTime - 1000) {
                        var total = timeSettingDialog.totalTime
                        if (selectedTimeBySelectedTag < total - 1000) {
                            listener.onTimeSet(selectedTimeBySelectedTag, 1000 + selectedTimeBySelectedTag)
                        } else {
                            total = timeSettingDialog.totalTime
                            listener.onTimeSet(total - 1000, total)
                        }
                    } else {
                        listener.onTimeSet(selectedTimeBySelectedTag, timeSettingDialog.endTime)
                    }
                } else if (selectedTimeBySelectedTag > timeSettingDialog.startTime + 1000) {
                    // Only an end more than one second after the start keeps the start. Otherwise
                    // the start moves back: end 5500 with start 5000 gives 4500..5500, and an end
                    // of 1000 or less gives 0..1000.
                    listener.onTimeSet(timeSettingDialog.startTime, selectedTimeBySelectedTag)
                } else if (selectedTimeBySelectedTag > 1000) {
                    listener.onTimeSet(selectedTimeBySelectedTag - 1000, selectedTimeBySelectedTag)
                } else {
                    listener.onTimeSet(0, 1000)
                }
                timeSettingDialog.dismiss()
            }
            // UniversalSelectionDialog: confirm the selected item
            else -> {
                val universalSelectionDialog = target as UniversalSelectionDialog
                val context = extra as android.content.Context
                val selectedItem = universalSelectionDialog.selectedItem
                // The listener is called only with a non-null selection; otherwise the dialog
                // stays open and a toast is shown.
                if (selectedItem != null) {
                    universalSelectionDialog.listener.onSelected(selectedItem)
                    universalSelectionDialog.dismiss()
                } else {
                    CommonUtils.showToast(context, "请选择目标数据！")
                }
            }
        }
    }

    /** The adapters' item click, through their public listener: the row's position past the headers. */
    private fun clickItem(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, v: android.view.View) {
        val position = holder.bindingAdapterPosition
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            adapter.getOnItemClickListener()?.onItemClick(adapter, v, position - adapter.headerLayoutCount)
        }
    }
}
