package app.filetools

/**
 * The last link submitted on the online-extract screen, kept so the field is filled again when
 * the screen comes back.
 */
object LinkStore {
    private const val KEY = "VIDEO_EXTRACT_LINK"

    /**
     * Before any save, or on a null read, this gives an empty string.
     */
    fun getLink(): String = KvStore.getString(KEY, "") ?: ""

    fun saveLink(link: String) = KvStore.putValue(link, KEY)
}
