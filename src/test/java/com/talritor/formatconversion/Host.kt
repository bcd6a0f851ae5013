package com.talritor.formatconversion

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import com.android.providers.media.MediaProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import kotlin.math.roundToLong

/**
 * The host's part under Robolectric, what a phone gives the app: its permissions granted, the media
 * store (the stand-in MediaProvider), and the user's media files, made small and real with ffmpeg
 * in the phone's folders and known to the media store and to the MediaMetadataRetriever and
 * MediaPlayer shadows. Call [setUp] at the start of each test (Robolectric resets all of it but the
 * files).
 */
object Host {
    val music: File get() = folder(Environment.DIRECTORY_MUSIC)
    val dcim: File get() = folder(Environment.DIRECTORY_DCIM)
    val pictures: File get() = folder(Environment.DIRECTORY_PICTURES)
    val download: File get() = folder(Environment.DIRECTORY_DOWNLOADS)

    /**
     * Made on each access, because setUp empties the storage.
     */
    private fun folder(type: String) = Environment.getExternalStoragePublicDirectory(type).apply { mkdirs() }

    /** A phone's external storage, where the app's own paths point; emptied by each [setUp] and when the run ends. */
    private val storage = File("/storage/emulated/0").also { Runtime.getRuntime().addShutdownHook(Thread { it.deleteRecursively() }) }

    /**
     * Mounts an empty external storage at a phone's path with the public folders under it, grants
     * every permission the manifest asks for, and registers the media store.
     */
    fun setUp(app: Application = RuntimeEnvironment.getApplication()) {
        // Files survive Robolectric's reset, so each test starts from empty storage.
        storage.deleteRecursively()
        storage.mkdirs()
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The public folders are made under the same root as the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // The user's external storage volume, which Environment.isExternalStorageManager looks at.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        // A manifest that asks for no permissions gives null, so nothing is granted.
        shadowOf(app).grantPermissions(*(info.requestedPermissions ?: emptyArray()))
        // Registered again each time, because Robolectric resets providers between tests.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
    }

    /**
     * Makes [name] in [dir] with ffmpeg's lavfi sources, by its extension: an image (one test-pattern
     * frame), audio (a 440 Hz tone) or else video (test pattern and tone), [seconds] long, pictures
     * [size] wide by high; then [register]s it.
     */
    fun make(dir: File, name: String, seconds: Int = 3, size: String = "320x240"): File {
        val file = File(dir, name)
        // Extensions match case-blind. Any extension not listed makes a video.
        val source = when (file.extension.lowercase()) {
            "jpg", "jpeg", "png", "webp", "bmp", "gif" -> listOf("-f", "lavfi", "-i", "testsrc=size=$size", "-frames:v", "1")
            "mp3", "aac", "m4a", "wav", "flac", "ogg" ->
                listOf("-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds", "-ar", "44100", "-ac", "2")
            else -> listOf("-f", "lavfi", "-i", "testsrc=size=$size:rate=25:duration=$seconds",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds", "-pix_fmt", "yuv420p", "-shortest")
        }
        // -y overwrites an existing file. -nostdin keeps ffmpeg from reading the test's input.
        val process = ProcessBuilder(listOf("ffmpeg", "-v", "error", "-nostdin", "-y") + source + file.path)
            .redirectErrorStream(true).start()
        // Output is read before waitFor, so a full pipe cannot stall the process.
        val output = process.inputStream.bufferedReader().readText()
        // A nonzero exit fails with ffmpeg's own message.
        check(process.waitFor() == 0) { "ffmpeg could not make $file: $output" }
        register(file)
        return file
    }

    /**
     * What a phone does for a file that is on disk: its media scanner records it in the media store,
     * and the media framework reads its duration, bitrate, sample rate, width and height (here
     * ffprobe's reading, told to the shadows). Files the app writes are told nothing until a test
     * registers them. Returns the file's media store Uri.
     */
    fun register(file: File): Uri? {
        val info = MediaProvider.probe(file)
        info["duration"]?.let {
            // ffprobe gives seconds as decimal text, so "3.000000" becomes 3000 ms, rounded.
            val ms = (it.toDouble() * 1000).roundToLong()
            ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "$ms")
            // The shadow player gets this duration in ms and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(ms.toInt(), 0))
        }
        mapOf(
            "bit_rate" to MediaMetadataRetriever.METADATA_KEY_BITRATE,
            "sample_rate" to MediaMetadataRetriever.METADATA_KEY_SAMPLERATE,
            "width" to MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
            "height" to MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
        ).forEach { (name, key) -> info[name]?.let { ShadowMediaMetadataRetriever.addMetadata(file.path, key, it) } }
        val result: Bundle? = RuntimeEnvironment.getApplication().contentResolver
            .call(MediaStore.AUTHORITY, "scan_file", file.path, null)
        @Suppress("DEPRECATION")
        return result?.getParcelable(Intent.EXTRA_STREAM)
    }

    /** ffprobe's reading of [file]: format_name, duration (s), bit_rate, sample_rate, width, height. */
    fun probe(file: File): Map<String, String> = MediaProvider.probe(file)

    /** What ffprobe prints, errors included, for [args] (e.g. "-show_entries", "stream=codec_name", "-of", "csv=p=0", path). */
    fun ffprobe(vararg args: String): String {
        val p = ProcessBuilder(listOf("ffprobe", "-v", "error") + args).redirectErrorStream(true).start()
        // The exit code is ignored. Errors show up in the returned text instead.
        return p.inputStream.bufferedReader().readText().trim().also { p.waitFor() }
    }

    /** The size that the media store's [table] (e.g. MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) records for [file], or null when it has no row for it. */
    fun mediaRow(table: Uri, file: File): Long? = RuntimeEnvironment.getApplication().contentResolver
        .query(table, arrayOf(MediaStore.MediaColumns.SIZE), "_data=?", arrayOf(file.path), null)!!
        .use { if (it.moveToFirst()) it.getLong(0) else null }
}

/**
 * What a phone's MediaPlayer gives and Robolectric's shadow leaves null: the playback params (speed,
 * pitch) the player was last set to, normal speed at first. Installed for every test and the start
 * by src/test/resources/robolectric.properties.
 */
@Implements(MediaPlayer::class)
class HostMediaPlayer : ShadowMediaPlayer() {
    /**
     * Unset speed and pitch read as normal until the app sets params.
     */
    private var params: PlaybackParams = PlaybackParams().allowDefaults()

    @Implementation
    protected fun getPlaybackParams(): PlaybackParams = params

    @Implementation
    protected fun setPlaybackParams(params: PlaybackParams) {
        // Kept as given, so the getter returns the very object that was set.
        this.params = params
    }
}
