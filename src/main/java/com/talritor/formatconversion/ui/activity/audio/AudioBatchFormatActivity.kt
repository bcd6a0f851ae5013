/*
 * Lets the user set output parameters for a batch of audio files and then start conversion or
 * share a result. The intent's "type" extra decides whether the "INTENT_KER" list holds FileInfo
 * or MediaInfo items, and the first item's path feeds the metadata preview. Dialog callbacks write
 * the chosen sample rate, bit rate, channel and name into fields and labels. Share results return
 * through onActivityResult to the Tencent SDK, which reports them to ShareResultListener.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ActivityAudioBatchFormatBinding
import com.talritor.formatconversion.ui.activity.MainActivity
import com.talritor.formatconversion.ui.adapter.FileInfoAdapter
import com.talritor.formatconversion.ui.adapter.FlagDialgItemAdapter
import com.talritor.formatconversion.ui.adapter.WorkAudioAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.BitDialog
import com.talritor.formatconversion.view.FileConverDialog
import com.talritor.formatconversion.view.HintDialog
import com.talritor.formatconversion.view.ReNameDialog
import com.talritor.formatconversion.view.SamplingRateDialog
import com.talritor.formatconversion.view.SoundTrackDialog
import com.tencent.tauth.Tencent
import listeners.AudioBatchClickListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * @description: 音频批量处理
 * 格式转换，修改音频参数
 */
