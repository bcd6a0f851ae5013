/*
 * Trims an audio file with a waveform editor, a live preview and an FFmpeg job. onInitData reads
 * the source path from the intent and has FFmpeg draw a waveform PNG. onInitView then starts a
 * MediaPlayer preview, and progressTask polls its position every 20 ms through progressHandler to
 * move the playhead. The range set on the waveform or in the time dialog lives in startMs and
 * endMs, and setTime copies it into the labels. onCutClick checks a usage count and the stored
 * login status, then startCutOperation builds and runs the FFmpeg command; the share and reward
 * callbacks re-run that cut with the stored useTail flag.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityAudioCutBinding
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.CommentDialog
import com.talritor.formatconversion.view.HintDialog
import com.talritor.formatconversion.view.TimeSettingDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.AudioCutClickListener
import listeners.AudioCutEditListener
import listeners.CompletionHandler
import listeners.ActivityFinishDispatcher
import listeners.AudioCutSpeedListener
import listeners.AudioCutVolumeListener
import listeners.AudioCutSpectrumCallback
import app.imagelist.listeners.ZipOptionCheckListener
import util.ClientInfo
import app.filetools.KvStore
import app.filetools.MediaScanner
import app.io.FileTools
import app.io.FileUriHelper
import com.tencent.tauth.UiError
import com.tencent.tauth.Tencent
import app.qqlogin.UiListener
import app.ui.listener.IndexedObserver
import app.ads.RewardVideoAds
import media.ffmpeg.FfmpegCommandBuilder
import media.ffmpeg.FfmpegExecutor
import app.util.strings.CountCache

/**
 * 音频裁剪 Activity：带可视化波形裁剪界面。
 * 流程：显示波形 → 拖拽设置裁剪范围 → 预览播放 → FFmpeg 裁剪 → 输出结果。
 */
