/*
 * Builds FFmpeg command lines as single space-joined strings for audio conversion, audio trimming
 * with volume, fades and tempo, AVI output and video conversion. Each builder collects arguments
 * in a list, starting with -i and the input and ending with the output path, then joins them with
 * spaces. Paths passed through quotePath keep their spaces and quotes when FfmpegExecutor splits
 * the string back into arguments, because that splitter honours single and double quotes.
 */
package media.ffmpeg

object FfmpegCommandBuilder {
    fun buildAudioConvertCommand(
        audioPath: String,
        srcFormat: String?,
        dstPath: String,
        dstAudioFormat: String,
        samplerate: Int,
        bitrate: Int,
        mChannelCode: Int,
    ): String {
        // Options placed between the input and the final output path apply to the output, so every
        // codec, rate and filter option here lands in that span.
        val ffmpegCmd = mutableListOf<String>()
        ffmpegCmd.add("-i")
        ffmpegCmd.add(quotePath(audioPath))
        // AMR output is fixed to narrowband at 8000 Hz mono; samplerate, bitrate and mChannelCode
        // are ignored on this branch.
        if (dstAudioFormat == "amr") {
            ffmpegCmd.addAll(listOf("-acodec", "amr_nb", "-ar", "8000"))
            ffmpegCmd.add("-ac")
            ffmpegCmd.add("1")
        } else {
            // The checks below are independent ifs, so several can add options in one call; for
            // example srcFormat aac with dstAudioFormat mp3 gets both -f mp3 and -acodec
            // libmp3lame.
            if (dstAudioFormat == "mp3" || dstAudioFormat == "wav" || dstAudioFormat == "flac") {
                ffmpegCmd.add("-f")
                ffmpegCmd.add(dstAudioFormat)
            }
            if (srcFormat == "aac" && dstAudioFormat == "mp3") {
                ffmpegCmd.add("-acodec")
                ffmpegCmd.add("libmp3lame")
            }
            if (srcFormat == "mid" && dstAudioFormat == "mp3") {
                ffmpegCmd.add("-acodec")
                ffmpegCmd.add("libmp3lame")
            }
            // awb output uses the wideband AMR encoder but writes it with the amr container
            // format.
            if (dstAudioFormat == "awb") {
                ffmpegCmd.addAll(listOf("-c:a", "amr_wb", "-f", "amr"))
            }
            if (srcFormat == "mid" && dstAudioFormat == "pcm") {
                ffmpegCmd.add("-acodec")
                ffmpegCmd.add("pcm_s16le")
            }
            if (srcFormat == "aac" && dstAudioFormat == "m4a") {
                ffmpegCmd.add("-c:a")
                ffmpegCmd.add("libfdk_aac")
            }
            // Codes 0 and 2 give the same map, and any other code leaves the map empty, so the
            // filter is just channelmap=; it is only added below for source formats outside the
            // listed set.
            var channel = when (mChannelCode) {
                0 -> "1-1|1-1"
                1 -> "1-0|1-0"
                2 -> "1-1|1-1"
                else -> ""
            }
            channel = "channelmap=$channel"
            // Sample rate is passed as a plain number and bitrate in kilobits, so samplerate 44100
            // and bitrate 128 give -ar 44100 -ab 128k.
            ffmpegCmd.add("-ar")
            ffmpegCmd.add("" + samplerate)
            ffmpegCmd.add("-ab")
            ffmpegCmd.add("${bitrate}k")
            // The listed formats get fixed two-channel output through -ac 2; any other srcFormat,
            // including null, goes through the channelmap filter instead.
            when (srcFormat) {
                "aac", "m4a", "mp3", "wav", "flac" -> {
                    ffmpegCmd.add("-ac")
                    ffmpegCmd.add("2")
                }

                else -> {
                    ffmpegCmd.add("-af")
                    ffmpegCmd.add(channel)
                }
            }
        }
        ffmpegCmd.add("-vn")
        ffmpegCmd.add("-preset")
        ffmpegCmd.add("superfast")
        ffmpegCmd.add(quotePath(dstPath))
        return ffmpegCmd.joinToString(" ")
    }

