package media.ffmpeg

import android.util.Log
import com.arthenica.ffmpegkit.FFmpegKitConfig

object FfmpegExecutor {
    fun executeAsync(
        sessionTag: String?,
        timeout: Long,
        cmds: String,
        listener: ExecutionListener?
    ) {
        Log.e("executeAsynchronous:命令", cmds)
        val logCb = androidx.navigation.ui.c_2(2, sessionTag, listener)
        val statsCb = androidx.constraintlayout.core.state.b_2(24)
        val completeCb = FileUtils(timeout, listener)
        FFmpegKitConfig.a
        val args = splitCommandLine(cmds)
        val session = s0.a_2(args, logCb, statsCb, completeCb, FFmpegKitConfig.i)
        val future =
            p.a_2(session)
        session.i = FFmpegKitConfig.f.submit(future)
    }

    // Splits on spaces outside of quotes; a quote preceded by a backslash is kept literally.
    private fun splitCommandLine(cmds: String): Array<String> {
        val tokens = mutableListOf<String>()
        val current = StringBuilder()
        var inSingle = false
        var inDouble = false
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

    interface ExecutionListener {
        fun onStart()
        fun onProgress(progress: Int)
        fun onFinish()
    }
}