class AudioCutActivity : BaseActivityKt<ActivityAudioCutBinding>(), TimeSettingDialog.TimeSetListener ,
    RewardVideoAds.RewardListener{
    /**
     * Source audio path, read from the "INTENT_KER" extra in onInitData; later code unwraps it
     * with !!, so it must be present.
     */
    var srcPath: String? = null
    var player: MediaPlayer? = null
    /**
     * Derived from the range by integer division by 2000, so a 10000 ms range gives 5; it is the
     * ceiling used to clamp the fade lengths.
     */
    var durationSec = 0
    /**
     * Range bounds in milliseconds on the source timeline, passed straight into the FFmpeg trim
     * arguments.
     */
    var startMs:Long = 0
    var endMs:Long = 0
    /**
     * Dialogs are built on first use, so nothing is created unless a message or the time picker is
     * needed.
     */
    val hintDialog: Lazy<HintDialog> = lazy { HintDialog(this) }
    val timeSettingDialog: Lazy<TimeSettingDialog> = lazy { TimeSettingDialog(this, this) }
    /**
     * Fade lengths in whole units placed directly into the afade d= option; 0 means no fade.
     */
    var fadeInSec=0
    var fadeOutSec=0
    var unusedFlag=false
    /**
     * Remembers the last userVip argument so that share and reward callbacks repeat the same kind
     * of cut.
     */
    var useTail=false
    var outPath=""
    var dstPath=""
    /**
     * Neutral defaults: speed 1 and volume 1 leave the preview and the output unchanged.
     */
    var speed=1f
    var volume=1f
    var ffmpegCommand=""
    var position = 0L
    fun updateDuration() {
        durationSec = ((endMs - startMs) / 2000).toInt()
    }

    /**
     * The first call creates, prepares and starts the player synchronously; later calls only
     * resume it if it is paused.
     */
    fun setMediaPlay() {
        try {

            if (player == null) {
                player = MediaPlayer()
                try {
                    player!!.setDataSource(srcPath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    hintDialog.value.showMessage( "文件错误")
                }
                player!!.prepare()
                player!!.start()
            } else {
                if (!player!!.isPlaying) {
                    player!!.start()
                }
            }

            binding.imPlay.setImageResource(R.mipmap.suspend)
            // Speed, volume and the completion handler are applied again on every call, so
            // resuming picks up slider changes.
            player!!.playbackParams = player!!.getPlaybackParams().setSpeed(speed)
            player!!.setVolume(volume, volume)
            player!!.setOnCompletionListener(CompletionHandler(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        binding.audioEditView.setDuration(player!!.duration)
        // Each successful call resets the end of the range to the full length of the track.
        endMs = player!!.duration.toLong()
        val totalTime = player!!.duration

        setTime()
        // Any pending poll is removed before a new one is posted, so repeated play taps never run
        // two polling loops.
        progressHandler.removeCallbacks(progressTask)
        progressHandler.postDelayed(progressTask, 20)
    }



    fun startCutOperation(userVip: Boolean) {
        useTail=userVip
        // Fades that are set but longer than durationSec are cut down to it, so fadeInSec 8 with
        // durationSec 5 becomes 5.
        durationSec =  if(userVip) {(startMs+ (player!!.duration - endMs) / 2000).toInt()}else{
            ((endMs - startMs) / 2000).toInt()
        }
        if (fadeInSec != 0 && fadeInSec > durationSec) {
            fadeInSec = durationSec
        }
        if (fadeOutSec != 0 && fadeOutSec > durationSec) {
            fadeOutSec = durationSec
        }
        // The output is a new audio entry ending in ".mp3", named from a yyMMdd_HHmmss stamp, and
        // converted to a file path for FFmpeg.
        outPath =
            FileUriHelper.uriToPath(this@AudioCutActivity,   FileTools.insertNamedAudioUri(this@AudioCutActivity,".mp3",SimpleDateFormat("yyMMdd_HHmmss").format(Date(System.currentTimeMillis()))+"音频剪辑")).toString()
        if(userVip){
            // When the range reaches the end of the track there is no tail to keep, so only [0,
            // startMs] is trimmed out.
            if(endMs==player!!.duration.toLong()){
                ffmpegCommand = FfmpegCommandBuilder.buildTrimCommand(
                    srcPath!!,
                    0,
                    startMs,
                    fadeInSec,
                    fadeOutSec,
                    volume,
                    speed,
                    outPath
                )
            }else{
                // 保留选区两侧：拼接 [0, startMs] 与 [endMs, 总时长] 两段
                val n = srcPath!!
                val time1 = startMs
                val time2 = endMs
                val totalTimeMS = player!!.duration.toLong()
                val fadeIn = fadeInSec
                val fadeOut = fadeOutSec
                val v = volume
                val speed = speed
                val output = outPath
                // Fade-out start on the joined audio in seconds: total 60000, start 10000, end
                // 50000 and fade-out 3 give (10000 + 10000) / 1000 - 3 = 17.0. This is the
                // timeline before atempo, which is applied last.
                val startFadeOut = (totalTimeMS - time2 + time1) / 1000.0 - fadeOut
                val part0 = "[0:a]atrim=0ms:${time1}ms,asetpts=PTS-STARTPTS[a0]"
                val part1 = "[1:a]atrim=${time2}ms:${totalTimeMS}ms,asetpts=PTS-STARTPTS[a1]"
                val volumePart = "[a2]volume=$v[a3]"
                // Each branch chains labels a0/a1 → concat a2 → volume a3 → optional fades →
                // atempo, which has no output label, so the last node feeds the output.
                val finalFilter = when {
                    fadeIn != 0 && fadeOut != 0 -> {
                        val fadeInPart = "[a3]afade=t=in:ss=0:d=${fadeIn}[a4]"
                        val fadeOutPart = "[a4]afade=t=out:st=${startFadeOut}:d=${fadeOut}[a5]"
                        val atempoPart = "[a5]atempo=$speed"
                        "$part0;$part1;[a0][a1]concat=n=2:v=0:a=1[a2];$volumePart;$fadeInPart;$fadeOutPart;$atempoPart"
                    }
                    fadeIn != 0 && fadeOut == 0 -> {
                        val fadeInPart = "[a3]afade=t=in:ss=0:d=${fadeIn}[a4]"
                        val atempoPart = "[a4]atempo=$speed"
                        "$part0;$part1;[a0][a1]concat=n=2:v=0:a=1[a2];$volumePart;$fadeInPart;$atempoPart"
                    }
                    fadeIn == 0 && fadeOut != 0 -> {
                        val fadeOutPart = "[a3]afade=t=out:st=${startFadeOut}:d=${fadeOut}[a4]"
                        val atempoPart = "[a4]atempo=$speed"
                        "$part0;$part1;[a0][a1]concat=n=2:v=0:a=1[a2];$volumePart;$fadeOutPart;$atempoPart"
                    }
                    else -> {
                        val atempoPart = "[a3]atempo=$speed"
                        "$part0;$part1;[a0][a1]concat=n=2:v=0:a=1[a2];$volumePart;$atempoPart"
                    }
                }
                val args = mutableListOf<String>()
                fun addInput(n: String) {
                    args.add("-i")
                    // Paths containing spaces are wrapped in quotes because the arguments are
                    // joined into one space-separated string.
                    args.add(if (n.contains(" ")) ("\"" + n + "\"") else n)
                }
                // The same file is added twice, as inputs 0 and 1, so that each atrim in the
                // filter reads its own stream.
                addInput(n)
                addInput(n)
                args.add("-filter_complex")
                args.add(finalFilter)
                args.add("-vn")
                args.add("-preset")
                args.add("superfast")
                args.add(output)
                val command = args.joinToString(" ")
                ffmpegCommand =command

            }
        }else{
            // Without userVip only the selected range [startMs, endMs] is kept.
            ffmpegCommand= FfmpegCommandBuilder.buildTrimCommand(
                srcPath!!,
                startMs,
                endMs,
                fadeInSec,
                fadeOutSec,
                volume,
                speed,
                outPath
            )
        }
        showLoadingDialog("正在转换中...1%")
        FfmpegExecutor.executeAsync("VIDEO_TAG_AUDIO_CUT",getVideoDuration(srcPath!!), ffmpegCommand,
            object : FfmpegExecutor.ExecutionListener {
                override fun onError() {
                    // Listener callbacks switch to the Main dispatcher before doing any UI work.
                    lifecycleScope.launch(Dispatchers.Main) {
                        AudioCutErrorCoroutine(this@AudioCutActivity).execute()}
                }

                override fun onProgress(progress: Int) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        showLoadingDialog("音频正在处理中..." + progress + "%")
                    }
                }
                override fun onFinish() {
                    // The finished file is handed to the media scanner with a dispatcher built
                    // from this activity.
                    MediaScanner(this@AudioCutActivity, outPath, ActivityFinishDispatcher(this@AudioCutActivity, 0))
                }

        })

    }



    fun onCutClick(userVip:Boolean) {
        // The cut runs unless the stored count for this tag has reached MAX_TIMES and the stored
        // login status is not "UserIsVip"; otherwise a dialog offers a reward video or a comment.
        if (!(CountCache.getCount("VIDEO_TAG_AUDIO_CUT") >= CountCache.getCount("MAX_TIMES") && KvStore.getString("LoginSatus", "UserNotLogin") != "UserIsVip")){
            startCutOperation(userVip)
        }else{
            CommentDialog(this@AudioCutActivity,"WATCH_TV_AUDIO_CUT", object : CommentDialog.CommentActionListener {
                override fun onPurchase() {
                    // This activity is the reward listener, so a successful video leads to
                    // onResult, which runs the cut and updates the count.
                    RewardVideoAds.loadRewardVideo(this@AudioCutActivity, this@AudioCutActivity, this@AudioCutActivity)
                }

                override fun onComment() {
                    KvStore.putValue(KvStore.getIntOrZero("MAX_TIMES")!! - 1, "VIDEO_TAG_AUDIO_CUT")
                }
            }).show()
        }

    }

    /**
     * Starts the preview playback as soon as the view is set up, before any range has been chosen.
     */
    @SuppressLint("SetTextI18n")
    override fun onInitView() {
        initToolBar(binding.toolbar,"")
        binding.tvTitle.setText("音频裁剪")
        setMediaPlay()
        binding.audioEditView.setOnScrollListener(AudioCutEditListener(this))
        binding.sbVoiceStep.setOnSeekBarChangeListener(AudioCutSpeedListener(this))
        binding.sbVolume.setOnSeekBarChangeListener(AudioCutVolumeListener(this))

    }



    override fun onInitClick() {
        // Every button shares one listener class, told apart only by the integer code passed with
        // it.
        binding.imStartAdd.setOnClickListener(AudioCutClickListener (this,0))
        binding.imStartReduce.setOnClickListener(AudioCutClickListener (this,7))
        binding.imEndAdd.setOnClickListener(AudioCutClickListener (this,8))
        binding.imEndReduce.setOnClickListener(AudioCutClickListener (this,9))
        binding.imPlay.setOnClickListener(AudioCutClickListener (this,10))
        binding.viewSetStartTime.setOnClickListener(AudioCutClickListener (this,11))
        binding.viewSetEndTime.setOnClickListener(AudioCutClickListener (this,12))
        binding.danChuAdd.setOnClickListener(AudioCutClickListener (this,13))
        binding.danRuAdd.setOnClickListener(AudioCutClickListener (this,14))
        binding.danChuSub.setOnClickListener(AudioCutClickListener (this,15))
        binding.danRuSub.setOnClickListener(AudioCutClickListener (this,1))
        binding.changeStartTime.setOnClickListener(AudioCutClickListener (this,2))
        binding.changeEndTime.setOnClickListener(AudioCutClickListener (this,3))
        binding.viewDelete.setOnClickListener(AudioCutClickListener (this,4))
        binding.viewSave.setOnClickListener(AudioCutClickListener (this,5))
        binding.viewCheck.setOnClickListener(AudioCutClickListener (this,6))
        binding.rgFormat.setOnCheckedChangeListener(ZipOptionCheckListener(this, 2))
    }

    override fun onInitData() {
        val decorView = getWindow().getDecorView()
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.setSystemUiVisibility(option)

        val window = getWindow()
        window.setStatusBarColor(Color.TRANSPARENT)

        // This second call replaces the flags set above, so LAYOUT_STABLE is dropped and a light
        // status bar is requested.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        srcPath = intent.getStringExtra("INTENT_KER")
        // The waveform image goes to a new PNG entry named with a timestamp; onDestroy deletes it.
        dstPath = (FileUriHelper.uriToPath(this, FileTools.insertTimestampPictureUri(this, ".png", "频谱图")))!!
        val src = srcPath!!
        val args = mutableListOf<String>()
        args.add("-i")
        args.add(if (src.contains(" ")) "\"" + src + "\"" else src)
        args.add("-filter_complex")
        // compand evens out loudness before showwavespic draws an 800x180 image, and -frames:v 1
        // writes a single frame.
        args.add("compand,showwavespic=s=800x180:colors=#04C15F")
        args.add("-frames:v")
        args.add("1")
        args.add(dstPath)
        val cmd = args.joinToString(" ")
        FfmpegExecutor.executeAsync("", 0, cmd, AudioCutSpectrumCallback(this))
        val wxLiveDataBus = LiveDataBus.with("WX_CODE_SHARE")
        // The observer is sticky, so a value posted before it was attached is also delivered; each
        // delivery increments share_type and runs the cut again.
        wxLiveDataBus.observeSticky(this, IndexedObserver<Any?>(9) { o ->
            val code = o as String


            KvStore.putValue( KvStore.getIntOrDefaultNeg("share_type")!!+1, "share_type")
            startCutOperation(this.useTail)
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the Tencent SDK, which reports back through shareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
    }

    val shareListener = object : UiListener {
        override fun onError(e: UiError?) {
            Log.d("===44" + "onError", "-----" + e!!.errorDetail + "-----" + e.errorCode + e.errorMessage)
        }
        override fun onComplete(response: Any) {
            Log.d("====444" + "onComplete", "onComplete")

            // A completed share increments share_type and then runs the cut with the stored
            // useTail.
            KvStore.putValue(( KvStore.getIntOrDefaultNeg("share_type")!!+1), "share_type")
            startCutOperation(useTail)

        }

        override fun onCancel() {
            Log.d("====44" + "onCancel", "onCancel")
        }
    }





    /**
     * msg.what carries the playback position in milliseconds, and it is used both for the playhead
     * and for the time label.
     */
    val progressHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {

            val curr = msg.what.toFloat()
            binding.audioEditView.setPlayPosition(curr)
            binding.tvCurrentPositionTime.setText(ClientInfo.formatTime(msg.what.toLong()))
        }
    }

    val progressTask = object : Runnable {
        override fun run() {

            // Polling stops rescheduling itself once playback pauses or ends, so setMediaPlay must
            // post it again to resume.
            if (player != null && player!!.isPlaying) {
                val currentPosition = player!!.currentPosition
                progressHandler.sendEmptyMessage(currentPosition)
                progressHandler.postDelayed(this, 20)
            }
        }
    }


    // The range picked on the waveform becomes the cut range.
    fun updateRange() {
        // Only the end is read from the view here; setTime then refreshes every time label.
        endMs = binding.audioEditView.selectedEnd
        setTime()
    }

    fun clearDanFocus() {
        binding.viewDanRu.clearFocus()
        binding.viewDanChu.clearFocus()
    }

    // Applies the chosen speed and volume to the preview, as setMediaPlay does.
    fun updateSpeed() {
        // Does nothing until setMediaPlay has created the player.
        player?.let {
            it.playbackParams = it.playbackParams.setSpeed(speed)
            it.setVolume(volume, volume)
        }
    }

    fun setTime(){
        binding.tvStartTime.setText(ClientInfo.formatTime(startMs))
        // The selection label shows the length endMs - startMs, formatted like the other times.
        binding.tvSelectTime.setText(ClientInfo.formatTime(endMs - startMs ))
        binding.tvEndTime.setText(ClientInfo.formatTime(endMs))
        binding.changeEndTime.setText(ClientInfo.formatTime(endMs))
        binding.changeStartTime.setText(ClientInfo.formatTime(startMs))
    }


    public override fun onDestroy() {
        super.onDestroy()
        // The player is stopped, released and set to null, so no later call can use a released
        // instance.
        if (player != null) {
            player!!.stop()
            player!!.release()
            player=null
        }

        // Pending polls are removed so the Runnable cannot post to the views after destruction.
        progressHandler.removeCallbacks(progressTask)
        val dstF = File(dstPath)
        // The temporary waveform PNG is removed both as a file and through the image helper.
        if (dstF.exists()) {
            FileTools.deleteFile(dstPath)
            FileTools.deleteImageByPath(this, dstPath)
        }

    }

    fun vibrate() {
        val vibrator = this.getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(20)
    }

    /**
     * Called by TimeSettingDialog with the new range in milliseconds; it updates the waveform
     * selection first.
     */
    override fun onTimeSet(start: Long, end: Long) {
        startMs = start
        endMs = end
        binding.audioEditView.setSelectedRange(startMs, endMs)
        if (player != null) {
            // Playback is paused and moved to the new start, so the next play begins inside the
            // range.
            if (player!!.isPlaying) {
                binding.imPlay.setImageResource(2131689510)
                player!!.pause()
            }
            player!!.seekTo(startMs.toInt())
        }
        setTime()
    }

    /**
     * A successful reward runs the cut with the stored useTail and then updates the count for this
     * tag; a failure is only logged.
     */
    override fun onResult(success: Boolean, message: String?, code: Int?) {
        if (success) {
            startCutOperation(useTail)
            CountCache.updateCount("WATCH_TV_AUDIO_CUT")
        } else {
            Log.e("IncentiveTools:", "${message}_____$code")
        }
    }

    companion object {
        const val INDEX_ZERO = 0
    }

}
