/*
 * Runs an FFmpeg command string asynchronously through FFmpegKit, reporting progress of the run to
 * an optional ExecutionListener. The string is split into an argument array by splitCommandLine,
 * which undoes the quoting produced by FfmpegCommandBuilder.quotePath, so no shell parses it.
 * onStart is called before the session is launched, and onFinish or onError when it completes.
 */
package media.ffmpeg

import android.util.Log
import app.lazy.CommonUtils
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.LogCallback
import com.arthenica.ffmpegkit.ReturnCode

object FfmpegExecutor {
    fun executeAsync(
        sessionTag: String?,
        timeout: Long,
        cmds: String,
        listener: ExecutionListener?
    ) {
        Log.e("executeAsynchronous:命令", cmds)
        // On success the session tag is released before onFinish; on failure or cancellation only
        // onError runs and the tag is left as is.
        val completeCb = FFmpegSessionCompleteCallback { session ->
            if (ReturnCode.isSuccess(session.returnCode)) {
                CommonUtils.releaseTag(sessionTag)
                listener?.onFinish()
            } else {
                listener?.onError()
            }
        }
        val logCb = LogCallback { log -> Log.d("ffmpeg-kit", log.message) }
        // FileUtils is passed as the statistics callback, built with the timeout and listener.
        val statsCb = FileUtils(timeout, listener)
        val args = splitCommandLine(cmds)
        listener?.onStart()
        FFmpegKit.executeWithArgumentsAsync(args, completeCb, logCb, statsCb)
    }

    // Splits on spaces outside of quotes; a quote preceded by a backslash is kept literally.
    private fun splitCommandLine(cmds: String): Array<String> {
        val tokens = mutableListOf<String>()
        val current = StringBuilder()
        var inSingle = false
        var inDouble = false
        // A backslash is kept in the token, so \' yields both characters; an empty quoted string
        // yields no token because empty tokens are never added, and an unclosed quote runs to the
        // end of the input.
        for (i in cmds.indices) {
            val prev = if (i > 0) cmds[i - 1] else null
            val ch = cmds[i]
            when {
                ch == ' ' && !inSingle && !inDouble -> {
                    if (current.isNotEmpty()) {
                        tokens.add(current.toString())
                        current.setLength(0)
                    }
                }
                // Inside double quotes a single quote is literal, and the double-quote case below
                // mirrors this.
                ch == '\'' && prev != '\\' -> {
                    if (inSingle) {
                        inSingle = false
                    } else if (inDouble) {
                        current.append(ch)
                    } else {
                        inSingle = true
                    }
                }
                ch == '"' && prev != '\\' -> {
                    if (inDouble) {
                        inDouble = false
                    } else if (inSingle) {
                        current.append(ch)
                    } else {
                        inDouble = true
                    }
                }
                else -> current.append(ch)
            }
        }
        if (current.isNotEmpty()) {
            tokens.add(current.toString())
        }
        return tokens.toTypedArray()
    }

    /**
     * onStart and onError default to no-ops; implementers must supply onProgress and onFinish.
     */
    interface ExecutionListener {
        fun onStart() {}
        fun onProgress(progress: Int)
        fun onFinish()
        fun onError() {}
    }
}
