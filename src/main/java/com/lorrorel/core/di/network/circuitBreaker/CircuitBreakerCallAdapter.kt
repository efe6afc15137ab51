/*
 * Wraps each Retrofit call in a resilience4j circuit breaker. get hands the next adapter in line a
 * BreakerCall instead of the raw call. BreakerCall asks the breaker for permission, notes the
 * start time, and on completion reports the duration and outcome through record. record uses
 * successResponse to judge whether a received response counts as success.
 */
package com.lorrorel.core.di.network.circuitBreaker

import io.github.resilience4j.circuitbreaker.CircuitBreaker
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Passes each Retrofit call through [circuitBreaker]: while it is open the call fails at once with
 * CallNotPermittedException; otherwise the outcome is recorded, a response that [successResponse]
 * rejects counting as an error.
 */
class CircuitBreakerCallAdapter private constructor(
    private val circuitBreaker: CircuitBreaker,
    private val successResponse: (Response<*>) -> Boolean
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val next = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = next.responseType()
            // Only the Call is swapped; the response type and the final adaptation stay with the
            // next adapter.
            override fun adapt(call: Call<Any>): Any = next.adapt(BreakerCall(call, circuitBreaker, successResponse))
        }
    }

    private class BreakerCall<T>(
        private val delegate: Call<T>,
        private val circuitBreaker: CircuitBreaker,
        private val successResponse: (Response<*>) -> Boolean
    ) : Call<T> {

        override fun execute(): Response<T> {
            // Throws CallNotPermittedException while the breaker refuses calls, before any request
            // is made.
            circuitBreaker.acquirePermission()
            val start = circuitBreaker.currentTimestamp
            try {
                val response = delegate.execute()
                record(start, response, null)
                return response
            } catch (t: Throwable) {
                record(start, null, t)
                // The failure is recorded and then rethrown unchanged, so callers still see the
                // original exception.
                throw t
            }
        }

        override fun enqueue(callback: Callback<T>) {
            // This check does not block: a refused call fails through the callback instead of
            // throwing.
            if (!circuitBreaker.tryAcquirePermission()) {
                callback.onFailure(this, io.github.resilience4j.circuitbreaker.CallNotPermittedException.createCallNotPermittedException(circuitBreaker))
                return
            }
            val start = circuitBreaker.currentTimestamp
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    record(start, response, null)
                    // Callbacks receive this wrapper rather than the inner call, so cancel and
                    // clone on the passed call go through it.
                    callback.onResponse(this@BreakerCall, response)
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    record(start, null, t)
                    callback.onFailure(this@BreakerCall, t)
                }
            })
        }

        /**
         * The duration is measured in the breaker's own clock and unit, matching the start stamp.
         */
        private fun record(start: Long, response: Response<T>?, error: Throwable?) {
            val duration = circuitBreaker.currentTimestamp - start
            val unit: TimeUnit = circuitBreaker.timestampUnit
            when {
                error != null -> circuitBreaker.onError(duration, unit, error)
                response != null && successResponse(response) -> circuitBreaker.onSuccess(duration, unit)
                // A response the predicate rejects is recorded as an HttpException error, yet the
                // caller still receives that response normally.
                response != null -> circuitBreaker.onError(duration, unit, HttpException(response))
            }
        }

        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        /**
         * A clone gets a fresh inner call but shares the same breaker and predicate.
         */
        override fun clone(): Call<T> = BreakerCall(delegate.clone(), circuitBreaker, successResponse)
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        @JvmStatic
        fun of(circuitBreaker: CircuitBreaker, successResponse: (Response<*>) -> Boolean): CircuitBreakerCallAdapter =
            CircuitBreakerCallAdapter(circuitBreaker, successResponse)
    }
}
