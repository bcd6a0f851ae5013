package app.io

/**
 * A media file's type from its name's extension, numbered as its callers test them: 1..7 audio,
 * 11..13 MIDI-style audio, 21..25 video; null for any other extension.
 */
object FileTypeUtils {
    class FileType(val typeCode: Int)

    /**
     * Aliases share codes: oga with ogg, 3gpp with 3gp, 3gpp2 with 3g2.
     */
    private val typeCodes = mapOf(
        "mp3" to 1, "m4a" to 2, "wav" to 3, "amr" to 4, "awb" to 5, "wma" to 6, "ogg" to 7, "oga" to 7,
        "mid" to 11, "midi" to 11, "xmf" to 11, "rtttl" to 11, "smf" to 12, "imy" to 13,
        "mp4" to 21, "m4v" to 22, "3gp" to 23, "3gpp" to 23, "3g2" to 24, "3gpp2" to 24, "wmv" to 25
    )

    fun getFileType(name: String): FileType? =
        typeCodes[name.substringAfterLast('.', "").lowercase()]?.let { FileType(it) }
}