    fun buildTrimCommand(
        src: String,
        startMs: Long,
        endMs: Long,
        mFadeIn: Int,
        mFadeOut: Int,
        mMuteRatio: Float,
        mRatio: Float,
        dstPath: String,
    ): String {
        // Length in seconds of the trimmed span, used to place the fade-out; startMs 2000 and
        // endMs 12000 give 10.0, so mFadeOut 3 starts fading at 7.0 for 3 seconds.
        val duration = (endMs - startMs) / 1000.0
        val mlStart = startMs
        // Stages are chained through labels: trim and reset timestamps to zero, scale volume by
        // mMuteRatio, optional fades, then atempo by mRatio as the unlabelled last stage that
        // becomes the output.
        val audio1 = "[0:a]atrim=${mlStart}ms:${endMs}ms,asetpts=PTS-STARTPTS[aud1]"
        val audio2 = "[aud1]volume=$mMuteRatio[aud2]"
        // The four branches differ only in which fades are present, and label numbers shift so
        // each stage reads the previous one; the fade-out start uses the pre-tempo duration
        // because afade runs before atempo.
        val audioFilter = when {
            mFadeIn != 0 && mFadeOut != 0 -> {
                val audio3 = "[aud2]afade=t=in:ss=0:d=$mFadeIn[aud3]"
                val audio4 = "[aud3]afade=t=out:st=${duration - mFadeOut}:d=$mFadeOut[aud4]"
                val audio5 = "[aud4]atempo=$mRatio"
                "$audio1;$audio2;$audio3;$audio4;$audio5"
            }

            mFadeIn != 0 && mFadeOut == 0 -> {
                val audio3 = "[aud2]afade=t=in:ss=0:d=$mFadeIn[aud3]"
                val audio4 = "[aud3]atempo=$mRatio"
                "$audio1;$audio2;$audio3;$audio4"
            }

            mFadeIn == 0 && mFadeOut != 0 -> {
                val audio3 = "[aud2]afade=t=out:st=${duration - mFadeOut}:d=$mFadeOut[aud3]"
                val audio4 = "[aud3]atempo=$mRatio"
                "$audio1;$audio2;$audio3;$audio4"
            }

            else -> {
                val audio3 = "[aud2]atempo=$mRatio"
                "$audio1;$audio2;$audio3"
            }
        }
        val ffmpegCmd = mutableListOf<String>()
        ffmpegCmd.add("-i")
        ffmpegCmd.add(quotePath(src))
        ffmpegCmd.add("-filter_complex")
        // The filter graph is added without quoting, so it stays one argument only while the
        // interpolated numbers contain no spaces or quotes.
        ffmpegCmd.add(audioFilter)
        ffmpegCmd.add("-vn")
        ffmpegCmd.add("-preset")
        ffmpegCmd.add("superfast")
        ffmpegCmd.add(dstPath)
        return ffmpegCmd.joinToString(" ")
    }

    fun quotePath(value: String): String {
        // Values without spaces or quotes are returned unchanged, since the splitter keeps them
        // whole anyway.
        if (value.none { it == ' ' || it == '\'' || it == '"' }) return value
        // Single quotes by default, double quotes around single-quote characters; a backslash
        // never directly precedes a quote that opens or closes a section.
        val body = value.trimEnd('\\')
        val out = StringBuilder()
        var mode: Char? = null
        for (i in body.indices) {
            val ch = body[i]
            // For a backslash, next is the first non-backslash character at or after i, so a whole
            // run of backslashes joins the section of the character it precedes; trimming trailing
            // backslashes guarantees that character exists.
            val next = if (ch == '\\') body[body.indexOfFirst { it != '\\' }.let { if (it < i) i + body.substring(i).indexOfFirst { c -> c != '\\' } else it }] else ch
            // A single quote needs a double-quoted section and a double quote a single-quoted one;
            // other characters stay in the current section, or open a single-quoted one at the
            // start. Example: it's a becomes 'it'"'s a".
            val wanted = when (next) {
                '\'' -> '"'
                '"' -> '\''
                else -> mode ?: '\''
            }
            // Switching closes the current quote and opens the other with no space between, which
            // the splitter reads as one continuous argument.
            if (wanted != mode) {
                if (mode != null) out.append(mode)
                out.append(wanted)
                mode = wanted
            }
            out.append(ch)
        }
        if (mode != null) out.append(mode)
        out.append(value, body.length, value.length)
        return out.toString()
    }

    /**
     * Re-encodes to an AVI container with libx264 video and aac audio.
     */
    fun buildAviCommand(srcVideo: String, destPath: String): String {
        val ffmpegCmd = mutableListOf<String>()
        ffmpegCmd.add("-i")
        ffmpegCmd.add(quotePath(srcVideo))
        ffmpegCmd.add("-f")
        ffmpegCmd.add("avi")
        ffmpegCmd.add("-vcodec")
        ffmpegCmd.add("libx264")
        ffmpegCmd.add("-acodec")
        ffmpegCmd.add("aac")
        ffmpegCmd.add("-preset")
        ffmpegCmd.add("superfast")
        ffmpegCmd.add(quotePath(destPath))
        return ffmpegCmd.joinToString(" ")
    }

    fun buildVideoConvertCommand(
        videoPath: String,
        videoFormat: String,
        intRate: Int,
        dstPath: String,
        mCode: String,
        mBitrate: String,
    ): String {
        val ffmpegCmd = mutableListOf<String>()
        ffmpegCmd.add("-i")
        ffmpegCmd.add(quotePath(videoPath))
        // Only non-mpeg outputs are scaled and rate-set: mCode goes straight into the scale filter
        // and intRate becomes -r.
        if (videoFormat != "mpeg") {
            ffmpegCmd.add("-vf")
            ffmpegCmd.add("scale=$mCode")
            ffmpegCmd.add("-r")
            ffmpegCmd.add("" + intRate)
        }
        // mpeg output uses libx264 with libmp3lame audio; every other format gets libx264 with
        // aac, and 3gp also forces the container with -f 3gp.
        if (videoFormat == "mpeg") {
            ffmpegCmd.add("-vcodec")
            ffmpegCmd.add("libx264")
            ffmpegCmd.add("-acodec")
            ffmpegCmd.add("libmp3lame")
        } else {
            if (videoFormat == "3gp") {
                ffmpegCmd.add("-f")
                ffmpegCmd.add(videoFormat)
                ffmpegCmd.add("-vcodec")
                ffmpegCmd.add("libx264")
                ffmpegCmd.add("-acodec")
                ffmpegCmd.add("aac")
            } else {
                ffmpegCmd.add("-vcodec")
                ffmpegCmd.add("libx264")
                ffmpegCmd.add("-acodec")
                ffmpegCmd.add("aac")
            }
        }
        ffmpegCmd.add(quotePath(dstPath))
        return ffmpegCmd.joinToString(" ")
    }
}
