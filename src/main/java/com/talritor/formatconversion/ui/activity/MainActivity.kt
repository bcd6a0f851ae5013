/*
 * Pages and tabs are built once, in onInitView and onInitClick, and each TabClickListener is told
 * which control it serves by a number from 0 to 4. Each onResume reruns the banner rule, so a
 * change of VIP state or of the showAdvert flag shows on the next return to this screen.
 */
package com.talritor.formatconversion.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ads.AdHelper
import app.filetools.KvStore
import app.ui.listener.TabClickListener
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityMainBinding
import com.talritor.formatconversion.ui.adapter.FragmentAdapter
import com.talritor.formatconversion.ui.fragment.AudioToolsFragment
import com.talritor.formatconversion.ui.fragment.ImgToolsFragment
import com.talritor.formatconversion.ui.fragment.VideoToolsFragment

/**
 * The main screen: the audio, video and image tool pages in a pager (pages 0, 1, 2), the three
 * tabs that switch them, the VIP button and the entry to the mine page.
 */
class MainActivity : BaseActivityKt<ActivityMainBinding>() {
    /**
     * The fragments are made with the activity and kept in page order, matching the titles passed
     * to the adapter.
     */
    private val fragments = arrayListOf<Fragment>(AudioToolsFragment(), VideoToolsFragment(), ImgToolsFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out under the status bar, whose icons are drawn dark over the
        // transparent bar set next.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onInitData() {
    }

    override fun onInitView() {
        binding.fg1viewPager.adapter = FragmentAdapter(supportFragmentManager, fragments, arrayListOf("音频", "视频", "图片"))
        // A limit of 3 keeps every page alive while switching, so no page is rebuilt.
        binding.fg1viewPager.offscreenPageLimit = fragments.size
    }

    override fun onInitClick() {
        binding.setLay.setOnClickListener(TabClickListener(this, 0))
        binding.btnVip.setOnClickListener(TabClickListener(this, 1))
        binding.video.setOnClickListener(TabClickListener(this, 2))
        binding.audio.setOnClickListener(TabClickListener(this, 3))
        binding.image.setOnClickListener(TabClickListener(this, 4))
    }

    override fun onResume() {
        super.onResume()
        updateAdBanner()
    }

    /**
     * MinActivity's banner rule: a banner only while "showAdvert" is on and the user isn't VIP.
     */
    private fun updateAdBanner() {
        if (!KvStore.getString("LoginSatus", "UserNotLogin").equals("UserIsVip", false) && KvStore.store!!.decodeBool("showAdvert")) {
            // A banner is loaded only into an empty container, so repeated resumes don't stack
            // banners.
            if (binding.viewAd.childCount == 0) AdHelper.loadBanner(this, this, binding.viewAd)
            binding.viewAd.visibility = View.VISIBLE
        } else {
            binding.viewAd.visibility = View.GONE
            // Clearing the container means that a later resume that allows ads loads a fresh
            // banner.
            binding.viewAd.removeAllViews()
        }
    }
}
