/*
 * Batch video conversion screen. onInitData takes the list from the intent, wires the matching
 * list adapter and builds the output-format grid. onInitView reads the first video's size as the
 * default resolution, names the output by the current time and starts the preview. It depends on
 * videoPath set by onInitData. Dialog callbacks update format, resolution, frame rate and name.
 * runFFmpeg reads these fields and starts one FFmpeg job per mediaList item.
 */
package com.talritor.formatconversion.ui.activity.video

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaMetadataRetriever
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.MediaController
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ActivityVideoBatchFormatBinding
import com.talritor.formatconversion.ui.adapter.FlagDialgItemAdapter
import com.talritor.formatconversion.ui.adapter.VideoFormatListAdapter
import com.talritor.formatconversion.ui.adapter.VideoFormatListAdapter02
import com.talritor.formatconversion.view.FrameDialog
import com.talritor.formatconversion.view.HintDialog
import com.talritor.formatconversion.view.OtherConfimDialog
import com.talritor.formatconversion.view.ReNameDialog
import com.talritor.formatconversion.view.ResoutionDialog
import app.io.FileTools
import app.io.FileUriHelper
import app.filetools.KvStore
import app.video.listeners.VideoBatchClickListener
import app.video.listeners.VideoPlayErrorListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import handlers.VideoPreparedListener
import listeners.SelectAllListener
import media.ffmpeg.FfmpegCommandBuilder
import media.ffmpeg.FfmpegExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("WrongConstant")
class VideoBatchFormatActivity : BaseActivityKt<ActivityVideoBatchFormatBinding>(), OtherConfimDialog.DialogActionListener, ResoutionDialog.ResolutionListener, FrameDialog.FrameDialogListener, ReNameDialog.RenameListener {
    /**
     * Path of the first received item, used for the preview, the metadata read and the
     * current-format label.
     */
    var videoPath:String?=null
    /**
     * Only one of these two lists is filled, chosen by type.
     */
    var mediaList:ArrayList<MediaInfo>?=null
    var fileList:ArrayList<FileInfo>?=null

    /**
     * Only the adapter that matches type is initialized, so touching the other one throws.
     */
    private lateinit var mediaAdapter: VideoFormatListAdapter
    private lateinit var fileAdapter: VideoFormatListAdapter02
    private lateinit var flagAdapter: FlagDialgItemAdapter
    /**
     * 确认提示框
     */
    val hintDialog: Lazy<HintDialog> = lazy { HintDialog(this) }
    /**
     * 分辨率选择窗口
     */
    val resolutionDialog: Lazy<ResoutionDialog> = lazy { ResoutionDialog(this, this) }
    /**
     * 视频帧率
     */
    val frameDialog: Lazy<FrameDialog> = lazy { FrameDialog(this, this) }
    /**
     * 视频名称
     */
    val renameDialog: Lazy<ReNameDialog> = lazy { ReNameDialog(this, this) }
    /**
     * 确认修改格式框
     */
    val confirmDialog: Lazy<OtherConfimDialog> = lazy { OtherConfimDialog(this, this) }
    /**
     * Ten output formats, in grid order. A grid position indexes straight into this list.
     */
    val formats = ArrayList<FormatBean>()
    /** Choices shown in the frame-rate dialog, kept apart from the format grid's list. */
    val frameList = ArrayList<FormatBean>()
    /**
     * Default "mp4" matches grid position 0, which is selected on start.
     */
    var format:String = "mp4"
    /**
     * Kept as width*height. runFFmpeg swaps "*" for ":" before building the command.
     */
    var resolution:String="1920*1080"
    /**
     * Held between 15 and 115 by onFormatSelected. The default 25 matches the label set in
     * onInitView.
     */
    var frameRate:Int=25
    /**
     * Starts as "", so a failed metadata read triggers the 1280x720 fallback in onInitView.
     */
    var metaHeight:String? = ""
    var metaWidth:String? = ""
    /**
     * "-1" selects the FileInfo list. Any other value, including null, selects the MediaInfo list.
     */
    var type:String? = ""
    /**
     * Base name for every output file. It is a timestamp until onRename replaces it.
     */
    var videoName:String = ""

