/*
 * Each test builds one shared dialog over the bare Screen activity, works its views directly as
 * taps and typing would, and records what the listener gets in the got list. Most tests then
 * compare that list as a whole, so both the values and their order are checked. A new test
 * instance per method gives every test a fresh activity and an empty list.
 */
package com.talritor.formatconversion.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.RewardVideoAds
import app.filetools.KvStore
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.databinding.EmptyBinding
import com.talritor.formatconversion.ui.activity.PayVipActivity
import com.talritor.formatconversion.utils.SortDialog02
import com.talritor.formatconversion.view.dragselectrecyclerview.DragSelectHandler
import com.tencent.mmkv.MMKV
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

    /**
     * A minimal host whose init hooks do nothing. The AppCompat theme is set before
     * super.onCreate, which is where an AppCompat activity applies its theme.
     */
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

    /**
     * Idles the main looper first so that pending layout passes run and the row's view holder
     * exists. Without that, findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun bitDialogReportsThePickedRateOrTheTypedOneCappedAt264() {
        val dialog = BitDialog(activity, object : BitDialog.FormatSelectListener {
            override fun onFormatSelected(formatBean: FormatBean) { got += formatBean.fileName }
        })
        dialog.formats = arrayListOf(FormatBean("32"), FormatBean("64"), FormatBean("128"))
        dialog.show()
        dialog.adapter.setNewInstance(dialog.formats)
        // Confirming with no row picked only shows the toast. Nothing reaches got until row 2,
        // "128", is picked.
        dialog.binding.convertBtn.performClick()
        assertEquals("请选择比特率！！", ShadowToast.getTextOfLatestToast())
        tapRow(dialog.binding.videoFrameList, 2)
        dialog.binding.convertBtn.performClick()
        assertFalse(dialog.isShowing)

        dialog.show()
        // myText switches to a typed rate. The typed 300 reads back as 264, so the field caps its
        // input, and the second confirm reports "264".
        dialog.binding.myText.performClick()
        dialog.binding.editFrame.setText("300")
        assertEquals("264", dialog.binding.editFrame.text.toString())
        dialog.binding.convertBtn.performClick()
        assertEquals(listOf("128", "264"), got)
    }

    @Test
    fun samplingRateDialogNeedsAPick() {
        val dialog = SamplingRateDialog(activity, object : SamplingRateDialog.SamplingRateListener {
            override fun onRateSelected(format: FormatBean) { got += format.fileName }
        })
        dialog.formats = arrayListOf(FormatBean("8000"), FormatBean("44100"))
        dialog.show()
        dialog.adapter.setList(dialog.formats)
        // With no rate picked, confirm leaves the dialog open and calls nothing.
        dialog.binding.convertBtn.performClick()
        assertTrue(dialog.isShowing)
        tapRow(dialog.binding.viewList, 1)
        dialog.binding.convertBtn.performClick()
        assertEquals(listOf("44100"), got)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun reNameDialogKeepsAskingWhileTheNameIsEmpty() {
        val dialog = ReNameDialog(activity, object : ReNameDialog.RenameListener {
            override fun onRename(name: String) { got += name }
        })
        dialog.showWithName("")
        // An empty name keeps the dialog open and puts the warning in the hint, not in a toast.
        // onRename fires only once "song" is typed.
        dialog.binding.viewConfirm.performClick()
        assertTrue(dialog.isShowing)
        assertEquals("重命名不能为空", dialog.binding.inputText.hint.toString())
        dialog.binding.inputText.setText("song")
        dialog.binding.viewConfirm.performClick()
        assertEquals(listOf("song"), got)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun timeSettingDialogReportsTheTimeOnTheWheels() {
        val dialog = TimeSettingDialog(activity, object : TimeSettingDialog.TimeSetListener {
            override fun onTimeSet(startTime: Long, endTime: Long) { got += "$startTime-$endTime" }
        })
        // The start wheel opens at index 5 for a start of 5000, so a step is 1000 ms. Index 8
        // reports a start of 8000, and the end of 10000 is unchanged.
        dialog.setTimeRange(5000, 10000, 125000, true)
        assertEquals(5, dialog.binding.epv2.curIndex)
        dialog.binding.epv2.setCurIndex(8)
        dialog.binding.viewConfirm.performClick()
        assertEquals(listOf("8000-10000"), got)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun resolutionDialogReportsOriginalPresetOrCustomSizeKeptIn480To1920() {
        val dialog = ResoutionDialog(activity, object : ResoutionDialog.ResolutionListener {
            override fun onFormatSelected2(format: FormatBean) { got += "preset " + format.fileName }
            override fun onCustomResolution(resolution: String) { got += resolution }
        })
        dialog.showResolution("1080", "1920")
        // Confirming with nothing picked reports the original size as "1920*1080", the second
        // argument first. Row 1 gives the preset "720*1280". A custom 300 x 2500 comes back as
        // "480*1920": the width is raised to 480 and the height lowered to 1920.
        dialog.binding.convertBtn.performClick()
        dialog.showResolution("1080", "1920")
        tapRow(dialog.binding.videoFormatList, 1)
        dialog.binding.convertBtn.performClick()
        dialog.showResolution("1080", "1920")
        dialog.binding.myselfSoultion.performClick()
        dialog.binding.editWidth.setText("300")
        dialog.binding.editHigh.setText("2500")
        dialog.binding.convertBtn.performClick()
        assertEquals(listOf("1920*1080", "preset 720*1280", "480*1920"), got)
    }

    @Test
    fun sortDialogsReportTheOrderOfTheTappedRow() {
        val dialog = SortDialog(activity, object : SortDialog.SortListener {
            override fun onSortChanged(option: Int) { got += "$option" }
            override fun onClose() { got += "close" }
        })
        with(dialog.binding) {
            // The dialog is shown again before each tap. The four order rows report 1, 2, 3 and 4
            // in this list order, and closeImgLay calls onClose instead.
            for (row in listOf(createDataLay, fileNameLay, fileTotalLay, fileTimeLay, closeImgLay)) {
                dialog.show()
                row.performClick()
            }
        }
        // Built with 3, this dialog marks createDataLay selected before it is shown. Here
        // fileNameLay reports 1 rather than the 2 that SortDialog gives, and the tap closes the
        // dialog.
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

        // This form takes only the texts and gets its activity at show time. The returned dialog's
        // confirm button carries the fourth text, and cancel calls onCancel.
        val later = ConfirmDialog("是否删除", "确定要删除所选文件吗？", "取消", "删除")
        later.setListener(listener)
        val shown = later.show(activity)
        assertEquals("删除", shown.binding.viewConfirm.text.toString())
        shown.binding.viewCancel.performClick()
        assertEquals(listOf("confirm", "cancel"), got)
    }


    @Test
    fun commentDialogOffersTheAdOnlyWithinTodaysLimitAndTheAdGrantsNoReward() {
        // KvStore is read and written through MMKV, which must be initialized before its first
        // use.
        MMKV.initialize(activity)
        KvStore.putValue(true, "showAdvert")
        KvStore.putValue(true, "showDiscuss")
        KvStore.putValue(3, "VIDEO_TIME")
        KvStore.putValue(3, "WATCH_TV_AUDIO_CUT")
        val listener = object : CommentDialog.CommentActionListener {
            override fun onComment() { got += "comment" }
            override fun onPurchase() {
                RewardVideoAds.loadRewardVideo(activity, activity) { rewarded, _, _ -> got += "reward $rewarded" }
            }
        }
        // With a stored count of 3 for the key, the ad row is hidden. After the count is set to 2,
        // the next dialog shows it.
        assertEquals(View.GONE, CommentDialog(activity, "WATCH_TV_AUDIO_CUT", listener).binding.tvAdvertisement.visibility)
        KvStore.putValue(2, "WATCH_TV_AUDIO_CUT")
        val dialog = CommentDialog(activity, "WATCH_TV_AUDIO_CUT", listener)
        dialog.show()
        dialog.binding.tvAdvertisement.performClick()
        // Idling lets the ad load call back. Here it reports no reward, which is recorded as
        // "reward false".
        shadowOf(Looper.getMainLooper()).idle()
        dialog.show()
        dialog.binding.tvComment.performClick()
        // A dialog built without a key hides the comment row.
        assertEquals(View.GONE, CommentDialog(activity, listener).binding.tvComment.visibility)
        dialog.show()
        dialog.binding.tvVip.performClick()
        assertEquals(PayVipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(listOf("reward false", "comment"), got)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun dragSelectionGivesRowsTheFirstRowsOppositeStateAndRestoresRowsLeftBehind() {
        // Row 2 starts out selected. The drag starts on row 0, which is unselected, so every row
        // it covers is selected: 0 to 3 gives {0, 1, 2, 3}. Shrinking the drag back to 0 to 1
        // returns rows 2 and 3 to their state before the drag, so 2 stays selected and 3 is
        // cleared.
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
