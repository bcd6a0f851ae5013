package common

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object ThumbUtils {
    /** The bitmap as PNG bytes, for a share's thumbnail (WXMediaMessage.thumbData). */
    fun bitmapToBytes(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the 100 is ignored; the size of the bytes follows the bitmap's pixel
        // size.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }
}
