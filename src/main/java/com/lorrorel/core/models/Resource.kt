package com.lorrorel.core.models

/** A value with the state of its loading: LOADING, SUCCESS with its data, ERROR with a message and error code. */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val errorCode: String? = null) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?, data: T?, errorCode: String?): Resource<T> = Resource(Status.ERROR, data, message, errorCode)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}

enum class Status { SUCCESS, ERROR, LOADING }
