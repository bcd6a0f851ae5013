/*
 * Presents a bottom sheet in which a list of FileInfo items can be reordered by long-press
 * dragging. The constructor copies the given files, builds a vertical list with ChannelAdapter02
 * over that copy, attaches an ItemTouchHelper and shows the sheet at once. During a drag, each
 * onMove step shifts the copy by one slot at a time, tells the adapter the item moved and hands
 * the whole copy to ItemMoveListener.onListReordered. onSelectedChanged highlights the dragged
 * row, and clearView resets it and rebinds every row when the drag ends.
 */
package com.talritor.formatconversion.ui.adapter

import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talritor.formatconversion.R
import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.ui.activity.audio.PhoneAudioFileListActivity
import java.util.Collections

/**
 * Constructing an instance shows it; the caller's files list is only read, never reordered.
 */
class BottomDialog02(
    activity: PhoneAudioFileListActivity,
    files: ArrayList<FileInfo>,
    listener: ItemMoveListener
) : BottomSheetDialog(activity, R.style.MyBottomSheet) {
    var adapter: ChannelAdapter02? = null
    /**
     * The dialog's own copy, filled in init; reordering changes only this list, and the listener
     * receives this same instance each time.
     */
    val files = ArrayList<FileInfo>()
    val originalPosition = -1
    /**
     * Set in clearView to the dropped row's adapter position, which is NO_POSITION (-1) if the
     * holder is no longer bound.
     */
    var newPosition = -1
    private val context: Context = activity

    init {
        // A back press or a touch outside the sheet dismisses it.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        this.files.clear()
        this.files.addAll(files)
        val view = LayoutInflater.from(activity).inflate(
            R.layout.dia_audio_bottom, null
        )
        val rv_allChannels = view.findViewById<View>(R.id.rv_allChannels) as RecyclerView
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_allChannels.setLayoutManager(layoutManager)
        if (adapter == null) {
            // The adapter is handed this.files, the list onMove reorders, so the positions passed
            // to notifyItemMoved refer to that list.
            adapter = ChannelAdapter02(activity, this.files, listener = listener)
            rv_allChannels.setAdapter(adapter)
            rv_allChannels.setSelected(true)
        } else {
            adapter!!.notifyDataSetChanged()
        }
        val simpleCallback: ItemTouchHelper.Callback =
            object : androidx.recyclerview.widget.ItemTouchHelper.Callback() {

                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // Grid layouts may drag in all four directions and linear ones only up and
                    // down; this dialog uses a LinearLayoutManager, so the second branch applies.
                    // Swipe flags are 0 in both cases, so no swipe gesture starts and onSwiped is
                    // not reached.
                    val dragFlags: Int
                    val swipeFlags: Int
                    // GridLayoutManager--基于Grid排列 ---分4个方向移动
                    if (recyclerView.getLayoutManager() is GridLayoutManager) {
                        dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
                        swipeFlags = 0
                    } else {
                        dragFlags =
                            ItemTouchHelper.UP or ItemTouchHelper.DOWN // 其中，上面方法中传入的就是 dragFlags ，即表示拖拽；而 swipeFlags 表示滑动。
                        swipeFlags = 0
                    }
                    Log.w(
                        "ItemTouchHelper",
                        "{getMovementFlags}dragFlags=" + dragFlags + ";swipeFlags=" + swipeFlags
                    )
                    return makeMovementFlags(dragFlags, swipeFlags)
                }

                override fun onMove(
                    recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val fromPosition = viewHolder.adapterPosition // 得到拖动 ViewHolder 的 position
                    val toPosition = target.adapterPosition // 得到目标 ViewHolder 的 position
                    Log.w(
                        "ItemTouchHelper",
                        "{onMove}fromPosition=$fromPosition;toPosition=$toPosition"
                    )
                    // Moving one slot at a time keeps the other items in order: dragging from 1 to
                    // 3 swaps (1,2), then (2,3), so the item lands at 3 and the old items at 2 and
                    // 3 shift up to 1 and 2; dragging from 3 to 1 swaps (3,2), then (2,1).
                    if (fromPosition < toPosition) { // 分别把中间所有的 item 的 位置重新交换
                        for (i in fromPosition until toPosition) {
                            Collections.swap(this@BottomDialog02.files, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(this@BottomDialog02.files, i, i - 1)
                        }
                    }
                    // The swaps come first so that the moved rows show the new order; the listener
                    // is then called on every step of a drag, not only at the drop.
                    adapter!!.notifyItemMoved(fromPosition, toPosition) // 刷新
                    listener.onListReordered(this@BottomDialog02.files)
                    // Returning true accepts the move, so ItemTouchHelper continues the drag from
                    // the target position.
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }

                override fun isLongPressDragEnabled(): Boolean {
                    return true // 长按拖动--默认true
                }

                override fun isItemViewSwipeEnabled(): Boolean {
                    return true
                }

                override fun onSelectedChanged(
                    viewHolder: RecyclerView.ViewHolder?,
                    actionState: Int
                ) {
                    // 在 拖动 或 侧滑 过程中调用 ----- 包含了ACTION_STATE_IDLE(初始状态)/ACTION_STATE_DRAG(拖动)/ACTION_STATE_SWIPE(侧滑)三个状态
                    Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=$actionState")
                    // When a drag begins, the device vibrates for 70 ms and the row is marked
                    // pressed and recolored; ItemTouchHelper passes a non-null viewHolder in this
                    // state.
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        // 震动--只需这一句代码，需声明权限
                        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                            70
                        )
                        viewHolder!!.itemView.isPressed = true
                        viewHolder.itemView.setBackgroundColor(Color.parseColor("#f39700"))
                    }
                    super.onSelectedChanged(viewHolder, actionState)
                }

                override fun clearView(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    // Runs after the drag finishes; the base call undoes the offset
                    // ItemTouchHelper applied while dragging, then the row's pressed state and
                    // background are restored.
                    super.clearView(recyclerView, viewHolder)
                    //恢复颜色--在 item 拖动或 侧滑结束后调用
                    Log.w(
                        "ItemTouchHelper",
                        "{clearView}viewHolder.getAdapterPosition=" + viewHolder.adapterPosition
                    )
                    viewHolder.itemView.isPressed = false
                    newPosition = viewHolder.adapterPosition
                    Log.w("ItemTouchHelper", "{clearView}currentPagePosition=$originalPosition")
                    Log.w("ItemTouchHelper", "{clearView}currentPageNewPosition=$newPosition")

                    if (originalPosition != newPosition) {
                    }
                    viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    // Rebinding every row after the drop redraws the whole list from the reordered
                    // copy.
                    adapter!!.notifyDataSetChanged()
                }
            }
        val itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(rv_allChannels)
        // The content view is set before show(), and the dialog is visible as soon as the
        // constructor returns.
        setContentView(view)
        show()
    }

    /**
     * Callbacks to the owner of the list; in this class, onListReordered receives the dialog's
     * copy after each single move step.
     */
    interface ItemMoveListener {
        fun onListReordered(files: ArrayList<FileInfo>)
        fun onItemChanged(file: FileInfo)
    }
}
