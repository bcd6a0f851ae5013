/*
 * Each test drives the bus through its own key with an owner held at RESUMED, and checks which
 * values a listener gets and in what order. Plain observers skip a value set before they
 * subscribe. Sticky observers, and any observer on a key opened with getSticky, also get the last
 * value set before.
 */
package com.talritor.formatconversion.utils

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bus's delivery rules: plain observers hear only later values, sticky ones also the last one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataBusTest {

    /**
     * LiveData delivers only to observers whose owner is at least STARTED, so fixing the state at
     * RESUMED makes each set value arrive at once, inside the same call.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun observeHearsOnlyValuesSetAfterSubscribing() {
        val heard = ArrayList<Any?>()
        LiveDataBus.with("T_PLAIN").value = "before"
        // with, get and getChannel are all used on "T_PLAIN", and the observer hears the value set
        // through getChannel, so the three reach the same channel for one key.
        LiveDataBus.get("T_PLAIN").observe(owner) { heard.add(it) }
        assertEquals(emptyList<Any?>(), heard)
        LiveDataBus.getChannel("T_PLAIN").value = "after"
        assertEquals(listOf<Any?>("after"), heard)
    }

    @Test
    fun observeStickyAlsoGetsTheLastValueSetBefore() {
        val heard = ArrayList<Any?>()
        LiveDataBus.with("T_STICKY").value = "code"
        LiveDataBus.with("T_STICKY").observeSticky(owner) { heard.add(it) }
        assertEquals(listOf<Any?>("code"), heard)
    }

    @Test
    fun keyOpenedWithGetStickyReplaysToEveryObserver() {
        val heard = ArrayList<String>()
        LiveDataBus.getSticky<String>("T_PAY").setStickyData("2030")
        // A plain observe on this key still receives "2030" set before it, then "2031" set later
        // through with on the same key.
        LiveDataBus.getSticky<String>("T_PAY").observe(owner) { heard.add(it) }
        LiveDataBus.with("T_PAY").value = "2031"
        assertEquals(listOf("2030", "2031"), heard)
    }
}
