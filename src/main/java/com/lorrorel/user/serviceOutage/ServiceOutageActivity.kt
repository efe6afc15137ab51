/*
 * Shows a service-outage screen and closes itself once the outage appears over. If the launching
 * intent carries an HTTP exception under "http_exception", onStart shows a message for code 403 or
 * 429 and backs out after ten seconds. Otherwise it polls the registry's
 * "lorrorel_circuit_breaker" every five seconds and backs out once that breaker is CLOSED or
 * HALF_OPEN. onCreate and onNewIntent read the exception, onStart schedules the one timer into the
 * shared CompositeDisposable, and onStop, onNewIntent and onDestroy clear it.
 */
package com.lorrorel.user.serviceOutage

import com.lorrorel.core.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ActivityServiceOutageBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.resilience4j.circuitbreaker.CircuitBreaker
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.HttpException

@AndroidEntryPoint(BaseActivity::class)
class ServiceOutageActivity : Hilt_ServiceOutageActivity() {

    lateinit var binding: ActivityServiceOutageBinding

    @Inject
    lateinit var circuitBreakerRegistry: CircuitBreakerRegistry

    /**
     * Filled from the intent in onCreate and onNewIntent; when it is null, onStart takes the
     * circuit-breaker polling branch instead of the fixed delay.
     */
    var httpException: HttpException? = null

    /**
     * Holds at most one timer at a time because each onStart branch clears it before adding;
     * clear() keeps it reusable across stop and start, while dispose() in onDestroy ends it for
     * good.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceOutageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setUpEdgeToEdge { view, insets ->
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, insets.bottom)
        }
        httpException =
                IntentCompat.getSerializableExtra(
                        intent,
                        "http_exception",
                        HttpException::class.java
                )
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Drops any timer that was scheduled for the previous intent before the stored exception
        // is replaced.
        compositeDisposable.clear()
        httpException =
                IntentCompat.getSerializableExtra(
                        intent,
                        "http_exception",
                        HttpException::class.java
                )
    }

    override fun onStart() {
        super.onStart()
        httpException?.let {
            compositeDisposable.clear()
            compositeDisposable.add(
                    Observable.timer(10L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { onBackPressedDispatcher.onBackPressed() },
                                    {}
                            )
            )
            // Only 403 and 429 set the sub-message; for any other code tvEmptySubMsg keeps
            // whatever text it already has.
            when(httpException?.code()) {
                403 -> { // Code 403
                    binding.tvEmptySubMsg.text = getString(R.string.error_http_code_403)
                }
                429 -> { // Code 429
                    binding.tvEmptySubMsg.text = getString(R.string.error_http_code_429)
                }
            }
            // Returning here keeps the circuit-breaker polling below from also being scheduled.
            return
        }

        // The registry hands back the breaker registered under this name, or creates one with its
        // default configuration if there is none yet.
        val lorrorelCircuitBreaker = circuitBreakerRegistry.circuitBreaker("lorrorel_circuit_breaker")
        compositeDisposable.clear()
        // Observable.interval waits one full period before its first tick, so the first check is
        // at 5 s; for example, a breaker that moves to HALF_OPEN at 12 s closes the screen at the
        // 15 s tick.
        compositeDisposable.add(
            Observable.interval(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (lorrorelCircuitBreaker.state) {
                        // OPEN and every other state leave the screen up until a later tick.
                        CircuitBreaker.State.CLOSED, CircuitBreaker.State.HALF_OPEN -> {
                            onBackPressedDispatcher.onBackPressed()
                        }
                        else -> {}
                    }
                }, { AppLog.handleException(TAG, it) })
        )
    }

    override fun onStop() {
        super.onStop()
        // Stops the timer while the screen is not visible; the next onStart schedules a fresh one,
        // so the 10 s countdown starts again from zero.
        compositeDisposable.clear()
    }
}
