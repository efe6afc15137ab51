package com.lorrorel.stubs.device

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.pow

/**
 * Stand-in for the Google Play services host of the Maps SDK (the "maps dynamite" module a device loads), which
 * the JVM doesn't have. The served SDK (play-services-maps) runs as it is: [install] hands it this host's creator
 * where it keeps the one it loaded, so MapsInitializer, SupportMapFragment, MapView, CameraUpdateFactory and
 * BitmapDescriptorFactory work through it. A map keeps its camera, markers, polylines and listeners: camera
 * updates move it (then the move and idle listeners run, as on a device), getMapAsync answers on the main looper,
 * the projection is a flat one around the camera's target. Nothing is drawn. The start and the tests install it.
 */
object PlayMapsHost {
    private val main get() = Handler(Looper.getMainLooper())

    /** The map hosts made since [install]: the maps shown, whose markers a test reads. */
    private val hosts = java.util.concurrent.CopyOnWriteArrayList<Host>()

    /** The markers on the maps shown inside [root] (a screen's view): what the map holds, read as the app reads a marker. */
    fun markers(root: android.view.View): List<com.google.android.gms.maps.model.Marker> = hosts.filter { host ->
        generateSequence(host.view as android.view.View?) { it.parent as? android.view.View }.any { it === root }
    }.flatMap { host ->
        host.map.markers.map { com.google.android.gms.maps.model.Marker::class.java.constructors.first { c -> c.parameterCount == 1 }.newInstance(it) as com.google.android.gms.maps.model.Marker }
    }

    fun install() {
        hosts.clear()
        val creator = proxy(Class.forName("com.google.android.gms.maps.internal.zzf")) { m, a ->
            when (m.name) {
                "zze" -> proxy(m.returnType) { c, b -> ObjectWrapper.wrap(cameraUpdate(c.name, b)) }
                "zzf", "zzg" -> {
                    val host = Host(ObjectWrapper.unwrap<Context>(a!![0] as IObjectWrapper)).also { hosts.add(it) }
                    proxy(m.returnType) { d, b -> host.call(d, b) }
                }
                "zzj" -> proxy(m.returnType) { _, b -> ObjectWrapper.wrap(b?.firstOrNull() ?: "default marker") }
                "zzd" -> 1
                else -> default(m)
            }
        }
        val field = Class.forName("com.google.android.gms.maps.internal.zzcc").getDeclaredField("zzc")
        field.isAccessible = true
        field.set(null, creator)
    }

    /** A map fragment's or map view's delegate: its view and the one map shown in it. */
    private class Host(val context: Context) {
        val view by lazy { FrameLayout(context) }
        val map by lazy { MapState(view) }

        fun call(m: Method, a: Array<Any?>?): Any? = when (m.name) {
            "onCreateView", "getView" -> ObjectWrapper.wrap(view)
            "getMap" -> map.delegate
            "getMapAsync" -> { main.post { callback(m.parameterTypes[0], a!![0]!!, map.delegate) }; null }
            "isReady" -> true
            else -> default(m)
        }
    }

    /** A camera update: what it makes of the camera it is applied to. */
    private fun cameraUpdate(name: String, a: Array<Any?>?): (CameraPosition) -> CameraPosition = { c ->
        fun at(target: LatLng, zoom: Float = c.zoom) = CameraPosition(target, zoom, c.tilt, c.bearing)
        when (name) {
            "newCameraPosition" -> a!![0] as CameraPosition
            "newLatLng" -> at(a!![0] as LatLng)
            "newLatLngZoom" -> at(a!![0] as LatLng, a[1] as Float)
            "newLatLngBounds", "newLatLngBoundsWithSize" -> at((a!![0] as LatLngBounds).center)
            "zoomIn" -> at(c.target, c.zoom + 1)
            "zoomOut" -> at(c.target, c.zoom - 1)
            "zoomBy", "zoomByWithFocus" -> at(c.target, c.zoom + a!![0] as Float)
            "zoomTo" -> at(c.target, a!![0] as Float)
            else -> c
        }
    }

    private class MapState(val view: FrameLayout) {
        var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        val listeners = HashMap<String, Pair<Class<*>, Any>>()
        var mapType = 1
        val markers = java.util.concurrent.CopyOnWriteArrayList<Any>()
        val delegate: Any = proxy(Class.forName("com.google.android.gms.maps.internal.IGoogleMapDelegate")) { m, a -> call(m, a) }