class AudioBatchFormatActivity : BaseActivityKt<ActivityAudioBatchFormatBinding>(),
    ReNameDialog.RenameListener,
    SamplingRateDialog.SamplingRateListener,
    BitDialog.FormatSelectListener,
    SoundTrackDialog.SoundTrackListener,
    FileConverDialog.FileConverDialogListener {
    var workAudioAdapter: WorkAudioAdapter? = null
    var fileInfoAdapter: FileInfoAdapter? = null

    var mediaList: ArrayList<MediaInfo>? = null
    var fileList: ArrayList<FileInfo>? = null
    var flagAdapter: FlagDialgItemAdapter? = null
    /**
     * The dialogs are lazy, so each is built only the first time its value is read.
     */
    val hintDialog = lazy { HintDialog(this) }
    val samplingRateDialog = lazy { SamplingRateDialog(this, this) }
    val bitDialog = lazy { BitDialog(this, this) }
    val soundTrackDialog = lazy { SoundTrackDialog(this, this) }
    val reNameDialog = lazy { ReNameDialog(this, this) }

    // 接收的文件参数
    var filePath: String? = ""
    /**
     * Holds "-1" for a FileInfo list; anything else, including a missing extra, selects the
     * MediaInfo path.
     */
    var type = ""

    // 输出文件参数
    var outputFormat: String = "mp3"
    val formats = ArrayList<FormatBean>()
    private var extraText = ""
    var fileName: String? = ""
    /**
     * These defaults stay in force until a dialog callback replaces them; onInitView only displays
     * source metadata and does not write these fields.
     */
    var samplingRate = 16000
    var bitRate = 32
    var channel = 2
    var outputPath = ""
    var outputName = ""
    private val currentFormat = FormatBean()

    // 分享结果监听
    private val shareListener = ShareResultListener()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===","requestCode:"+requestCode)
        Log.i("===","resultCode:"+resultCode)
        // Hands the result to the Tencent SDK so it can call shareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decor = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decor.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set above, so LAYOUT_STABLE is dropped and only the
        // light status bar and fullscreen layout flags remain.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onInitClick() {
        binding.immediatelyConvertBtn.setOnClickListener(AudioBatchClickListener(this, 4))

        // A checked switch hides the channel row and an unchecked one shows it.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 关闭
                binding.soundTrackLay.visibility = View.GONE
            } else {
                // 打开
                binding.soundTrackLay.visibility = View.VISIBLE
            }
        }
    }

    override fun close() {
        finish()
    }

    override fun onInitData() {
        // A null extra becomes the string "null" here, so it falls into the MediaInfo branch.
        type = intent.getStringExtra("type").toString()
        if (type == "-1") {
            fileList = intent.getParcelableArrayListExtra("INTENT_KER")
            // The list must hold at least one item, since only the first path is read for the
            // preview.
            filePath = fileList!![0].filePath!!
        } else {
            mediaList = intent.getParcelableArrayListExtra("INTENT_KER")
            filePath = mediaList!![0].path
        }

        val infoManager = LinearLayoutManager(this)
        infoManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlVideo.layoutManager = infoManager
        (binding.rlVideo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        if (type == "-1") {
            fileInfoAdapter = FileInfoAdapter(this)
            binding.rlVideo.adapter = fileInfoAdapter
            fileInfoAdapter!!.setNewInstance(fileList)
            fileInfoAdapter!!.notifyDataSetChanged()
            fileInfoAdapter!!.setOnItemClickListener { _, _, _ ->
            }

            fileInfoAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
            fileInfoAdapter!!.setEmptyView(R.layout.view_empty)
        } else {
            workAudioAdapter = WorkAudioAdapter(this)
            binding.rlVideo.adapter = workAudioAdapter
            workAudioAdapter!!.setNewInstance(mediaList)
            workAudioAdapter!!.notifyDataSetChanged()
            workAudioAdapter!!.setOnItemClickListener { _, _, _ ->
            }
            workAudioAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
            workAudioAdapter!!.setEmptyView(R.layout.view_empty)
        }

        // 输出格式列表
        formats.add(FormatBean("mp3"))
        formats.add(FormatBean("aac"))
        formats.add(FormatBean("m4a"))
        formats.add(FormatBean("wav"))
        formats.add(FormatBean("flac"))
        formats.add(FormatBean("amr"))

        val manager = GridLayoutManager(this, 3)
        binding.rlList.layoutManager = manager
        (binding.rlList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        flagAdapter = FlagDialgItemAdapter(this)
        binding.rlList.adapter = flagAdapter
        flagAdapter!!.setNewInstance(formats)
        flagAdapter!!.setSelectedPosition(0)
        // Stores the tapped format's name as outputFormat and moves the highlight to that cell.
        flagAdapter!!.setOnItemClickListener { _, _, position ->
            outputFormat = formats[position].fileName.toString()
            flagAdapter!!.setSelectedPosition(position)
        }
    }

    override fun onInitView() {
        initToolBar(binding.toolbar, "")
        binding.tvTitle.text = "音频转换"
        binding.tvText.text = "车载播放器一般支持比特率<=128kbps"
        // 自定义返回按钮的图标
        val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_return_back)
        upArrow?.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(upArrow)

        // 获取默认音频信息
        try {
            // Any failure in this block, including a missing bit-rate key, is swallowed, so labels
            // set before the failure stay and later ones keep their layout defaults.
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(filePath)
            val bitRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            val samplingRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE)
            // For "a/song.flac" this yields "flac"; with no dot, lastIndexOf gives -1, the index
            // becomes 0, and the whole path is shown.
            val startIndex = filePath!!.lastIndexOf(".") + 1
            val format = filePath!!.substring(startIndex, filePath!!.length)
            // The default output name is the current time in the pattern yyyyMMdd_HHmmss.
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
            val now = simpleDateFormat.format(Date(System.currentTimeMillis()))
            fileName = now
            binding.curFormat.text = format
            if (samplingRate != null) {
                binding.samplingRateText.text = samplingRate + "hz"
            }
            binding.fileNameText.text = fileName
            // The metadata reports bits per second, so "128000" becomes "128kbps"; a null value
            // throws and lands in the catch.
            binding.bitRateText.text = (Integer.parseInt(bitRate) / 1000).toString() + "kbps"
        } catch (e: Exception) {
        }

        // Each row gets its own AudioBatchClickListener with a distinct integer code.
        binding.fileNameLay.setOnClickListener(AudioBatchClickListener(this, 0))
        binding.samplingRateLay.setOnClickListener(AudioBatchClickListener(this, 1))
        binding.bitRateLay.setOnClickListener(AudioBatchClickListener(this, 2))
        binding.soundTrackLay.setOnClickListener(AudioBatchClickListener(this, 3))
    }

    // 重命名回调
    override fun onRename(newName: String) {
        try {
            reNameDialog.value.dismiss()
            binding.fileNameText.text = newName
            fileName = newName
        } catch (e: Exception) {
            hintDialog.value.showMessage("重命名失败！请重新命名")
        }
    }

    override fun onConfirm() {
        // Opens MainActivity with a target extra, posts "CLOSE_AUDIO_LIST" on the bus for other
        // screens to observe, then finishes this one.
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("INTENT_KER", "INTENT_AUDIO_ACCOMPANY")
        startActivity(intent)
        LiveDataBus.with("CLOSE_AUDIO_LIST").postValue("CLOSE_AUDIO_LIST")
        finish()
    }

    override fun onRateSelected(formatBean: FormatBean) {
        binding.samplingRateText.text = formatBean.fileName + "hz"
        // The option's name must be a plain integer string such as "44100", or parseInt throws.
        samplingRate = Integer.parseInt(formatBean.fileName)
    }

    override fun onFormatSelected(formatBean: FormatBean) {
        Log.i("====", formatBean.fileName)
        // The raw choice is shown first and then replaced if clamping below changes it.
        binding.bitRateText.text = formatBean.fileName + "kbps"
        bitRate = formatBean.fileName.toString().toInt()
        // Clamps to the range 32 to 264, so 320 becomes 264 and 16 becomes 32.
        when {
            bitRate < 32 -> {
                bitRate = 32
                binding.bitRateText.text = bitRate.toString() + "kbps"
            }
            bitRate > 264 -> {
                bitRate = 264
                binding.bitRateText.text = bitRate.toString() + "kbps"
            }
            else -> {
            }
        }
    }

    override fun onTrackSelected(formatBean: FormatBean) {
        binding.soundTrackText.text = formatBean.fileName
        // Stereo maps to 2, left channel to 1 and right channel to 0; any other label leaves
        // channel unchanged.
        when (formatBean.fileName) {
            "立体声" -> channel = 2
            "左声道" -> channel = 1
            "右声道" -> channel = 0
        }
    }

    override fun onTimeChanged(path: String) {
        // Wraps the file in a content URI under the app's FileProvider authority so the receiving
        // app can read it, then finishes once the chooser has been launched.
        val textIntent = Intent(Intent.ACTION_SEND)
        val uri: Uri = FileProvider.getUriForFile(this, "com.talritor.formatconversion.fileprovider", File(path))
        textIntent.putExtra(Intent.EXTRA_STREAM, uri)
        textIntent.type = "audio/*"
        startActivity(Intent.createChooser(textIntent, "分享到"))
        finish()
    }
}
