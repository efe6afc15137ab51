package com.lorrorel.core.auth

import com.lorrorel.core.SessionManager
import com.lorrorel.core.di.network.Authenticated
import com.lorrorel.core.models.AppInfo
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the server which app version calls, and signs the calls whose Retrofit method carries
 * [Authenticated] with the session token as a bearer token (none while signed out).
 */
@Singleton
class AuthorizationInterceptor @Inject constructor(
    private val appInfo: AppInfo,
    private val sessionManager: SessionManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().header("App-Version", appInfo.appVersion)
        val method = request.tag(Invocation::class.java)?.method()
        val token = sessionManager.currentSessionToken
        if (method?.isAnnotationPresent(Authenticated::class.java) == true && token.isNotEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }
}
