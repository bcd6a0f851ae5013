/*
 * Formats an input index as an FFmpeg stream label, so 2 becomes [2:0].
 */
package media.ffmpeg

object SegmentFormatter : (Int) -> CharSequence {
    override fun invoke(index: Int): CharSequence = "[$index:0]"
}
