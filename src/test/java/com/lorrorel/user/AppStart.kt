package com.lorrorel.user

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.device.PlayMapsHost
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Path

/**
 * The start command's host (README, "Start"): the backend stand-in, then the app as the OS starts it: the
 * launcher activity, or, given -Dstart.uri, the activity whose filter takes that deep link, with the link as
 * its data. It runs the main looper until the app settles, follows the activities the app starts, prints the
 * activity and fragments reached with the texts they show, and saves target/start/screen.png.
 * Surefire leaves it out by name; `-Dtest=AppStart` runs it.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LorrorelApplication::class) // the manifest's; the other tests run on a plain Application
class AppStart {
    @Test
    fun start() {
        val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
        try {
            run(launchIntent(System.getProperty("start.uri").orEmpty()))
            // the screen once the app has settled: what it posts from its background work (a dialog over the
            // activity, texts) has run, and nothing more has come for the settle time
            report(settle(quietLooper = true))
        } finally {
            server.stop()
        }
    }

    companion object {
        /**
         * Signs a user in as LoginActivity.loginResponse does: the backend stand-in's user and session saved in
         * the app's own preferences. Returns the user's id.
         */
        fun signIn(server: BackendServer, phone: String = "12345678", money: Boolean = false): String {
            val app = ApplicationProvider.getApplicationContext<LorrorelApplication>()
            val userId = server.addUser("229", phone, "secret", "Ada", "Rider")
            if (money) server.enableMoney()
            app.preferenceHelper.putLoginData(app.gson.get().fromJson("""{"user":{"user_id":"$userId",
                "token":"${server.openSession(userId)}","phone":"$phone","first_name":"Ada","last_name":"Rider",
                "referral_code":"${server.userById(userId).get("referral_code").asString}"},
                "country_detail":{"country_phone_code":"229","lorrorel_money_enabled":$money}}""", LoginResponse::class.java))
            return userId
        }

        /** The device's answer to the location permission the splash asks for, and the place the device is at. */
        fun grantLocation(latitude: Double = 6.3703, longitude: Double = 2.3912) {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            locateDevice(latitude, longitude)
        }

        /** The device's location on, at a place (what the app may read of it is the permission's). */
        fun locateDevice(latitude: Double = 6.3703, longitude: Double = 2.3912) {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val device = shadowOf(app.getSystemService(LocationManager::class.java))
            device.setLocationEnabled(true)
            device.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            device.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                accuracy = 5f
                time = System.currentTimeMillis()
            })
        }

        /**
         * The OS's permission dialog over [activity], answered "allow": the OS grants what the activity last asked
         * for and delivers the result to it.
         */
        fun allowRequested(activity: Activity) {
            val asked = shadowOf(activity).lastRequestedPermission ?: error("no permission asked for")
            shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The intent the OS sends: MAIN/LAUNCHER, or VIEW with the deep link as data. */
        fun launchIntent(uri: String): Intent {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = if (uri.isEmpty()) {
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
            }
            val target = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()
                ?: error("no activity in the manifest takes $intent")
            return intent.setClassName(app, target.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        /**
         * The OS creates the manifest's content providers (FirebaseInitProvider, androidx startup...) when the
         * process starts; Robolectric 4.18 leaves that to the host, so the host does it here, in initOrder.
         */
        fun installContentProviders() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            if (processOf === app) return // this test's process has them (a service ran before its first activity)
            processOf = app
            newProcessLifecycle()
            // FileProvider keeps each authority's roots for the JVM; this process's app has new directories
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        }

        /**
         * Each test's app is a new process to the OS, but ProcessLifecycleOwner is one object for the whole JVM, and
         * androidx startup attaches it once: to the first test's app. A later test's app got its ON_START at once (the
         * earlier test's activities left it started), before the test granted the location, and its own activities
         * moved it no more. Stopped, with no activity counted, and attached to this test's app, it is started again by
         * the app's first activity, as in a new process.
         */
        private fun newProcessLifecycle() {
            val owner = ProcessLifecycleOwner.get()
            val registry = owner.lifecycle as LifecycleRegistry
            if (registry.currentState == Lifecycle.State.INITIALIZED) return // not attached yet: the startup provider does it
            if (registry.currentState.isAtLeast(Lifecycle.State.STARTED)) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
                ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
            }
            ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", android.content.Context::class.java)
                .invoke(null, ApplicationProvider.getApplicationContext<android.app.Application>())
        }

        private var processOf: android.app.Application? = null
        private var current: ActivityController<Activity>? = null

        /** Starts the activity, then each one it starts, until the main looper stays idle and nothing new starts. */
        fun run(first: Intent, settleMillis: Long = 3000, maxMillis: Long = 60000): Activity {
            installContentProviders()
            PlayMapsHost.install()
            @Suppress("UNCHECKED_CAST")
            current = Robolectric.buildActivity(Class.forName(first.component!!.className) as Class<Activity>, first).setup()
            return settle(settleMillis, maxMillis)
        }

        /**
         * Goes on from the activity reached (after the user's action): follows what it starts until the app settles.
         * With [quietLooper], work the main looper runs (a background answer posted to it) also restarts the wait.
         */
        fun settle(settleMillis: Long = 3000, maxMillis: Long = 60000, quietLooper: Boolean = false): Activity {
            val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            var controller = current!!
            val deadline = System.currentTimeMillis() + maxMillis
            var quietSince = System.currentTimeMillis()
            while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < settleMillis) {
                val busy = quietLooper && !shadowOf(Looper.getMainLooper()).isIdle
                shadowOf(Looper.getMainLooper()).idle()
                // Robolectric hands the started intents back newest first; a task stack (startActivities) is built in order
                val started = generateSequence { app.nextStartedActivity }.filter { it.component != null }.toList().asReversed()
                if (started.isNotEmpty()) {
                    for (next in started) {
                        println("started: ${next.component!!.className} ${next.dataString.orEmpty()}")
                        controller.pause().stop()
                        @Suppress("UNCHECKED_CAST")
                        controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
                        current = controller
                    }
                    quietSince = System.currentTimeMillis()
                } else if (!busy && shadowOf(Looper.getMainLooper()).isIdle) {
                    Thread.sleep(50) // background work (network, database) posts back to the main looper
                } else {
                    quietSince = System.currentTimeMillis()
                }
            }
            return controller.get()
        }

        /** The user leaves the app (another app in front) for [millis], then comes back to the activity reached. */
        fun away(millis: Long) {
            current!!.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
            current!!.restart().resume()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The user turns the phone: the activity reached is made again from its saved state. */
        fun rotate(): Activity {
            current!!.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            return current!!.get()
        }

        /** What the user sees: the activity's window, then the window of each dialog shown over it. */
        fun windows(activity: Activity): List<View> {
            fun dialogs(list: List<Fragment>): List<View> = list.flatMap { f ->
                listOfNotNull((f as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView) +
                    dialogs(f.childFragmentManager.fragments)
            }
            return listOf(activity.window.decorView) +
                if (activity is FragmentActivity) dialogs(activity.supportFragmentManager.fragments) else emptyList()
        }

        /** The user taps the shown view whose text is [text] (on the activity or a dialog over it). */
        fun clickText(activity: Activity, text: String) {
            fun find(view: View): View? = when {
                view.visibility != View.VISIBLE -> null
                view is TextView && view.text?.toString() == text -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            val view = windows(activity).firstNotNullOfOrNull(::find) ?: error("no view shows \"$text\"")
            check(view.performClick()) { "\"$text\" does nothing when tapped" }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * The user slides the slide-to-act button to its end: a finger down on its knob, moved along it, lifted at its
         * end, as its onTouchEvent reads them; the main looper then runs, so what the completed slide starts follows.
         */
        fun slide(slider: SlideToActView) {
            check(slider.isShown && slider.isEnabled && slider.width > 0) { "the slider is not shown and enabled" }
            val y = slider.height / 2f
            val down = SystemClock.uptimeMillis()
            val touches = listOf(MotionEvent.ACTION_DOWN to y) + (1..10).map { MotionEvent.ACTION_MOVE to slider.width * it / 10f } +
                (MotionEvent.ACTION_UP to slider.width.toFloat())
            for ((action, x) in touches) {
                val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
                slider.dispatchTouchEvent(event)
                event.recycle()
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun report(activity: Activity) {
            println("activity: ${activity.javaClass.name}")
            if (activity is FragmentActivity) fragments(activity.supportFragmentManager.fragments, "  ")
            println("texts:")
            windows(activity).flatMap(::texts).forEach { println("  $it") }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start/screen.png").apply { parentFile.mkdirs() }
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: ${png.absolutePath}")
        }

        private fun fragments(list: List<Fragment>, indent: String) {
            for (f in list.filter { it.isAdded && !it.isHidden }) {
                println("${indent}fragment: ${f.javaClass.name}")
                fragments(f.childFragmentManager.fragments, "$indent  ")
            }
        }

        /** Taps the text shown: the nearest clickable view around it, as a finger on it would. */
        fun clickText(root: View, text: String) {
            val found = ArrayList<View>().apply { root.findViewsWithText(this, text, View.FIND_VIEWS_WITH_TEXT) }
            var view: View? = found.firstOrNull() ?: error("no view shows \"$text\" in ${texts(root)}")
            while (view != null && !view.isClickable) view = view.parent as? View
            view!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