    init {
        FormatBean()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onInitClick() {
        // The code 3 joins the codes 0, 1 and 2 given to the resolution, frame-rate and name rows
        // in onInitView.
        binding.immediatelyConvertBtn.setOnClickListener(VideoBatchClickListener(this,3))
        binding.switchButton.setOnCheckedChangeListener(SelectAllListener(this,3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the preview player when the screen is destroyed.
        binding.videoView.stopPlayback()
    }

    override fun onInitData() {
        type = intent.getStringExtra("type")
        if (type == "-1") {
            fileList =
                intent.getParcelableArrayListExtra("INTENT_KER")
            // The first item is read at once, so a missing or empty list throws here.
            videoPath = fileList!![0].filePath
        }else{
            mediaList =
                intent.getParcelableArrayListExtra("INTENT_KER")
            videoPath = mediaList!![0].path
        }
        Log.i("VideoPlayActivity", "onInitData(),mVideoPath=$videoPath")
        binding.rlVideo.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        (binding.rlVideo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        if (type == "-1") {
            fileAdapter = VideoFormatListAdapter02(this)
            binding.rlVideo.adapter = fileAdapter
            fileAdapter.setNewInstance(fileList)
            fileAdapter.notifyDataSetChanged()
            fileAdapter.setOnItemClickListener{ adapter, view, position ->
            }

            //为item设置动画
            fileAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
            fileAdapter.setEmptyView(R.layout.layout_no_datas) // 设置空布局
        }else{
            mediaAdapter = VideoFormatListAdapter(this)
            binding.rlVideo.adapter = mediaAdapter
            mediaAdapter.setNewInstance(mediaList)
            mediaAdapter.notifyDataSetChanged()
            mediaAdapter.setOnItemClickListener{ adapter, view, position ->
            }

            //为item设置动画
            mediaAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
            mediaAdapter.setEmptyView(R.layout.layout_no_datas) // 设置空布局
        }
        // Position 0 must stay "mp4" to match the default format and the initial selection.
        formats.add(FormatBean("mp4"))
        formats.add(FormatBean("avi"))
        formats.add(FormatBean("mpeg"))
        formats.add(FormatBean("mkv"))
        formats.add(FormatBean("wmv"))
        formats.add(FormatBean("flv"))
        formats.add(FormatBean("ts"))
        formats.add(FormatBean("3gp"))
        formats.add(FormatBean("mov"))
        formats.add(FormatBean("amv"))
        binding.rlList.layoutManager = GridLayoutManager(this, 3)
        (binding.rlList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        flagAdapter = FlagDialgItemAdapter(this)
        binding.rlList.adapter = flagAdapter
        flagAdapter.setNewInstance(formats)
        flagAdapter.setSelectedPosition(0)
        // 设置点击监听器
        flagAdapter.setOnItemClickListener {  adapter, view, position ->
            flagAdapter.setSelectedPosition(position)
            // The highlighted cell and the format field are set together, so the conversion uses
            // what the grid shows.
            format = formats[position].fileName
        }
    }

    override fun onInitView() {
        val decorView: View = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // This replaces the flags set above, so the flags in effect are the light status bar and
        // the full-screen layout.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        initToolBar(binding.toolbar,"")
        binding.tvTitle.text = "视频转换"
        var retriever: MediaMetadataRetriever? = null
        // If the data source fails, the catch leaves both sizes as "" and the fallback below
        // applies.
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath)
            metaHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            metaWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        } catch (e: Exception) {
        }

        // Only the empty-string case is caught. If extractMetadata returns null, a size stays null
        // and this fallback is skipped.
        if (metaWidth == "" || metaHeight == "") {
            metaWidth = "1280"
            metaHeight = "720"
        }
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss")
        val date = Date(System.currentTimeMillis())
        // Pattern yyyyMMdd_HHmmss in the device's default locale and time zone.
        videoName = sdf.format(date)
        binding.videoName.text = videoName
        // Shown as width*height, the same form held in resolution.
        if (metaWidth != null && metaHeight != null) resolution = "$metaWidth*$metaHeight"
        binding.videoResolution.text = resolution
        binding.videoFrame.text = "25"
        // Text after the last dot, so "/x/clip.mov" shows "mov". A path with no dot has
        // lastIndexOf -1 and shows the whole path.
        binding.curFormat.text = videoPath!!.substring(videoPath!!.lastIndexOf(".")+1,videoPath!!.length)
        binding.resolutionLay.setOnClickListener(VideoBatchClickListener(this,0))
        binding.frameLay.setOnClickListener(VideoBatchClickListener(this,1))
        // 设置视频播放器
        binding.videoView.setVideoPath(videoPath!!)
        // 创建媒体控制器
        val mediaController = MediaController(this)

        binding.videoView.setMediaController(mediaController)
        mediaController.visibility = View.VISIBLE
        mediaController.setMediaPlayer(binding.videoView)

        // 设置视频播放器的准备完成监听器
        binding.videoView.setOnPreparedListener(VideoPreparedListener())
        // Playback errors go to VideoPlayErrorListener with this screen.
        binding.videoView.setOnErrorListener(VideoPlayErrorListener(this))
        binding.fileNameLay.setOnClickListener(VideoBatchClickListener(this,2))

        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_back)
        drawable?.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }


    override fun onPause() {
        super.onPause()
        // Pausing here and starting in onResume keeps the preview in step with the screen being
        // visible.
        binding.videoView.pause()
    }
    override fun onResume() {
        super.onResume()
        binding.videoView.start()
    }

    /**
     * Work runs on the IO dispatcher inside lifecycleScope, so it is cancelled with the screen.
     * Only mediaList is walked, so a FileInfo list from type "-1" starts no jobs. Each item gets
     * an output path, a command and its own async job. The jobs run side by side and are never
     * awaited.
     */
    fun runFFmpeg() {
        lifecycleScope.launch(Dispatchers.IO) {
            val counter = Ref.IntRef()
            mediaList?.mapIndexed { index, info ->
                // amv、avi 输出到应用私有目录，其他格式通过媒体库创建输出文件
                val outPath = if (format != "amv" && format != "avi") {
                    FileUriHelper.getPath(
                        this@VideoBatchFormatActivity,
                        FileTools.insertNamedVideoUri(this@VideoBatchFormatActivity, ".$format", videoName + "视频转格式" + index)
                    ).toString()
                } else {
                    // For example, index 2 with "avi" gives ".../video/<name>视频转格式2.avi".
                    getExternalFilesDir("video")!!.absolutePath + "/" + videoName + "视频转格式" + index + "." + format
                }
                // amv and avi use the fixed command. The other formats carry frame rate,
                // resolution and the input extension.
                val command = if (format != "amv" && format != "avi") {
                    val videoParam = FileTools.getFileExtension(info.path)
                    FfmpegCommandBuilder.buildVideoConvertCommand(
                        info.path,
                        format,
                        frameRate,
                        outPath,
                        resolution.replace("*", ":"),
                        videoParam!!
                    )
                } else {
                    FfmpegCommandBuilder.buildAviCommand(info.path, outPath)
                }
                // Each job has its own listener, but all of them share counter. The duration goes
                // with the command to the executor.
                async {
                    val duration = info.duration
                    val listener = ConvertProgressListener(this@VideoBatchFormatActivity, counter)
                    FfmpegExecutor.executeAsync("", duration, command, listener)
                }
            }
        }
    }

    /**
     * Stores the resolution dialog's choice as it is written, in the same width*height form.
     */
    override fun onFormatSelected2(formatBean: FormatBean) {
        binding.videoResolution.text = formatBean.fileName
        resolution = formatBean.fileName
    }

    override fun onFormatSelected(formatBean: FormatBean) {
        binding.videoFrame.text = formatBean.fileName
        // toInt throws on text that is not a number. Out-of-range values are clamped, so 10
        // becomes 15 and 120 becomes 115, and the label is rewritten to match.
        frameRate = formatBean.fileName.toInt()
        if(frameRate<15){
            frameRate = 15
            binding.videoFrame.text = frameRate.toString()
        }
        if(frameRate>115){
            frameRate = 115
            binding.videoFrame.text = frameRate.toString()
        }
    }

    /**
     * Cancelling the confirm dialog also closes the screen.
     */
    override fun onCancel() {
        confirmDialog.value.dismiss()
        finish()
    }

    /**
     * An exception is swallowed. If setting the label throws, videoName keeps its old value.
     */
    override fun onRename(n: String) {
        try {
            binding.videoName.text = n
            videoName = n
            renameDialog.value.clearInput()
        }catch (e:Exception){}
    }

    /**
     * Confirming only closes the dialog. No conversion starts here.
     */
    override fun onConfirm2() {
        confirmDialog.value.dismiss()
    }

    /**
     * The custom value is not checked. It is stored and shown as entered, and runFFmpeg only
     * replaces "*" with ":".
     */
    override fun onCustomResolution(re: String) {
        resolution = re
        binding.videoResolution.text = re
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===","requestCode:$requestCode")
        Log.i("===","resultCode:$resultCode")
        // Hands each result to the Tencent SDK, which reports share outcomes to shareCallback.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareCallback)
    }
    /**
     * A property initializer, so the callback exists from construction, before any result arrives.
     */
    private val shareCallback = object : IUiListener {
        override fun onComplete(response: Any) {
            Log.d("====444onComplete","onComplete")
            // A completed share raises "share_type" by one and resets "Video_Num" to 0.
            val shareType = KvStore.getIntOrDefaultNeg("share_type")!!
            KvStore.putValue(shareType+1,"share_type")
            KvStore.putValue(0,"Video_Num")
        }

        // Errors and cancels are only logged and leave the stored counts unchanged.
        override fun onError(error: UiError) {
            Log.d("===44onError","-----"+error.errorDetail +"-----"+error.errorCode+error.errorMessage)
        }

        override fun onCancel() {
            Log.d("====44onCancel","onCancel")
        }

    }
}
