package app.filetools

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object KvStore {
    val store :MMKV? = MMKV.f()

    fun getString(key: String, default: String): String?{
        return store?.e(key, default)
    }

    fun getIntOrZero(key: String): Int?{
        return store?.b(0, key)
    }

    fun getIntOrDefaultNeg(key: String): Int?{
        return store?.b(-1, key)
    }

    fun putValue(obj:Any?, key: String){
        when (obj) {
            is String -> {store?.l(key, obj)!!}
            is Float -> {store?.j(key, obj)!!}
            is Boolean -> {store?.n(key, obj)!!}
            is Int -> {store?.g(obj, key)!!}
            is Long -> {store?.k(key, obj)!!}
            is Double -> {store?.i(key, obj)!!}
            is ByteArray -> {store?.o(key, obj)!!}
        }
    }

    fun putParcelable(parcel: Parcelable?) {
        if (parcel == null) {
            return
        }
        store?.h(parcel)!!
    }
}
