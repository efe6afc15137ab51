package com.lorrorel.user.viewmodel

import io.reactivex.rxjava3.core.Observable
import retrofit2.HttpException
import retrofit2.Response

/** Turns a Retrofit reply into a Result: the body of a 2xx reply, else (or with no body) an HttpException. */
object ApiResult {
    fun <T : Any> wrap(response: () -> Response<T>): Result<T> = response().unwrap()
}

fun <T : Any> Response<T>.unwrap(): Result<T> {
    val body = body()
    return if (isSuccessful && body != null) Result.success(body) else Result.failure(HttpException(this))
}

fun <T : Any> Observable<Response<T>>.toResultFlow(): Observable<Result<T>> = map { it.unwrap() }

fun <T : Any> Observable<Response<T>>.asResult(): Observable<Result<T>> = toResultFlow()
