/*
 * Runs CountCache against a real key-value store under Robolectric. setUp fixes the limit at 2,
 * the video format tool's use count at 0, and the user as not logged in. enabled() asks whether
 * that tool is open under the stored limit. The tests then step the count and the login state
 * through the store and watch the answer change.
 */
package app.util.strings

import android.app.Application
import app.filetools.KvStore
import app.lazy.CommonUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The free-use limit: each finished job adds one use under its tag; a tool is open below MAX_TIMES or for a VIP. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountCacheTest {

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        KvStore.putValue(2, "MAX_TIMES")
        KvStore.putValue(0, "VIDEO_TAG_FORMAT")
        KvStore.putValue("UserNotLogin", "LoginSatus")
    }

    private fun enabled() = CountCache.isFunctEnable("VIDEO_TAG_FORMAT", CountCache.getCount("MAX_TIMES"))

    @Test
    fun toolClosesWhenUsesReachMaxTimes() {
        assertTrue(enabled())
        CountCache.updateCount("VIDEO_TAG_FORMAT")
        assertTrue(enabled())
        // releaseTag also adds a use. After it the count is 2, equal to MAX_TIMES, so the tool
        // closes, whereas at 1 it was still open.
        CommonUtils.releaseTag("VIDEO_TAG_FORMAT")
        assertEquals(2, CountCache.getCount("VIDEO_TAG_FORMAT"))
        assertFalse(enabled())
    }

    @Test
    fun vipIsNotLimited() {
        // Five uses is past the limit of 2, so a logged-in user is refused, and only the VIP state
        // opens the tool.
        KvStore.putValue(5, "VIDEO_TAG_FORMAT")
        KvStore.putValue("UserIsLogin", "LoginSatus")
        assertFalse(enabled())
        KvStore.putValue("UserIsVip", "LoginSatus")
        assertTrue(enabled())
    }
}