        private fun call(m: Method, a: Array<Any?>?): Any? = when {
            m.name == "getCameraPosition" -> camera
            m.name in setOf("moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback") -> {
                @Suppress("UNCHECKED_CAST")
                camera = (ObjectWrapper.unwrap<Any>(a!![0] as IObjectWrapper) as (CameraPosition) -> CameraPosition)(camera)
                fire("setOnCameraMoveStartedListener", 3) // REASON_DEVELOPER_ANIMATION
                fire("setOnCameraMoveListener")
                fire("setOnCameraChangeListener", camera)
                val callback = a.last()?.takeIf { m.name.endsWith("Callback") }
                main.post {
                    callback?.let { callback(m.parameterTypes.last(), it) }
                    fire("setOnCameraIdleListener")
                }
                null
            }
            m.name.startsWith("setOn") -> {
                if (a!![0] == null) listeners.remove(m.name) else listeners[m.name] = m.parameterTypes[0] to a[0]!!
                if (m.name == "setOnMapLoadedCallback") main.post { fire(m.name) }
                null
            }
            m.name == "addMarker" -> model(m.returnType, (a!![0] as MarkerOptions).let {
                mapOf("zzj" to it.position, "zzm" to it.title, "zzl" to it.snippet, "zzI" to it.isVisible, "zzd" to it.alpha)
            }, mapOf("zzw" to "zzj", "zzz" to "zzi", "zzA" to "zzm", "zzy" to "zzl", "zzB" to "zzI", "zzp" to "zzd", "zzx" to "zze"), markers)
            m.name == "addPolyline" -> model(m.returnType, mapOf("zzn" to (a!![0] as PolylineOptions).points),
                mapOf("zzw" to "zzn", "zzz" to "zzi"))
            m.name.startsWith("add") -> model(m.returnType, emptyMap(), emptyMap())
            m.name == "clear" -> { markers.clear(); null }
            m.name == "getProjection" -> proxy(m.returnType) { p, b -> project(p.name, b) }
            m.name == "getUiSettings" -> proxy(m.returnType) { u, _ -> default(u) }
            m.name == "getMapType" -> mapType
            m.name == "setMapType" -> { mapType = a!![0] as Int; null }
            m.name == "getMaxZoomLevel" -> 21f
            m.name == "getMinZoomLevel" -> 2f
            m.name == "setMapStyle" -> true
            m.name == "getMapAsync" -> { main.post { callback(m.parameterTypes[0], a!![0]!!, delegate) }; null }
            else -> default(m)
        }

        /** A marker, polyline...: what is set on it is read back (setter name to getter name); kept in [shown] until removed. */
        private fun model(type: Class<*>, initial: Map<String, Any?>, setters: Map<String, String>, shown: MutableList<Any>? = null): Any {
            val state = java.util.Collections.synchronizedMap(HashMap(initial))
            lateinit var self: Any
            self = proxy(type) { m, a ->
                when {
                    m.name == "zzo" && a.isNullOrEmpty() -> { shown?.remove(self); null } // remove()
                    setters.containsKey(m.name) -> { state[setters[m.name]!!] = a!![0]; null }
                    state.containsKey(m.name) -> state[m.name]
                    m.returnType == Int::class.javaPrimitiveType && a.isNullOrEmpty() -> System.identityHashCode(self)
                    m.returnType == Boolean::class.javaPrimitiveType && a?.size == 1 && a[0] === self -> true
                    m.returnType == String::class.java && a.isNullOrEmpty() -> "m${System.identityHashCode(self)}"
                    else -> default(m)
                }
            }
            shown?.add(self)
            return self
        }

        /** Pixels per degree at the camera's zoom (256 pixels for the world at zoom 0), around the view's centre. */
        private fun project(name: String, a: Array<Any?>?): Any? {
            val scale = 256 * 2.0.pow(camera.zoom.toDouble()) / 360
            val cx = view.width / 2.0
            val cy = view.height / 2.0
            fun toLatLng(p: Point) = LatLng(camera.target.latitude - (p.y - cy) / scale, camera.target.longitude + (p.x - cx) / scale)
            return when (name) {
                "toScreenLocation", "toScreenLocationWithAltitude" -> (a!![0] as LatLng).let {
                    ObjectWrapper.wrap(Point((cx + (it.longitude - camera.target.longitude) * scale).toInt(),
                        (cy - (it.latitude - camera.target.latitude) * scale).toInt()))
                }
                "fromScreenLocation" -> toLatLng(ObjectWrapper.unwrap(a!![0] as IObjectWrapper))
                "getVisibleRegion" -> {
                    val w = view.width
                    val h = view.height
                    val nearLeft = toLatLng(Point(0, h))
                    val farRight = toLatLng(Point(w, 0))
                    VisibleRegion(nearLeft, toLatLng(Point(w, h)), toLatLng(Point(0, 0)), farRight, LatLngBounds(nearLeft, farRight))
                }
                else -> null
            }
        }

        /** Calls the listener set through [setter] (the SDK's wrapper of the app's listener), if any. */
        fun fire(setter: String, vararg args: Any?) {
            listeners[setter]?.let { (type, listener) -> callback(type, listener, *args) }
        }
    }

    /** Calls the one method of the SDK's callback interface [type] (each names it zzb) on [target]. */
    private fun callback(type: Class<*>, target: Any, vararg args: Any?) {
        type.methods.first { it.name == "zzb" }.invoke(target, *args)
    }

    private fun proxy(type: Class<*>, handler: (Method, Array<Any?>?) -> Any?): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, a ->
            when (m.name) {
                "equals" -> if (m.parameterCount == 1 && m.declaringClass == Any::class.java) self === a!![0] else handler(m, a)
                "hashCode" -> if (m.declaringClass == Any::class.java) System.identityHashCode(self) else handler(m, a)
                "toString" -> if (m.declaringClass == Any::class.java) "PlayMapsHost(${type.simpleName})" else handler(m, a)
                "asBinder" -> null
                else -> handler(m, a)
            }
        }

    private fun default(m: Method): Any? = when (m.returnType) {
        Boolean::class.javaPrimitiveType -> false
        Int::class.javaPrimitiveType -> 0
        Float::class.javaPrimitiveType -> 0f
        Double::class.javaPrimitiveType -> 0.0
        Long::class.javaPrimitiveType -> 0L
        List::class.java -> emptyList<Any>()
        else -> if (m.returnType.isInterface && m.returnType.name.startsWith("com.google.android.gms")) {
            proxy(m.returnType) { d, _ -> default(d) }
        } else null
    }
}
