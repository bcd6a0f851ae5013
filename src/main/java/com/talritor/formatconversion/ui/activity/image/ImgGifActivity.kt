/*
 * Builds a GIF from images passed in through the image_list extra. onInitData shows the first
 * image in the preview, starts a Timer whose ticks update the time label, and fills a horizontal
 * strip that can be reordered by long-press drag. Any move stops the counter and refreshes the
 * preview. Time and aspect choices come back through TimeSelectionListener and
 * ProportionSelectionListener, which rewrite time, allTime and proportion. Once frames are in
 * frameDir, CopySuccessListener turns those three values into an ffmpeg command and runs it
 * asynchronously, and onDestroy removes frameDir and cancels the timer.
 */
package com.talritor.formatconversion.ui.activity.image

import android.graphics.Color
import android.os.Build
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filetools.TaskCallback
import app.imagelist.listeners.ImgGifClickListener
import app.io.FileTools
import app.io.FileUriHelper
import com.bumptech.glide.Glide
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.bean.UniversalSelection
import com.talritor.formatconversion.databinding.ActivityImgGifBinding
import com.talritor.formatconversion.ui.adapter.ChannelAdapter
import com.talritor.formatconversion.view.BottomDialog
import com.talritor.formatconversion.view.UniversalSelectionDialog
import media.ffmpeg.FfmpegExecutor
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class ImgGifActivity : BaseActivityKt<ActivityImgGifBinding>(),BottomDialog.BottomDialogListener{
    val pathList = ArrayList<String>()
    var selectedMedia=ArrayList<MediaInfo>()
    /**
     * Copy of selectedMedia taken after each drag move; it stays empty until the strip has been
     * reordered once.
     */
    val reorderedMedia = ArrayList<MediaInfo>()
    lateinit var channelAdapter: ChannelAdapter
    val originalPosition = -1
    var currentPosition = -1

    val frameOptions = ArrayList<UniversalSelection>()
    val ratioOptions = ArrayList<UniversalSelection>()
    /**
     * Tick counter, written on the Timer thread and shown modulo the image count.
     */
    var seconds = 0
    var timer: Timer? = null
    var frameDir: String? = null
    var isPlaying = true

    companion object {
        private const val DEFAULT_INDEX = 0
    }


    /**
     * Box in "W:H" form used by the ffmpeg scale and pad filters.
     */
    var proportion = "720:720"
    /**
     * Seconds each frame is shown, kept as text and parsed with toLong or toFloat where it is
     * used.
     */
    var time = "1"
    /**
     * Total GIF length in seconds, time multiplied by the image count, passed to ffmpeg as -t.
     */
    var allTime = ""

    override fun onConfigClicked(position: Int) {
        Log.i("=====", "mSelectList:" + selectedMedia.size)
    }

    override fun onDestroy() {
        super.onDestroy()
        // When frameDir has been set, it is removed both as a folder and by path; cancelling the
        // timer stops ticks that would post to this activity's views.
        frameDir?.let {
            FileTools.deleteFolder(it)
            FileTools.deleteFileByPath(this@ImgGifActivity, it)
        }
        timer?.cancel()

    }
    /**
     * Runs on the Timer's thread, so it only bumps the counter there and posts the label change to
     * the UI thread; with 3 images, tick 4 shows "1s" and tick 3 shows "0s".
     */
    class PlaybackTimerTask(private val activity: ImgGifActivity) : TimerTask() {
        override fun run() {
            activity.seconds++
            activity.binding.imgTime.post {
                if (activity.seconds % activity.selectedMedia.size == 0) {
                    activity.binding.imgTime.text = "0s"
                } else {
                    activity.binding.imgTime.text =
                        "${(activity.seconds % activity.selectedMedia.size)}s"
                }
            }
        }
    }

    fun startTimer(data: Long) {
        isPlaying = true
        // A new Timer is made on each start because a cancelled java.util.Timer cannot schedule
        // again, so callers cancel the old one first; the first tick fires at once, and data 2
        // gives a period of 2000 ms.
        timer = Timer()
        timer!!.scheduleAtFixedRate(PlaybackTimerTask(this), 0, 1000 * data)

    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onInitClick() {
        // Each clickable area gets its own ImgGifClickListener, told apart by an index from 0 to
        // 3.
        binding.rlTime.setOnClickListener(ImgGifClickListener(this,0))
        binding.llPlay.setOnClickListener(ImgGifClickListener(this,1))
        binding.rlProportion.setOnClickListener(ImgGifClickListener(this,2))
        binding.saveVideo.setOnClickListener(ImgGifClickListener(this,3))

    }

    override fun onInitData() {

        selectedMedia = intent.getParcelableArrayListExtra("image_list")!!
        // selectedMedia needs at least one image, because index 0 feeds the preview.
        Glide.with(this)
            .load(selectedMedia[0].path)
            .into(binding.imgShowView)

        startTimer(time.toLong())
        // For example, time "1" with 4 images gives allTime "4".
        allTime= (time.toLong()*selectedMedia.size).toString()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.viewList.layoutManager = layoutManager
        channelAdapter = ChannelAdapter(this,selectedMedia,this)
        binding.viewList.adapter = channelAdapter
        binding.viewList.setSelected(true)


        val mCallback: ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {

            override fun isLongPressDragEnabled(): Boolean {
                return true;
            }

            // Swiping is switched on, but getMovementFlags passes 0 swipe flags, so no swipe
            // direction is accepted and onSwiped is left empty.
            override fun isItemViewSwipeEnabled(): Boolean {
                return true;

            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                val dragFlags: Int
                // Drag directions follow the layout: all four in a grid, and only left and right
                // in this horizontal list.
                if (recyclerView.layoutManager is GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else {
                    dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                }
                Log.w("ItemTouchHelper", "{getMovementFlags}dragFlags=$dragFlags;swipeFlags=${0}")
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Stops the parent from intercepting the touch while an item is being dragged.
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                val fromPosition = source.adapterPosition
                val toPosition = target.adapterPosition
                Log.w("ItemTouchHelper", "{onMove}fromPosition=$fromPosition;toPosition=$toPosition")
                // Adjacent swaps shift the dragged item one step at a time, matching
                // notifyItemMoved: moving 1 to 3 swaps (1,2) and then (2,3), so the item lands at
                // 3 and the two items between slide back by one.
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(selectedMedia, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(selectedMedia, i, i - 1)
                    }
                }
                channelAdapter.notifyItemMoved(fromPosition, toPosition)
                // Each move copies the new order, stops playback with the play icon showing, and
                // previews the new first image.
                reorderedMedia.clear()
                reorderedMedia.addAll(selectedMedia)
                isPlaying = false
                timer?.cancel()
                binding.viewPlay.setImageDrawable(getDrawable(R.drawable.ic_play_svg))
                binding.tvPlay.text = "播放"
                Glide.with(this@ImgGifActivity)
                    .load(reorderedMedia[0].path)
                    .into(binding.imgShowView)

                return true
            }
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=$actionState")
                // When a drag starts, the device vibrates for 70 ms and the held item is
                // highlighted; viewHolder is non-null in this state.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    val vibrator =
                        applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(70)
                    viewHolder!!.itemView.isPressed = true
                    viewHolder.itemView.setBackgroundColor(getColor(R.color.light_blue))
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.isPressed = false
                // Records where the dragged item ended up; the full rebind below refreshes every
                // cell after the drag.
                currentPosition = viewHolder.adapterPosition

                if (originalPosition != currentPosition) {
                }
                viewHolder.itemView.setBackgroundColor(getColor(R.color.item_bg_color))
                channelAdapter.notifyDataSetChanged()
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        val mItemTouchHelper = ItemTouchHelper(mCallback)
        mItemTouchHelper.attachToRecyclerView(binding.viewList)


        // Offers time choices 1 through 9, carried in mark; until leaves out 10.
        for (i in 1 until 10) {
            frameOptions.add(UniversalSelection("",i, ""))
        }
        // Each ratio pairs the title shown to the user with the W:H box in text, which becomes
        // proportion.
        ratioOptions.add(UniversalSelection("1:1",0, "720:720"))
        ratioOptions.add(UniversalSelection("16:9",0, "1280:720"))
        ratioOptions.add(UniversalSelection("9:16",0, "720:1280"))
        ratioOptions.add(UniversalSelection("4:3",0, "1024:768"))
        ratioOptions.add(UniversalSelection("3:4",0, "768:1024"))
    }

    override fun onInitView() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        initToolBar(binding.toolbar, "")
        binding.tvTitle.text = "图片合成GIF"
    }

    class TimeSelectionListener(private val activity: ImgGifActivity) : UniversalSelectionDialog.SelectionListener {
        override fun onSelected(selection: UniversalSelection) {
            activity.binding.imgTime.text = "${selection.mark}"
            activity.time = "${selection.mark}"
            // Both lists hold the same images in possibly different order, so either size gives
            // the count; mark 3 with 5 images gives allTime "15".
            if (activity.reorderedMedia.size>0){
                activity.allTime = (activity.time.toLong() * activity.reorderedMedia.size).toString()
            }else{
                activity.allTime = (activity.time.toLong() * activity.selectedMedia.size).toString()
            }
            activity.isPlaying = false
            activity.timer?.cancel()
            // Playback restarts with the new period, but the seconds counter is not reset.
            activity.startTimer(activity.time.toLong())
        }
    }

    class ProportionSelectionListener(private val activity: ImgGifActivity) : UniversalSelectionDialog.SelectionListener {
        override fun onSelected(selection: UniversalSelection) {
            activity.binding.imgProportion.text = selection.title
            activity.proportion = "${selection.text}"

        }
    }

    class CopySuccessListener(private val activity: ImgGifActivity) : TaskCallback {
        override fun success() {
            Log.i("===", "复制成功！")
            // frameDir must already point at the copied frames when this runs.
            val frameDir = activity.frameDir!!
            val format="图片合成Gif"
            // The name is the current time as yyMMdd_HHmmss followed by a fixed label, and the
            // inserted .gif URI is resolved to a file path.
            val filePath=SimpleDateFormat("yyMMdd_HHmmss").format(Date(System.currentTimeMillis()))+format
            // The holder carries the output path so GifProgressListener gets the same reference.
            val outputName =Ref.ObjectRef<String>()
            outputName.element = FileUriHelper.toFilePath(activity, FileTools.insertPictureUri(activity,".gif",filePath)).toString()
            activity.showLoadingDialog("正在操作中...1%")
            // fps is 1/time, so time "2" gives 0.5 and each frame lasts two seconds; frames must
            // be named as two-digit numbers such as 01.jpg to match the pattern.
            val (imgDirPattern, fps, scale, duration, outputFile) =
                listOf("$frameDir/%02d.jpg", 1 / (activity.time.toFloat()), activity.proportion, activity.allTime, outputName.element)

            // With force_original_aspect_ratio=decrease, scale fits each frame inside the box
            // without stretching, and pad centres it on a canvas of the box size; with proportion
            // 1280:720, a 720x720 frame stays 720x720 with 280 pixels of padding on each side.
            val ffmpegCommand = listOf(
                "-r", "$fps",
                "-i", "$imgDirPattern",
                "-vf", "scale=$scale:force_original_aspect_ratio=decrease,pad=$scale:(ow-iw)/2:(oh-ih)/2",
                "-t", "$duration",
                "$outputFile"
            ).joinToString(" ")
            val workTag = "IMAGE_TAG_FORMAT"
            // Progress and the result go to GifProgressListener along with the output path holder.
            FfmpegExecutor.executeAsync(workTag, 0, ffmpegCommand,GifProgressListener(activity,outputName) )

        }
    }

}
