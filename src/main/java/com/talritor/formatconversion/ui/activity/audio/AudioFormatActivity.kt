/*
 * Plays one audio file in a loop, lets the user pick a target format, sampling rate, bit rate,
 * channel and output name, and then converts the file with an ffmpeg command while showing
 * progress. The chosen values live in mutable fields that the dialog callbacks write and
 * startConversion reads, so the conversion uses whatever was picked last. onInitView reads
 * audioPath, so it needs onInitData to have set it first. The one MediaPlayer follows the
 * lifecycle: it is resumed in onResume, paused in onPause, and released in onDestroy or before
 * onConfirm leaves for MainActivity.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.FormatBean
import com.talritor.formatconversion.databinding.ActivityAudioPlayBinding
import com.talritor.formatconversion.ui.activity.MainActivity
import com.talritor.formatconversion.ui.adapter.FlagDialgItemAdapter
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.BitDialog
import com.talritor.formatconversion.view.CommentDialog
import com.talritor.formatconversion.view.FileConverDialog
import com.talritor.formatconversion.view.HintDialog
import com.talritor.formatconversion.view.ReNameDialog
import com.talritor.formatconversion.view.SamplingRateDialog
import com.talritor.formatconversion.view.SoundTrackDialog
import com.umeng.analytics.MobclickAgent
import app.ads.RewardVideoAds
import app.filetools.KvStore
import app.filetools.MediaScanner
import app.io.FileTools
import app.io.FileUriHelper
import media.ffmpeg.FfmpegCommandBuilder
import media.ffmpeg.FfmpegExecutor
import app.util.strings.CountCache
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.AudioFormatClickDispatcher

/**
 * Implements several dialog and reward listener interfaces, so each dialog reports its choice back
 * into this activity's fields instead of returning a value.
 */
