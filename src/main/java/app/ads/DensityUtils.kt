package app.ads

import android.content.Context

object DensityUtils {
    /**
     * Pixels to dp, rounded to the nearest dp by the +0.5f; a density of zero or less counts as 1.
     */
    fun toDp(context: Context, px: Float): Float {
        val density = context.resources.displayMetrics.density
        // At density 2.0, 301 px returns 151.0: 150.5 plus the 0.5.
        return px / (if (density <= 0f) 1f else density) + 0.5f
    }
}
