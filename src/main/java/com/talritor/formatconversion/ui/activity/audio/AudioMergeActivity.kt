/*
 * Lists the audio clips passed in through the intent, lets the user delete clips or drag them into
 * a new order, and joins them with ffmpeg into one new mp3. mediaList is the single ordered list
 * behind all of this. The delete handler and the drag callback both edit it in place and then
 * notify the adapter, and the merge click reads it as it stands, so the on-screen order is the
 * join order. The merge runs asynchronously and reports to an AudioMergeCallback built on this
 * activity. A banner ad is shown or removed during data setup and again on every resume.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ActivityAudioMergeBinding
import com.talritor.formatconversion.ui.adapter.AudioPlayAdapter
import com.talritor.formatconversion.view.HintDialog

import app.ads.AdHelper
import app.filetools.KvStore
import app.filetools.MediaPlayerHolder
import app.filetools.CompletionForwarder
import listeners.CompletionHandler

import app.io.FileTools
import app.io.FileUriHelper
import media.ffmpeg.FfmpegCommandBuilder
import media.ffmpeg.FfmpegExecutor
import media.ffmpeg.SegmentFormatter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Collections
import java.util.Comparator

class AudioMergeActivity : BaseActivityKt<ActivityAudioMergeBinding>() {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private var audioPath = ""
    /**
     * Clips to merge, in merge order. It stays null if the extra is missing, and in that case the
     * merge click returns without doing anything.
     */
    var mediaList: ArrayList<MediaInfo>? = null
    var adapter: AudioPlayAdapter? = null
    private var playerManager: MediaPlayerHolder? = null
    /**
     * Filesystem path of the mp3 that the latest merge writes to. It is set on each merge click,
     * just before ffmpeg starts.
     */
    var outputName: String = ""
    private val currentPagePosition = -1
    private var currentPageNewPosition = -1
    /**
     * This is a Lazy holder, not a delegated property, so callers reach the dialog through value.
     * The dialog is built on first access.
     */
    val hintDialog = lazy { HintDialog(this) }

    /**
     * The banner shows only when the stored showAdvert flag is true and the stored login state is
     * not UserIsVip. A banner is loaded only into an empty container, so repeated calls from
     * onInitData and onResume do not load again while one is present. Hiding also empties the
     * container, so the next show loads a fresh banner.
     */
    fun updateAdVisibility() {
        val shouldShowAd = KvStore.getStore()!!.decodeBool("showAdvert")
        val isVip = KvStore.getString("LoginSatus", "UserNotLogin").equals("UserIsVip", false)

        if (!isVip && shouldShowAd) {
            if (binding.viewAd.childCount == 0) {
                AdHelper.loadBanner(this, this, binding.viewAd)
            }
            binding.viewAd.visibility = View.VISIBLE
        } else {
            binding.viewAd.visibility = View.GONE
            binding.viewAd.removeAllViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is held by MediaPlayerHolder rather than by this activity. It is paused,
        // stopped if still playing, and reset, but not released.
        MediaPlayerHolder.player!!.pause()
        MediaPlayerHolder.player?.let {
            if (it.isPlaying)
                it.stop()
            it.reset()
        }

    }

    override fun onInitClick() {
        binding.viewAudioMergeCon.setOnClickListener { v: View? ->
            val list = mediaList ?: return@setOnClickListener
            // A timestamp down to the second, plus a fixed suffix, names the output.
            // insertNamedAudioUri adds the .mp3 extension, and getFilePath turns the returned uri
            // into the path that ffmpeg writes to.
            val name = SimpleDateFormat("yyMMdd_HHmmss").format(Date()) + "音频拼接"
            outputName = FileUriHelper.getFilePath(this, FileTools.insertNamedAudioUri(this, ".mp3", name)).toString()
            // Each clip becomes one quoted -i argument in list order, so input index i in the
            // filter is clip i in mediaList.
            val inputs = list.joinToString(" ") { "-i " + FfmpegCommandBuilder.quotePath(it.path) }
            // For two clips the filter is SegmentFormatter's text for 0, then its text for 1, then
            // concat=n=2:v=0:a=1. The last part asks concat for no video stream and one audio
            // stream. The -vn flag in the command also keeps any video out of the mp3.
            val filter = list.indices.joinToString("", transform = SegmentFormatter) + "concat=n=${list.size}:v=0:a=1"
            showLoadingDialog("正在操作中...1%")
            // The summed duration of all clips goes to the executor along with the tag, the
            // command and the callback.
            FfmpegExecutor.executeAsync("AUIDO_TAG_MERGE", list.sumOf { it.duration }, "$inputs -filter_complex $filter -vn $outputName", AudioMergeCallback(this))
        }
    }

    /**
     * Calling stream() on a Java collection needs API 24, which this annotation declares.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onInitData() {
        // The clip list arrives as a Parcelable list under INTENT_KER. If the extra is absent,
        // mediaList stays null.
        mediaList = intent.getParcelableArrayListExtra("INTENT_KER")
        val min = mediaList?.stream()
            ?.min(Comparator.comparing(MediaInfo::duration))
            ?.get()
            ?.duration?.div(2000)
        playerManager = MediaPlayerHolder.instance
        val completionHandler = CompletionHandler(this, 3)
        MediaPlayerHolder.player!!.setOnCompletionListener(completionHandler)
        MediaPlayerHolder.player?.setOnCompletionListener(
            CompletionForwarder(
                completionHandler
            )
        )

        updateAdVisibility()

    }

    override fun onInitView() {
        val window = this.window
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        //设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
        // This assignment overwrites the one above. The final flags are layout-fullscreen plus
        // light status bar, which draws dark status icons over the transparent bar. LAYOUT_STABLE
        // does not survive.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initToolBar(binding.viewToolbar, "音频拼接")

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.viewMergeList.layoutManager = layoutManager

        (binding.viewMergeList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations were turned off just above, so the notifyDataSetChanged calls after a
        // delete or a drop rebind rows without cross-fading them.
        adapter = AudioPlayAdapter(this)
        binding.viewMergeList.adapter = adapter
        // The adapter is handed mediaList. Every later edit is made on mediaList first and then
        // announced to the adapter.
        adapter?.setNewInstance(mediaList)
        adapter?.addChildClickViewIds(R.id.iv_audio_list_item_play)
        // Only these two child views report taps to the child click listener. The handler below
        // acts on delete alone, so taps on play reach it and are ignored.
        adapter?.addChildClickViewIds(R.id.iv_audio_list_item_delete)
        adapter?.setOnItemClickListener { _, _, _ ->
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            val info: MediaInfo = mediaList?.get(position)!!
            when (view.id) {
                R.id.iv_audio_list_item_delete -> {
                    // Removes the first element equal to the tapped item, then rebinds the whole
                    // list.
                    mediaList?.remove(info)
                    adapter?.setNewInstance(mediaList)
                    adapter?.notifyDataSetChanged()

                    // With no clips left the merge button is disabled, so a merge cannot start
                    // with zero inputs.
                    if (mediaList!!.isEmpty()) {
                        binding.viewAudioMergeCon.isEnabled = false
                    }
                }
            }
        }
        adapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        // This drag callback reorders mediaList while rows are dragged. It is driven by
        // ItemTouchHelper after a long press on a row.
        val callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
                var dragFlags = 0
                val swipeFlags = 0
                val manager = recyclerView.layoutManager
                // The list uses a LinearLayoutManager, so only up and down drags are allowed.
                // Swipe flags are 0, so no swipe direction is enabled even though
                // isItemViewSwipeEnabled returns true.
                dragFlags = if (manager is GridLayoutManager) {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }
                Log.w(
                    "ItemTouchHelper",
                    "{getMovementFlags}dragFlags=$dragFlags;swipeFlags=$swipeFlags"
                )
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                Log.w("ItemTouchHelper", "{onMove}fromPosition=$fromPosition;toPosition=$toPosition")
                // Adjacent swaps walk the dragged item to its target and shift the rows in between
                // by one place. From 0 to 2: swap(0,1) then swap(1,2) turns [A,B,C] into [B,C,A].
                // From 2 to 0: swap(2,1) then swap(1,0) gives [C,A,B].
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(mediaList, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(mediaList, i, i - 1)
                    }
                }
                // Only the moved row is animated. Returning true tells ItemTouchHelper the move
                // was applied.
                adapter?.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {

            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return true
            }

            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=$actionState")
                // When a drag starts, the device vibrates for 50 ms and the row is shown as
                // pressed. clearView removes the pressed state when the drag ends.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(50)
                    viewHolder!!.itemView.isPressed = true
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                Log.w("ItemTouchHelper", "{clearView}viewHolder.getAdapterPosition=" + viewHolder.adapterPosition)
                viewHolder.itemView.isPressed = false
                // Records the position where the dragged row came to rest.
                currentPageNewPosition = viewHolder.adapterPosition
                Log.w("ItemTouchHelper", "{clearView}currentPagePosition=$currentPagePosition")
                Log.w("ItemTouchHelper", "{clearView}currentPageNewPosition=$currentPageNewPosition")
                if (currentPagePosition != currentPageNewPosition) {
                }
                // Rebinds every row once the drag ends, after the step-by-step notifyItemMoved
                // calls.
                adapter?.notifyDataSetChanged()
            }
        }
        // 设置拖动排序回调
        ItemTouchHelper(callback).attachToRecyclerView(binding.viewMergeList)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the ad rules on every return to the screen, so a changed VIP state or
        // showAdvert flag takes effect here.
        updateAdVisibility()
    }
}