class AudioFormatActivity : BaseActivityKt<ActivityAudioPlayBinding>(), CommentDialog.CommentActionListener,
    ReNameDialog.RenameListener, SamplingRateDialog.SamplingRateListener, BitDialog.FormatSelectListener,
    SoundTrackDialog.SoundTrackListener, FileConverDialog.FileConverDialogListener,
    RewardVideoAds.RewardListener {

    /**
     * These dialogs are held as Lazy objects and reached through .value, so each one is built only
     * on its first use, after the activity exists.
     */
    val hintDialog = lazy { HintDialog(this) }
    val samplingRateDialog = lazy { SamplingRateDialog(this, this) }
    val bitRateDialog = lazy { BitDialog(this, this) }
    val soundTrackDialog = lazy { SoundTrackDialog(this, this) }
    private val fileConverDialog by lazy { FileConverDialog(this, this) }
    val renameDialog = lazy { ReNameDialog(this, this) }

    /**
     * Stays null until onInitView creates it, and is set back to null after release, so every
     * other use checks it first.
     */
    var mediaPlayer: MediaPlayer? = null
    var audioPath = ""
    /**
     * Defaults to mp3, which matches defaultIndex 0 in formatList, so the highlighted item and the
     * value used for conversion agree before any tap.
     */
    var format = "mp3"
    val formatList = ArrayList<FormatBean>()
    private var formatAdapter: FlagDialgItemAdapter? = null
    var outputPath: String = ""
    var outputName: String = ""
    /**
     * Conversion defaults: 16000 Hz, 32 kbps, and channel code 2, which onTrackSelected maps to
     * stereo (0 is right and 1 is left).
     */
    private var samplingRate = 16000
    private var bitRate = 32
    private var channel = 2
    private val currentFormatBean = FormatBean()

    override fun onInitView() {
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // This second assignment replaces the flags set just above, so the final flags are light
        // status bar plus layout fullscreen, without LAYOUT_STABLE.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        initToolBar(binding.toolbar, "")
        binding.tvTitle.text = "音频播放"
        //设置toolBar返回按钮颜色
        val backArrow = ContextCompat.getDrawable(this, R.drawable.ic_back)
        if (backArrow != null) {
            backArrow.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                ), PorterDuff.Mode.SRC_ATOP
            )
        }
        supportActionBar?.setHomeAsUpIndicator(backArrow)
        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(audioPath)
            // The bit rate metadata is in bits per second, and it is shown in kbps below; for
            // example 128000 becomes "128kbps".
            val bitRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            val sampleRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE)
            // Takes the text after the last dot as the current format, so "/x/song.flac" gives
            // "flac"; with no dot, lastIndexOf returns -1 and the whole path is used.
            val curFormat = audioPath.substring(
                audioPath.lastIndexOf(".") + 1, audioPath.length
            )
            //初始化时间来命名
            outputName = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis()))
            binding.curFormat.text = curFormat
            sampleRate?.let {
                binding.samplingRateText.text = "${it}hz"
            }
            binding.fileNameText.text = outputName
            if (bitRate != null) {
                binding.bitRateText.text = (bitRate.toInt() / 1000).toString() + "kbps"
            }
        } catch (e: Exception) {
            // 解析异常时保持默认音频信息
        }
        // Each row gets a dispatcher with its own index (0 to 3 here, and 4 for the convert button
        // in onInitClick), so one listener class tells the taps apart.
        binding.fileNameLay.setOnClickListener(AudioFormatClickDispatcher(this, 0))
        binding.samplingRateLay.setOnClickListener(AudioFormatClickDispatcher(this, 1))
        binding.bitRateLay.setOnClickListener(AudioFormatClickDispatcher(this, 2))
        binding.soundTrackLay.setOnClickListener(AudioFormatClickDispatcher(this, 3))
        try {
            Log.i("AudioPlayActivity", "initMediaPlayer()  mAudioUrl=" + audioPath)
            // prepare() is synchronous, so the file is loaded before start(); if a player already
            // exists and is paused, it is only restarted.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setDataSource(audioPath)
                mediaPlayer?.prepare()
                mediaPlayer?.start()
            } else if (!mediaPlayer!!.isPlaying) {
                mediaPlayer?.start()
                binding.ivPlay.setImageDrawable(getDrawable(R.mipmap.ic_audio_play))
            }
            mediaPlayer?.setOnCompletionListener {
                // 播放结束后重新开始播放
                mediaPlayer?.start()
            }
            // Looping is enabled after the completion listener is set, so the track repeats while
            // the screen is open.
            mediaPlayer?.isLooping = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.i("AudioPlayActivity", "initMediaPlayer()  Exception=" + e)
        }
        formatList.run {
            add(FormatBean("mp3"))
            add(FormatBean("aac"))
            add(FormatBean("m4a"))
            add(FormatBean("wav"))
            add(FormatBean("flac"))
            add(FormatBean("amr"))
        }
        // Three columns lay out the six formats in two rows.
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.rlList.layoutManager = gridLayoutManager
        (binding.rlList.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        formatAdapter = FlagDialgItemAdapter(this)
        binding.rlList.adapter = formatAdapter
        formatAdapter!!.setNewInstance(formatList)
        formatAdapter!!.setSelectedPosition(defaultIndex)
        // A tap updates both the format used by startConversion and the highlighted item, keeping
        // the two in step.
        formatAdapter!!.setOnItemClickListener { _, _, position ->
            format = formatList[position].fileName.toString()
            formatAdapter!!.setSelectedPosition(position)
        }
    }

    override fun onInitData() {
        // toString() on a missing extra gives the text "null" rather than a null value, so
        // audioPath is never null.
        audioPath = intent.getStringExtra("INTENT_KER").toString()
        // After each share event, the Audio_Num counter is reset to 0 and the stored share_type
        // count goes up by one.
        LiveDataBus.get("WX_CODE_SHARE").observe(
            this
        ) {
            KvStore.putValue(0, "Audio_Num")
            val share_type_num = KvStore.getIntOrZero("share_type")!!
            KvStore.putValue(share_type_num + 1, "share_type")
        }
    }

    override fun onInitClick() {
        binding.immediatelyConvertBtn.setOnClickListener(AudioFormatClickDispatcher(this, 4))
        // The switch state is broadcast as one of two separate bus events rather than as a
        // boolean.
        binding.switchButton.setOnCheckedChangeListener { _, check ->
            if (check) {
                LiveDataBus.get("SELECT_ALL").postValue("SELECT_ALL")
            } else {
                LiveDataBus.get("NO_SELECT_ALL").postValue("NO_SELECT_ALL")
            }
        }
        // Toggles playback and swaps the icon; it does nothing if the player failed to build in
        // onInitView.
        binding.ivPlay.setOnClickListener {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                    binding.ivPlay.setImageDrawable(getDrawable(R.mipmap.ic_audio_pause))
                } else {
                    mediaPlayer!!.start()
                    binding.ivPlay.setImageDrawable(getDrawable(R.mipmap.ic_audio_play))
                }
            }
        }
    }

    /**
     * Reads format, samplingRate, bitRate, channel and outputName as they stand at call time,
     * creates an output audio entry named outputName with the chosen extension, and runs the
     * ffmpeg command asynchronously.
     */
    fun startConversion() {
        showLoadingDialog("正在操作中...1%")
        val eventMap = hashMapOf<String, Any>(
            "conversion_format" to format,
            "bit_rate" to bitRate,
            "sampling_rate" to samplingRate,
            "sound_channel" to channel
        )
        MobclickAgent.onEventObject(
            this, "DO_FORMAT_AUDIO", hashMapOf<String, Any>(
                "conversion_format" to format,
                "bit_rate" to bitRate.toString(),
                "sampling_rate" to samplingRate.toString(),
                "sound_channel" to channel.toString()
            )
        )
        // The output location comes from a newly inserted audio URI turned into a file path, and
        // the MediaScanner call in onFinish then uses that path.
        outputPath = FileUriHelper.getFilePath(
            this,
            FileTools.insertNamedAudioUri(this, ".$format", outputName)
        ).toString()
        // The input format is taken from the extension in the same way as in onInitView.
        val inPutFormat = audioPath.substring(
            audioPath.lastIndexOf(".") + 1, audioPath.length
        )
        val command = FfmpegCommandBuilder.buildAudioConvertCommand(
            audioPath,
            inPutFormat,
            outputPath,
            format,
            samplingRate,
            bitRate,
            channel
        )
        FfmpegExecutor.executeAsync(
            "AUIDO_TAG_FORMAT",
            getVideoDuration(audioPath),
            command,
            object : FfmpegExecutor.ExecutionListener {
                // These callbacks hop to the main thread through lifecycleScope before touching
                // the dialog, and they stop once the activity's lifecycle ends.
                override fun onStart() {
                    lifecycleScope.launch(Dispatchers.Main) {
                        showLoadingDialog("正在操作中...1%")
                    }
                }
                override fun onProgress(progress: Int) {
                    lifecycleScope.launch(Dispatchers.Main) { showLoadingDialog("正在操作中..." + progress + "%") }
                }

                override fun onError() {
                    lifecycleScope.launch(Dispatchers.Main) { AudioFormatErrorCoroutine(this@AudioFormatActivity).execute() }
                }

                // On success, refresh events are posted, the dialog is hidden, and the activity
                // finishes only after MediaScanner's callback, so the new file is scanned before
                // the screen closes.
                override fun onFinish() {
                    MobclickAgent.onEvent(
                        this@AudioFormatActivity,
                        "DO_FORMAT_AUDIO_SUCCESS", "DO_FORMAT_AUDIO_SUCCESS"
                    )
                    LiveDataBus.get("REFRESH_AUDIO_LIST").postValue(
                        "REFRESH_AUDIO_LIST"
                    )
                    LiveDataBus.get("LOOK_AUDIO").postValue("LOOK_AUDIO")
                    hideLoadingDialog()
                    MediaScanner(this@AudioFormatActivity, outputPath) {
                        finish()
                    }
                }
            }
        )
    }

    override fun close() {
        finish()
    }

    /**
     * Maps the displayed channel label to the channel code: right channel 0, left channel 1,
     * stereo 2; any other label leaves channel unchanged while still updating the text.
     */
    override fun onTrackSelected(formatBean: FormatBean) {
        binding.soundTrackText.text = formatBean.fileName
        when (formatBean.fileName) {
            "右声道" -> {
                channel = 0
            }
            "左声道" -> {
                channel = 1
            }
            "立体声" -> {
                channel = 2
            }
        }
    }

    override fun onRateSelected(formatBean: FormatBean) {
        binding.samplingRateText.text = "${formatBean.fileName}hz"
        // The chosen label must be a plain number of hertz, because it is parsed directly into
        // samplingRate.
        samplingRate = formatBean.fileName.toInt()
    }

    override fun onFormatSelected(formatBean: FormatBean) {
        Log.i("====", formatBean.fileName)
        binding.bitRateText.text = "${formatBean.fileName}kbps"
        // The value is clamped to the range 32 to 264 kbps, and the label is rewritten to the
        // clamped value; for example 16 becomes 32 and 320 becomes 264.
        bitRate = formatBean.fileName.toString().toInt()
        if (bitRate < 32) {
            bitRate = 32
            binding.bitRateText.text = "${bitRate}kbps"
        }
        if (bitRate > 264) {
            bitRate = 264
            binding.bitRateText.text = "${bitRate}kbps"
        }
    }

    override fun onRename(newName: String) {
        try {
            // The dialog input is cleared before the new name is stored, and it becomes the output
            // file name at the next conversion.
            renameDialog.value.clearInput()
            binding.fileNameText.text = newName
            outputName = newName
        } catch (e: java.lang.Exception) {
            hintDialog.value.showMessage("重命名失败！请重新命名")
        }
    }

    override fun onComment() {
        // Reads MAX_TIMES (0 when absent), subtracts one, and stores the result under the
        // AUIDO_TAG_FORMAT key.
        var max = KvStore.getIntOrZero("MAX_TIMES")!!
        max -= 1
        KvStore.putValue(max, "AUIDO_TAG_FORMAT")
    }

    override fun onDestroy() {
        super.onDestroy()
        // 判断mediaPlayer是否为空，如果不为空，则释放资源
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    override fun onTimeChanged(path: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val uri = FileProvider.getUriForFile(
            this,
            "com.talritor.formatconversion.fileprovider", File(path)
        )
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "audio/*"
        startActivity(Intent.createChooser(shareIntent, "分享到"))
        finish()
    }

    override fun onConfirm() {
        // Releases the player before leaving, so audio does not keep playing into MainActivity.
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        val intent = Intent(this, MainActivity::class.java)
        // Opens MainActivity with a marker extra and posts CLOSE_AUDIO_LIST so that listeners to
        // that event can close.
        intent.putExtra("INTENT_KER", "INTENT_AUDIO_ACCOMPANY")
        startActivity(intent)
        LiveDataBus.get("CLOSE_AUDIO_LIST").postValue("CLOSE_AUDIO_LIST")
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback whenever the screen returns, even if the user had paused it with the
        // play button.
        if (mediaPlayer != null) {
            mediaPlayer!!.start()
            binding.ivPlay.setImageDrawable(getDrawable(R.mipmap.ic_audio_play))
        }
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            // pause() can throw IllegalStateException when the player is not in a pausable state,
            // so the exception is caught and the icon is still set to paused.
            try {
                mediaPlayer!!.pause()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            binding.ivPlay.setImageDrawable(getDrawable(R.mipmap.ic_audio_pause))
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onPurchase() {
        // Loads a reward video with this activity as the listener; a successful result in onResult
        // starts the conversion.
        RewardVideoAds.loadRewardVideo(this, this, this)
    }

    override fun onResult(success: Boolean, toast: String?, conversionType: Int?) {
        // On success the conversion starts and the WATCH_TV_AUDIO_FORMAT count is updated; on
        // failure only the optional message is logged.
        if (success) {
            startConversion()
            CountCache.updateCount("WATCH_TV_AUDIO_FORMAT")
        } else {
            toast?.let { Log.e("===AudioPlayActivity", it) }
        }
    }
}
