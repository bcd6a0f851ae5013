/*
 * Keeps the long-pressed row as the anchor in start and the last reported range in from and to;
 * each move turns the row under the finger into a range from the anchor and passes the old and new
 * ranges to the handler.
 */
package com.talritor.formatconversion.view.dragselectrecyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * After startDragSelection (a long press on a row), takes the list's touch events until the
 * finger lifts and reports the rows between that row and the finger to the handler.
 */
class DragSelectTouchListener : RecyclerView.OnItemTouchListener {
    var handler: DragSelectHandler? = null
    private var active = false
    private var start = -1
    private var from = -1
    private var to = -1

    fun withSelector(handler: DragSelectHandler): DragSelectTouchListener {
        this.handler = handler
        return this
    }

    fun startDragSelection(position: Int) {
        active = true
        start = position
        from = position
        to = position
        handler?.onDragStart(position)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // While active the list sends its events to onTouchEvent instead of scrolling; up or
        // cancel ends that.
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) active = false
        return active
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // A finger between rows or off the list changes nothing.
                val child = rv.findChildViewUnder(e.x, e.y) ?: return
                val position = rv.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) return
                // Example: anchor 5 and finger at 2 give 2..5; moving to 7 then reports old 2..5
                // and new 5..7.
                val newFrom = minOf(start, position)
                val newTo = maxOf(start, position)
                if (newFrom != from || newTo != to) {
                    handler?.onDragRange(from, to, newFrom, newTo)
                    from = newFrom
                    to = newTo
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> active = false
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
