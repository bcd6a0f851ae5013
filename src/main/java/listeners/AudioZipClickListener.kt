/*
 * Handles clicks on the audio compression screen. Mode 0 toggles the activity's media player and
 * swaps the play/pause icon. Any other mode builds an ffmpeg command that re-encodes the selected
 * file to MP3 at the bitrate chosen on the seek bar. The output goes to a newly inserted audio URI
 * named from the current time, resolved to a file path. The conversion then runs asynchronously
 * under a tag, with the source duration and a callback that is given that output path.
 */
package listeners

import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.View
import app.io.FileTools
import app.io.FileUriHelper
import app.util.strings.addFour
import com.talritor.formatconversion.R
import com.talritor.formatconversion.databinding.ActivityAudioZipBinding
import com.talritor.formatconversion.ui.activity.audio.AudioZipActivity
import com.talritor.formatconversion.ui.activity.audio.AudioZipCallback
import media.ffmpeg.FfmpegExecutor
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 视图点击监听器
 *
 * @param audioZipActivity AudioZipActivity 实例
 * @param mode 0 为播放/暂停，其他为开始压缩
 */
class AudioZipClickListener(
    @JvmField val audioZipActivity: AudioZipActivity,
    @JvmField val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // 点击就暂停或者播放
                if (audioZipActivity.mediaPlayer!!.isPlaying) {
                    (audioZipActivity.binding as ActivityAudioZipBinding).ivPlay.setImageDrawable(
                        audioZipActivity.getDrawable(R.drawable.iv_play))
                    audioZipActivity.mediaPlayer!!.pause()
                } else {
                    (audioZipActivity.binding as ActivityAudioZipBinding).ivPlay.setImageDrawable(
                        audioZipActivity.getDrawable(R.drawable.iv_pause))
                    audioZipActivity.mediaPlayer!!.start()
                }
            }

            else -> {
                audioZipActivity.showLoadingDialog("音频正在处理...")
                // 配置音频输出配置信息
                val sf = SimpleDateFormat("yyMMdd_HHmmss")
                val date = Date(System.currentTimeMillis())
                val uri = FileTools.insertNamedAudioUri(audioZipActivity,
                    ".mp3",
                    sf.format(date) + "音频压缩"
                )
                val audioPathNew = FileUriHelper.getPath(audioZipActivity, uri).toString()

                val file = audioZipActivity.filePath
                val metaRet = MediaMetadataRetriever()
                metaRet.setDataSource(file)
                // The seek bar position is used directly as the kilobit rate, so progress 128
                // becomes the argument 128k.
                val progress = (audioZipActivity.binding as ActivityAudioZipBinding).prossStep.progress
                Log.i("=====", "mProgress：$progress")
                // 原音频时长
                val targetDuration = audioZipActivity.getVideoDuration(file!!)
                //目标码率；单位：k
                val targetKbc = progress.toString() + "k"
                //原文件音频类型
                val audioType = FileTools.getFileExtension(file)!!
                //目标音频类型
                val audioConvertType = "mp3"

                // 音频转换
                val commandArgs: ArrayList<String> = ArrayList()
                commandArgs.add("-i")
                // Paths containing spaces are quoted because the arguments are later joined into
                // one space-separated command string.
                commandArgs.add(if (file.contains(" ")) "\"" + file + "\"" else file)
                commandArgs.add("-b:a")
                commandArgs.add(targetKbc)
                if ("amr" == audioConvertType) {
                    addFour(
                        commandArgs, "-acodec", "amr_nb", "-ar", "8000"
                    )
                    commandArgs.add("-ac")
                    commandArgs.add("1")
                } else {
                    // Only mp3, flac and wav sources get an explicit output format flag.
                    when (audioType) {
                        "mp3", "flac", "wav" -> {
                            commandArgs.add("-f")
                            commandArgs.add(audioConvertType)
                        }
                    }
                    // For an aac source converted to mp3, the libmp3lame encoder is chosen
                    // explicitly.
                    if (audioType == "aac") {
                        if ("mp3" == audioConvertType) {
                            commandArgs.add("-acodec")
                            commandArgs.add("libmp3lame")
                        }
                        if ("m4a" == audioConvertType) {
                            commandArgs.add("-c:a")
                            commandArgs.add("libfdk_aac")
                        }
                    }
                }
                commandArgs.add("-preset")
                commandArgs.add("superfast")
                // 输出文件路径
                commandArgs.add(audioPathNew)

                // Joins the arguments with single spaces and no trailing space. For example, a wav
                // source at 64 gives "-i a.wav -b:a 64k -f mp3 -preset superfast out.mp3".
                val sb = StringBuilder()
                val iterator = commandArgs.iterator()
                while (iterator.hasNext()) {
                    sb.append(iterator.next())
                    if (!iterator.hasNext()) {
                        break
                    }
                    sb.append(" ")
                }
                val command = sb.toString()

                val tag = "AUDIO_TAG_ZIP"
                // The source duration is passed along with the command, and AudioZipCallback
                // receives the output path of the converted file.
                FfmpegExecutor.executeAsync(tag,
                    targetDuration,
                    command,
                    AudioZipCallback(audioZipActivity, audioPathNew)
                )
            }
        }
    }
}
