/*
 * Wraps each server call in a LiveData. load starts it at LOADING, then posts the request to the
 * main thread. One SUCCESS or ERROR value replaces LOADING. reObserve lets a screen subscribe
 * again without stacking observers.
 */
package io.parking.core.data

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

enum class Status { SUCCESS, ERROR, LOADING }

/** The server's refusal: its error code and message. */
class ApiError(val code: Int, message: String) : Exception(message)

/**
 * On ERROR, error is set only when the thrown exception was an ApiError. For example, an
 * IOException gives error null but keeps its message.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val error: ApiError?)

/** Holds LOADING until the server answers [request] on the main thread's next turn. */
fun <T> load(request: () -> T): LiveData<Resource<T>> {
    val resource = MutableLiveData(Resource<T>(Status.LOADING, null, null, null))
    /**
     * Posting defers the request, so the caller observes LOADING first. The request itself then
     * runs on the main thread.
     */
    Handler(Looper.getMainLooper()).post {
        resource.value = try {
            Resource(Status.SUCCESS, request(), null, null)
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e.message, e as? ApiError)
        }
    }
    return resource
}

/** Drops the owner's earlier observers of this LiveData, then observes it. */
fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    // Removes every observer this owner has on this LiveData, so each value reaches the screen
    // once.
    removeObservers(owner)
    observe(owner, observer)
}
