/*
 * Reloads the work image list when a refresh event arrives. On the fragment's lifecycle scope it
 * clears the list, creates the fixed picture and download folders if missing, queries both
 * together on the IO dispatcher and passes the combined result to the adapter on the main thread.
 */
package app.work.ui

import androidx.lifecycle.lifecycleScope
import app.media.ImageAndPdfQuery
import com.talritor.formatconversion.ui.activity.work.WorkImgFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class ImgRefreshHandler(
    private val fragment: WorkImgFragment
) : (String) -> Unit {

    /**
     * The refresh value is ignored; any posted string reloads images and PDFs together.
     */
    override fun invoke(refresh: String) {
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // 清空图片列表数据
                fragment.imgList.clear()
                val context = fragment.requireContext()
                // 获取图片目录路径和文件目录路径
                val imgDir = "/storage/emulated/0/Pictures/Conver"
                val pdfDir = "/storage/emulated/0/Download/ConverFile"
                // 检查图片目录和文件目录是否存在，如果不存在则创建目录
                val imgDirectory = File(imgDir)
                if (!imgDirectory.exists()) imgDirectory.mkdirs()
                val pdfDirectory = File(pdfDir)
                if (!pdfDirectory.exists()) pdfDirectory.mkdirs()
                // 在 IO 线程中获取图片和文件数据
                fragment.imgList = withContext(Dispatchers.IO) {
                    // Only the query leaves the main thread; the assignment and the adapter update
                    // run on Main.
                    ImageAndPdfQuery(context, imgDir, pdfDir)
                }
                // 更新图片适配器数据
                fragment.imgAdapter!!.setList(fragment.imgList)
            }
        }
    }
}
