/*
 * Wraps the default MMKV key-value store with typed reads and writes. Reads return null when no
 * store is available, while writes throw instead.
 */
package app.filetools

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object KvStore {
    // Read on each use: MMKV.initialize (each application start) sets the store that defaultMMKV returns.
    val store :MMKV? get() = MMKV.defaultMMKV()
    val mmkv: MMKV? get() = store
    @JvmName("getStoreOrNull") fun getStore(): MMKV? = store

    fun getString(key: String, default: String): String?{
        return store?.decodeString(key, default)
    }

    fun getIntOrZero(key: String): Int?{
        // A missing key reads as 0, so a stored 0 can't be told apart from an absent entry.
        // getIntOrDefaultNeg uses -1 for that case instead.
        return store?.decodeInt(key, 0)
    }
    fun getInt(key: String): Int? = getIntOrZero(key)
    fun decodeInt(key: String): Int? = getIntOrZero(key)

    fun getIntOrDefaultNeg(key: String): Int?{
        return store?.decodeInt(key, -1)
    }

    fun putValue(obj:Any?, key: String){
        // Only the listed types are stored, and null or any other type is silently ignored. The !!
        // throws a NullPointerException when the store is null.
        when (obj) {
            is String -> {store?.encode(key, obj)!!}
            is Float -> {store?.encode(key, obj)!!}
            is Boolean -> {store?.encode(key, obj)!!}
            is Int -> {store?.encode(key, obj)!!}
            is Long -> {store?.encode(key, obj)!!}
            is Double -> {store?.encode(key, obj)!!}
            is ByteArray -> {store?.encode(key, obj)!!}
        }
    }
    fun encode(obj: Any?, key: String) = putValue(obj, key)

    /** Stored under the class's name: read back with decodeParcelable(X::class.java.name, X::class.java). */
    fun putParcelable(parcel: Parcelable?) {
        if (parcel == null) {
            return
        }
        store?.encode(parcel.javaClass.name, parcel)!!
    }
}
