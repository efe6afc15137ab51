/*
 * Carries one untyped target and implements three unrelated callback interfaces. Each method casts
 * that target to the one type it needs: a camera implementation, a reflective constructor or the
 * login activity. The caller must use only the method that matches the target it passed in, or the
 * cast throws ClassCastException. The class keeps no state of its own.
 */
package com.lorrorel.user.auth

import android.os.Bundle
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentResultListener
import com.lorrorel.user.ProductDetailsActivityLambda19
import com.lorrorel.user.R
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
import com.nimbusds.jose.shaded.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class LoginActivityLambda11(val target: Any) : CallbackToFutureAdapter.Resolver<Any>, FragmentResultListener, ObjectConstructor<Any> {

    /**
     * Hands the completer to a task queued on the camera's executor, so the future completes later
     * on that executor and not on this call. The returned string only tags the future for
     * debugging.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val impl: Camera2CameraImpl = target as Camera2CameraImpl
        impl.mExecutor.execute(ProductDetailsActivityLambda19(1, impl, completer))
        // getAndIncrement returns the value before the increment. If the counter is 0, this call
        // returns "Release[request=0]" and leaves the counter at 1.
        return "Release[request=" + impl.mReleaseRequestCount.getAndIncrement() + "]"
    }

    /**
     * Creates an instance through a no-argument constructor, with the constructor passed in as the
     * target.
     */
    override fun construct(): Any {
        val constructor: Constructor<*> = this.target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.constructorToString(
                    constructor
                ) + "' with no args", e
            )
        } catch (e: InvocationTargetException) {
            // An InvocationTargetException only wraps what the constructor itself threw, so the
            // wrapped cause is attached instead of the wrapper. InstantiationException above is
            // attached as it is.
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.constructorToString(
                    constructor
                ) + "' with no args", e.cause
            )
        } catch (e: IllegalAccessException) {
            throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e)
        }
    }

    /**
     * Ignores the request key and the bundle: any fragment result delivered here moves to the
     * email-validation destination.
     */
    override fun onFragmentResult(s: String, bundle: Bundle) {
        val loginActivity = target as LoginActivity
        loginActivity.navigationController.navigate(R.id.navigation_validate_email)
    }
}
