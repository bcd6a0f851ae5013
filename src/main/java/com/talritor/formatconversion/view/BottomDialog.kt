package com.talritor.formatconversion.view

/**
 * Holds the listener of the GIF screen's frame list (ChannelAdapter); the list itself is shown
 * inline, so no dialog is built here.
 */
class BottomDialog {

    /**
     * Each row reports its own position in the frame list shown by ChannelAdapter.
     */
    interface BottomDialogListener {
        /** The config icon of the row at position was tapped. */
        fun onConfigClicked(position: Int)
    }
}
