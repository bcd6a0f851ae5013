/*
 * Reloads the work audio list when a refresh event arrives. On the fragment's lifecycle scope it
 * clears the list, creates the fixed music folder if it is missing, queries that folder on the IO
 * dispatcher and passes the result to the adapter back on the main thread.
 */
package app.work.ui

import androidx.lifecycle.lifecycleScope
import app.media.AudioFileQuery
import com.talritor.formatconversion.ui.activity.work.WorkAudioFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class AudioRefreshHandler(
    private val fragment: WorkAudioFragment
) : (String) -> Unit {

    /**
     * The refresh value is ignored; any posted string starts a full reload.
     */
    override fun invoke(refresh: String) {
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // 清空音频列表数据
                fragment.audioList.clear()
                val context = fragment.requireContext()
                // 获取音频目录路径
                val audioDir = "/storage/emulated/0/Music/Conver"
                // 检查音频目录是否存在，如果不存在则创建目录
                val audioDirectory = File(audioDir)
                if (!audioDirectory.exists()) {
                    audioDirectory.mkdirs()
                }
                // 在 IO 线程中获取音频列表数据
                fragment.audioList = withContext(Dispatchers.IO) {
                    AudioFileQuery(context, audioDir)
                }
                // 更新音频适配器数据
                fragment.audioAdapter!!.setList(fragment.audioList)
            }
        }
    }
}
