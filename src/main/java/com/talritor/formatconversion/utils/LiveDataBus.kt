package com.talritor.formatconversion.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide event bus: one [Channel] per key, whichever accessor opens it. `observe` hears only
 * values set after it subscribes; `observeSticky` also gets the last value set before. A key
 * opened with [getSticky] replays its last value to every observer.
 */
object LiveDataBus {
    private val channels = HashMap<String, Channel<Any?>>()

    /**
     * Synchronized because keys may be opened from any thread. Every accessor below returns this
     * same Channel for a key.
     */
    fun with(key: String): Channel<Any?> = synchronized(channels) { channels.getOrPut(key) { Channel() } }

    fun get(key: String): Channel<Any?> = with(key)

    fun getChannel(key: String): Channel<Any?> = with(key)

    @Suppress("UNCHECKED_CAST")
    fun <T> channel(key: String): Channel<T> = with(key) as Channel<T>

    /**
     * Sticky is set on the shared channel, so it holds for every later observer of this key, also
     * those reached through with().
     */
    fun <T> getSticky(key: String): Channel<T> = channel<T>(key).also { it.sticky = true }

    class Channel<T> : MutableLiveData<T>() {
        /** Counts the values set, so a non-sticky observer can skip those set before it came. */
        private var version = 0
        var sticky = false

        /** The last value, which sticky observers get on subscribing. */
        var stickyValue: T? = null
        var lastValue: T?
            get() = stickyValue
            set(value) { stickyValue = value }

        override fun setValue(value: T?) {
            version++
            stickyValue = value
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            if (sticky) {
                super.observe(owner, observer)
                return
            }
            val start = version
            // LiveData still hands a new observer the last value. The wrapper drops it because
            // version has not grown since subscribing.
            super.observe(owner) { if (version > start) observer.onChanged(it) }
        }

        fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) = super.observe(owner, observer)

        /**
         * postValue ends in the overridden setValue on the main thread, so posted values are
         * counted and stored like set ones.
         */
        fun post(value: T) = postValue(value)

        fun setStickyData(value: T) = setValue(value)

        fun updateSticky(value: T) = setValue(value)
    }
}
