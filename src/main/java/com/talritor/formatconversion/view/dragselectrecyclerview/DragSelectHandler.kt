package com.talritor.formatconversion.view.dragselectrecyclerview

/**
 * Turns a drag over list rows into selection changes. mode 0 selects every row dragged over;
 * mode 1 gives them the opposite of the first row's state. Rows the drag leaves again get back
 * the state they had when it began.
 */
class DragSelectHandler(private val callback: DragSelectCallback) {
    var mode = 0
    private var before: Set<Int> = emptySet()
    private var checked = true

    fun onDragStart(start: Int) {
        // A copy, so selection changes during the drag do not alter the states rows are restored
        // to.
        before = HashSet(callback.getSelection() ?: emptySet())
        // Mode 0 always selects; mode 1 selects when the start row was unselected and unselects it
        // otherwise.
        checked = mode != 1 || start !in before
        callback.selectRange(start, start, checked)
    }

    /** The dragged range moved from oldFrom..oldTo to from..to (both inclusive). */
    fun onDragRange(oldFrom: Int, oldTo: Int, from: Int, to: Int) {
        for (i in oldFrom..oldTo) {
            // Example: the range shrinks from 3..8 to 3..5, so rows 6..8 get back their state from
            // before.
            if (i !in from..to) callback.selectRange(i, i, i in before)
        }
        callback.selectRange(from, to, checked)
    }

    interface DragSelectCallback {
        /** The positions selected now. */
        fun getSelection(): HashSet<Int>?

        fun selectRange(from: Int, to: Int, checked: Boolean)
    }
}
