/*
 * Shows the user's works in three tabs of fragments (audio, video and image) on a ViewPager2
 * linked to a TabLayout. onInitData reads the start tab, fills the fragment list and subscribes to
 * five LiveDataBus events. Each event has a handler that holds this activity, wrapped in an
 * IndexedObserver with its own index. onInitView builds the adapter from that list, so it needs
 * onInitData to have run first. The selection fields and enterMultiSelectMode are public, so code
 * outside the class can drive multi-select mode.
 */
package com.talritor.formatconversion.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.listener.ActionKeyHandler
import app.ui.listener.FilterKeyHandler
import app.ui.listener.IndexedObserver
import app.ui.listener.ModeKeyHandler
import app.ui.listener.SelectionCountUpdater
import app.ui.listener.SelectionExitHandler
import app.ui.listener.WorkListClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.talritor.formatconversion.R
import com.talritor.formatconversion.base.BaseActivityKt
import com.talritor.formatconversion.databinding.ActivityWorkBinding
import com.talritor.formatconversion.ui.activity.work.WorkAudioFragment
import com.talritor.formatconversion.ui.activity.work.WorkImgFragment
import com.talritor.formatconversion.ui.activity.work.WorkVideoFragment
import com.talritor.formatconversion.utils.LiveDataBus
import com.talritor.formatconversion.view.HintDialog
import com.tingniu.audioclip.ui.list.fragment.FragmentViewPagerAdapter
import java.util.ArrayList

class WorkListActivity: BaseActivityKt<ActivityWorkBinding>() {
    private val hintDialog: Lazy<HintDialog> = lazy {
        HintDialog(this)
    }
    private var title: String = ""
    var multiSelect:Boolean = false
    var longClickType: String = ""
    /**
     * Index of the tab shown first: 0 audio, 1 video, 2 image.
     */
    private var startTab:Int = DEFAULT_TAB
    /**
     * Order matters: it must match the tab labels set in onInitView.
     */
    private val fragments = ArrayList<Fragment>()
    val audioFragment = WorkAudioFragment()
    val videoFragment = WorkVideoFragment()
    val imgFragment = WorkImgFragment()
    object Launcher {
        // Passes the start tab under INTENT_KER, the key that onInitData reads.
        fun start(context: BaseActivityKt<*>, int: Int) {
            context.run {
                val bundle = Bundle()
                Intent(context, WorkListActivity::class.java).run {
                    bundle.putInt("INTENT_KER",int)
                    putExtras(bundle)
                    startActivity(this)
                }
            }
        }
    }

    override fun onInitClick() = binding.run {
        // Both buttons share one listener class. The second argument, 0 or 1, tells them apart.
        viewTopClose.setOnClickListener(WorkListClickListener(this@WorkListActivity,0))
        viewSelect.setOnClickListener(WorkListClickListener(this@WorkListActivity,1))
    }

    override fun onInitData(){
        // Falls back to the audio tab when no index was passed.
        startTab = intent.getIntExtra("INTENT_KER", DEFAULT_TAB)
        fragments.add(audioFragment)
        fragments.add(videoFragment)
        fragments.add(imgFragment)
        // Each subscription is tied to this activity's lifecycle and gets a different index, from
        // 4 to 8, so the observers are told apart.
        LiveDataBus.get("ITEM_LONG_CLICK_LISTENER_AUDIO").observeSticky(this, IndexedObserver(4,
            ActionKeyHandler(
            this
        )
        ))
        LiveDataBus.get("ITEM_LONG_CLICK_LISTENER_VIDEO").observeSticky(this, IndexedObserver(5,
            ModeKeyHandler(
                this
            )
        ))
        LiveDataBus.get("ITEM_LONG_CLICK_LISTENER_IMG").observeSticky(this, IndexedObserver(6,
            FilterKeyHandler(
                this
            )
        ))
        LiveDataBus.get("ITEM_SELECT").observeSticky(
            this, IndexedObserver(7, SelectionCountUpdater(this))
        )
        LiveDataBus.get("DELETE_WORK").observeSticky(
            this, IndexedObserver(8, SelectionExitHandler(this))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        // This overwrites the flags set just above, dropping LAYOUT_STABLE and adding dark
        // status-bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
    override fun onInitView() = binding.run {
        val toolbar = binding.toolbar
        initToolBar(toolbar, "我的作品")
        val actionBar: ActionBar? = supportActionBar
        val upArrow = ContextCompat.getDrawable(
            this@WorkListActivity, R.drawable.ic_menu).apply {
                if (this != null) setColorFilter(ContextCompat.getColor(this@WorkListActivity,
                    R.color.black),PorterDuff.Mode.SRC_ATOP)
        }
        actionBar?.run {
            setHomeAsUpIndicator(upArrow)
        }
        viewPager.adapter = FragmentViewPagerAdapter(this@WorkListActivity, fragments)
        // With only three pages, this limit keeps every fragment created while switching tabs.
        viewPager.offscreenPageLimit= 3
        viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(int: Int) {
            }
        })

        // Labels are assigned by position, so they depend on the order in which fragments were
        // added.
        TabLayoutMediator(tabLayoutMain, viewPager) { tab, i ->
            when(i) {
                0 -> tab.text = "音频"
                1 -> tab.text = "视频"
                2 -> tab.text = "图片"
            }
        }.attach()
        // Applied after attach so that the tab strip follows the jump.
        viewPager.currentItem = startTab
    }

    companion object {
        const val DEFAULT_TAB = 0
        /**
         * Hides the app bar, shows the multi-select bar, and turns off swiping between tabs while
         * the mode is active.
         */
        fun enterMultiSelectMode(activity: WorkListActivity) = activity.binding.run {
            AppBarLayout.visibility = View.GONE
            viewMultiple.visibility = View.VISIBLE
            viewPager.isUserInputEnabled = false
        }
    }
}
