/*
 * Inflates a generated view binding under Robolectric and checks that resource ids survive the
 * build. A view id declared by a library must match that library's R. A fixed numeric id must
 * still resolve to a mipmap entry that leads back to the same number by name.
 */
package com.talritor.formatconversion

import android.view.LayoutInflater
import com.talritor.formatconversion.databinding.ActivityHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** aapt's R, the pinned ids and a library's R (Glide's `image` id) as the binding classes use them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcePipelineTest {
    @Test
    fun bindingInflatesAndPinnedIdsKeepTheirNames() {
        val context = RuntimeEnvironment.getApplication()
        val binding = ActivityHomeBinding.inflate(LayoutInflater.from(context))
        assertEquals(com.bumptech.glide.R.id.image, binding.image.id)
        assertEquals("mipmap", context.resources.getResourceTypeName(2131689510))
        // This is a round trip: going from the id to its entry name and back to an id must give
        // the same number, so the id and its name still belong together.
        assertEquals(2131689510, context.resources.getIdentifier(
            context.resources.getResourceEntryName(2131689510), "mipmap", context.packageName))
    }
}
