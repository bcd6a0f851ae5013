package media.ffmpeg

import n6.SegmentRange

object SegmentFormatter : (SegmentRange) -> CharSequence {
    override fun invoke(range: SegmentRange): CharSequence = "[${range.start}:0]"
}
