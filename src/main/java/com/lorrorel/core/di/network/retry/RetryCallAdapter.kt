/*
 * Repeats failed Retrofit calls under a resilience4j Retry. get returns null for methods annotated
 * NoRetry, so Retrofit moves on to later adapter factories; otherwise the next adapter receives a
 * RetryingCall. Each attempt runs on a fresh clone of the original call, and cancel reaches
 * whichever attempt is current.
 */
package com.lorrorel.core.di.network.retry

import com.lorrorel.core.di.network.NoRetry
import io.github.resilience4j.retry.Retry
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.concurrent.Executors

/**
 * Runs each Retrofit call again, as [retry] decides, when it fails or gives a response the retry
 * rejects; a method marked [NoRetry] is left to the next call adapter as it is.
 */
class RetryCallAdapter private constructor(private val retry: Retry) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (annotations.any { it is NoRetry }) return null
        @Suppress("UNCHECKED_CAST")
        val next = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = next.responseType()
            override fun adapt(call: Call<Any>): Any = next.adapt(RetryingCall(call, retry))
        }
    }

    private class RetryingCall<T>(private val delegate: Call<T>, private val retry: Retry) : Call<T> {
        /**
         * The attempt in flight; it holds the original call until the first clone runs.
         */
        @Volatile private var current: Call<T> = delegate
        @Volatile private var canceled = false

        override fun execute(): Response<T> = Retry.decorateCallable(retry) {
            // A Retrofit Call can run only once, so each attempt clones the untouched original.
            val call = delegate.clone()
            current = call
            // Covers a cancel that arrived before this attempt was stored in current.
            if (canceled) call.cancel()
            call.execute()
        }.call()

        override fun enqueue(callback: Callback<T>) {
            // Runs the blocking, retrying execute on a pool thread, so callbacks arrive on that
            // thread.
            EXECUTOR.execute {
                val response = try {
                    execute()
                } catch (t: Throwable) {
                    callback.onFailure(this, t)
                    return@execute
                }
                callback.onResponse(this, response)
            }
        }

        override fun isExecuted(): Boolean = current.isExecuted
        override fun cancel() {
            canceled = true
            current.cancel()
        }
        override fun isCanceled(): Boolean = canceled || current.isCanceled
        /**
         * A new wrapper over a clone, with its own cancel state.
         */
        override fun clone(): Call<T> = RetryingCall(delegate.clone(), retry)
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        private val EXECUTOR = Executors.newCachedThreadPool()

        @JvmStatic
        fun of(retry: Retry): RetryCallAdapter = RetryCallAdapter(retry)
    }
}
