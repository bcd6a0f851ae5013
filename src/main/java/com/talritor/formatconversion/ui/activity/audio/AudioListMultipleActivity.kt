/*
 * Lists scanned music files so several can be chosen at once, sorted before display. The save,
 * file, cancel-all and select-all controls are handed to listener classes keyed by small integer
 * codes. onInitData starts the scan, makes sure the MediaPlayerHolder singleton exists and hooks a
 * CompletionHandler to the shared player. playingIndex records which row is previewing; onPause
 * and onDestroy stop that preview and reset the index to -1.
 */
package com.talritor.formatconversion.ui.activity.audio

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.bean.MediaInfo
import com.talritor.formatconversion.databinding.ActivityAudioListMultipleBinding
import com.talritor.formatconversion.ui.adapter.AudioMergeAdapter
import app.comparator.SortComparator
import listeners.AudioListMultipleClickListener
import listeners.AudioListMultipleItemListener
import listeners.CompletionHandler
import listeners.SelectAllListener
import app.io.MediaScanner
import app.filetools.CompletionForwarder
import app.filetools.MediaPlayerHolder
import java.util.Collections

/**
 * Multi-select audio list with single-item preview playback through the shared
 * MediaPlayerHolder.player.
 */
class AudioListMultipleActivity : BaseActivityKt<ActivityAudioListMultipleBinding>() {

    lateinit var mergeAdapter: AudioMergeAdapter
    /**
     * Read from the launch extra in onInitData. The label checks in onInitView see whatever value
     * this field holds when they run, so the button text there depends on onInitData having
     * already run.
     */
    var tag: String? = ""   //命令码
    /**
     * Index in mergeAdapter.data of the row being previewed; -1 means nothing is playing.
     */
    var playingIndex: Int = -1   //播放项
    /**
     * Points at the holder singleton once onInitData runs; the playback calls themselves go
     * through the static MediaPlayerHolder.player.
     */
    var player: MediaPlayerHolder? = null

    val mediaList = arrayListOf<MediaInfo>()
    val selectedList = arrayListOf<MediaInfo>() //选中音频列表

    override fun onInitView() {
        //状态栏透明并使用深色图标
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initToolBar(binding.toolbar, "音频选择")
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlAudio.layoutManager = layoutManager
        (binding.rlAudio.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mergeAdapter = AudioMergeAdapter(this)
        binding.rlAudio.adapter = mergeAdapter
        //列表子项的点击事件处理
        mergeAdapter.setOnItemClickListener(AudioListMultipleItemListener(this))
        // Taps on the play icon and the animation view go to the same listener class as whole-row
        // taps.
        mergeAdapter.addChildClickViewIds(R.id.iv_play, R.id.avi)
        mergeAdapter.setOnItemChildClickListener(AudioListMultipleItemListener(this))
        mergeAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        // Shown while the adapter has no rows, for example before the scan callback fills it.
        mergeAdapter.setEmptyView(R.layout.layout_empty)
        // For the format tag the label changes only if more than one item is already selected; for
        // the merge tag it always changes.
        if (tag == "AUIDO_TAG_FORMAT"){
            if (selectedList.size > 1){
                binding.saveAudio.setText("立即转换")
            }
        }else if (tag == "AUIDO_TAG_MERGE"){
            binding.saveAudio.setText("立即操作")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // onPause runs before onDestroy and already resets playingIndex, so this block runs only
        // if a preview was started again in between. It also stops and resets the shared player.
        if (playingIndex > -1) {
            player!!
            MediaPlayerHolder.player.pause()
            mergeAdapter.notifyItemChanged(playingIndex)
            playingIndex = -1
            player!!
            if (MediaPlayerHolder.player != null) {
                if (MediaPlayerHolder.player.isPlaying) {
                    MediaPlayerHolder.player.stop()
                }
                MediaPlayerHolder.player.reset()
            }
        }
    }

    override fun onInitClick() {
        binding.run {
            saveAudio.setOnClickListener(AudioListMultipleClickListener(this@AudioListMultipleActivity, 0))
            btnFile.setOnClickListener(AudioListMultipleClickListener(this@AudioListMultipleActivity, 1))
            viewCancelAll.setOnClickListener(AudioListMultipleClickListener(this@AudioListMultipleActivity, 2))
            viewSelectAll.setOnCheckedChangeListener(SelectAllListener(this@AudioListMultipleActivity, 2))
        }
    }

    override fun onInitData() {
        MediaScanner.Launcher.launchMusicScan(this) {
            // Clearing first keeps a repeated scan from duplicating rows, and the list is sorted
            // with comparator key 8 before the adapter gets it.
            mediaList.clear()
            mediaList.addAll(MediaScanner.instance.musicItems)
            Log.i("======AudioListMultipleActivity", "audio=${mediaList.size}")
            Collections.sort(mediaList, SortComparator(8))
            mergeAdapter.setNewInstance(mediaList)
            mergeAdapter.notifyDataSetChanged()
        }
        // Double-checked creation: the second null test inside the lock stops two threads from
        // each building a holder.
        if (MediaPlayerHolder.instance == null) {
            synchronized(MediaPlayerHolder::class.java) {
                if (MediaPlayerHolder.instance == null) {
                    MediaPlayerHolder.instance = MediaPlayerHolder()
                }
            }
        }
        player = MediaPlayerHolder.instance!!
        val completionHandler = CompletionHandler(this, 2)
        // Both calls register on the same player; the second passes the same handler wrapped in
        // CompletionForwarder.
        MediaPlayerHolder.player.setOnCompletionListener(completionHandler)
        MediaPlayerHolder.player?.setOnCompletionListener(CompletionForwarder(completionHandler))
        tag = intent.getStringExtra("INTENT_KER")
    }
    object Launcher {
        fun launch(activity: FragmentActivity, tag: String?) {
            val bundle = Bundle()
            val intent = Intent(activity, AudioListMultipleActivity::class.java)
            bundle.putString("INTENT_KER", tag)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }

    companion object{
        const val defaultCode = 0
    }

    /**
     * Leaving the screen stops the preview. The row's play flag is cleared and the row redrawn so
     * it no longer shows as playing.
     */
    override fun onPause() {
        super.onPause()

        val mergeList = mergeAdapter.data
        if (playingIndex > -1) {
            player!!
            MediaPlayerHolder.player.pause()
            // The flag is set on the MediaInfo object that the adapter holds at that row.
            mergeList[playingIndex].play = false
            mergeAdapter.notifyItemChanged(playingIndex)
            playingIndex = -1
        }
    }
}
