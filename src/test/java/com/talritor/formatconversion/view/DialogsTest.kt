package com.talritor.formatconversion.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.databinding.EmptyBinding
import com.talritor.formatconversion.utils.SortDialog02
import com.talritor.formatconversion.view.dragselectrecyclerview.DragSelectHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Opens the shared dialogs over a plain screen, taps them as a user would, and checks what their listeners get. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {

    class Screen : BaseActivityKt<EmptyBinding>() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun onInitData() {}
        override fun onInitView() {}
        override fun onInitClick() {}
    }

    private val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
    private val got = ArrayList<String>()

    private fun tapRow(list: RecyclerView, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun sortDialogsReportTheOrderOfTheTappedRow() {
        val dialog = SortDialog(activity, object : SortDialog.SortListener {
            override fun onSortChanged(option: Int) { got += "$option" }
            override fun onClose() { got += "close" }
        })
        with(dialog.binding) {
            for (row in listOf(createDataLay, fileNameLay, fileTotalLay, fileTimeLay, closeImgLay)) {
                dialog.show()
                row.performClick()
            }
        }
        val files = SortDialog02(activity, 3, object : SortDialog02.SortCallback {
            override fun onSortSelected(sortType: Int) { got += "file $sortType" }
        })
        assertTrue(files.binding.createDataLay.isSelected)
        files.show()
        files.binding.fileNameLay.performClick()
        assertEquals(listOf("1", "2", "3", "4", "close", "file 1"), got)
        assertFalse(files.isShowing)
    }

    @Test
    fun confirmDialogTellsTheListenerThenCloses() {
        val listener = object : ConfirmDialog.ConfirmActionListener {
            override fun onConfirm() { got += "confirm" }
            override fun onCancel() { got += "cancel" }
        }
        val dialog = ConfirmDialog(activity, listener)
        dialog.showMessage("提示", "确定删除已选文件？", "确定")
        assertEquals("确定删除已选文件？", dialog.binding.tvMsg.text.toString())
        dialog.binding.viewConfirm.performClick()
        assertFalse(dialog.isShowing)

        val later = ConfirmDialog("是否删除", "确定要删除所选文件吗？", "取消", "删除")
        later.setListener(listener)
        val shown = later.show(activity)
        assertEquals("删除", shown.binding.viewConfirm.text.toString())
        shown.binding.viewCancel.performClick()
        assertEquals(listOf("confirm", "cancel"), got)
    }

    @Test
    fun dragSelectionGivesRowsTheFirstRowsOppositeStateAndRestoresRowsLeftBehind() {
        val selected = hashSetOf(2)
        val handler = DragSelectHandler(object : DragSelectHandler.DragSelectCallback {
            override fun getSelection() = selected
            override fun selectRange(from: Int, to: Int, checked: Boolean) {
                for (i in from..to) if (checked) selected += i else selected -= i
            }
        })
        handler.mode = 1
        handler.onDragStart(0)
        handler.onDragRange(0, 0, 0, 3)
        assertEquals(setOf(0, 1, 2, 3), selected)
        handler.onDragRange(0, 3, 0, 1)
        assertEquals(setOf(0, 1, 2), selected)
    }
}
