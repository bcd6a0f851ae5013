/*
 * Holds one process-wide list of output paths and the callback type that receives it.
 */
package app.io

object ConvertResults {
    fun interface ResultCallback {
        fun onResult(paths: ArrayList<String>)
    }

    val convertedPaths: ArrayList<String> = ArrayList<String>()
}
