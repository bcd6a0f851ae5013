/*
 * Adapts a Resource observer to a single callback: a non-null payload goes to callback, otherwise
 * a non-null error goes to onError, and a null Resource or one holding neither is ignored.
 */
package com.talritor.formatconversion.net

import androidx.lifecycle.Observer
import com.github.leonardoxh.livedatacalladapter.Resource

abstract class BaseObserver<R> : Observer<Resource<R>> {
    override fun onChanged(resourceType: Resource<R>?) {
        resourceType?.let { rt ->
            rt.resource?.let {
                // 有data，是成功
                callback(it)
            } ?: let {
                // 没有data
                rt.error?.let { e ->
                    onError(e)
                }
            }
        }
    }

    private fun onError(throwable: Throwable) {
    }

    abstract fun callback(data: R)
}
