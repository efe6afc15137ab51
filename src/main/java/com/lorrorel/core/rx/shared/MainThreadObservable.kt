/*
 * Base Observable for sources that must be subscribed on the main looper's thread: there it hands
 * the observer to subscribeMainThread, elsewhere it sends an empty Disposable and then
 * NotOnMainThreadException without calling the subclass.
 */
package com.lorrorel.core.rx.shared

import android.os.Looper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

abstract class MainThreadObservable<T : Any> : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        if (!isMainThread()) {
            observer.onSubscribe(Disposable.empty())
            observer.onError(NotOnMainThreadException())
            return
        }
        subscribeMainThread(observer)
    }

    protected abstract fun subscribeMainThread(observer: Observer<in T>)

    private fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }
}
