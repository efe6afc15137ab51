/*
 * Serves one of two roles, depending on what target holds. As a retry Function, it sends a
 * gzip-compressed JSON POST for a CctTransportBackend and turns the outcome into an HttpResponse.
 * As a map-loaded callback, it draws routes on a CreateTripActivity. Each method casts target
 * without checking, so the caller must pass the type that matches the method it uses. The send
 * path writes the body and reads the status, returning early for redirects and other non-200 codes
 * and otherwise parsing the next wait time from the body.
 */
package com.lorrorel.transport.createTrip

import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.gms.maps.GoogleMap
import com.google.firebase.encoders.EncodingException
import com.lorrorel.core.extensions.toLatLng
import com.lorrorel.core.utils.AppLog
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class CreateTripNetworkCallback(val target: Any) : Function, GoogleMap.OnMapLoadedCallback {


    /**
     * Both target and input are cast unchecked, so a wrong type throws ClassCastException before
     * any connection opens.
     */
    override fun apply(input: Any?): Any? {
        val backend = target as com.google.android.datatransport.cct.CctTransportBackend
        val httpRequest = (input as com.google.android.datatransport.cct.CctTransportBackend.HttpRequest)
        Logging.i("CctTransportBackend", "Making request to: %s", httpRequest.url)
        val httpURLConnection = httpRequest.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = backend.readTimeout
        httpURLConnection.doOutput = true
        // Redirects are not followed here; 301, 302 and 307 are returned with their Location so
        // the caller can resend.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // The gzip Content-Encoding matches the GZIPOutputStream used below, and Accept-Encoding
        // lets the server gzip its reply, which is checked when reading.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val str = httpRequest.apiKey
        // The API key header is sent only when the request carries a key.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
        }
        // Failures while opening or writing become status codes instead of exceptions. Connect and
        // host lookup failures give 500, and encoding and other I/O failures give 400, all with no
        // redirect and a zero wait.
        try {
            // The inner use closes the gzip stream first, so its trailer is written before the
            // connection stream closes.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { it ->
                    backend.dataEncoder.encode(
                        httpRequest.requestBody, BufferedWriter(OutputStreamWriter(it))
                    )
                }
            }
        } catch (e: ConnectException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(
                500, null, 0L
            )
        } catch (e: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(
                500, null, 0L
            )
        } catch (e: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(400, null, 0L)
        }
        val responseCode: Int = httpURLConnection.getResponseCode()
        Logging.i("CctTransportBackend", "Status Code: %d", Integer.valueOf(responseCode))
        Logging.d(
            "CctTransportBackend",
            "Content-Type: %s",
            httpURLConnection.getHeaderField("Content-Type")
        )
        Logging.d(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpURLConnection.getHeaderField("Content-Encoding")
        )
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(
                responseCode, URL(
                    httpURLConnection.getHeaderField("Location")
                ), 0L
            )
        }
        // Any other status, such as 404 or 503, returns only the code with a zero wait.
        if (responseCode != 200) {
            return com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(
                responseCode, null, 0L
            )
        }
        httpURLConnection.inputStream.use { inputStream: InputStream? ->
            val responseStream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            responseStream.use { inputStream2 ->
                val nextRequestWaitMillis =
                    LogResponse.fromJson(BufferedReader(InputStreamReader(inputStream2))).getNextRequestWaitMillis()
                return com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(
                    responseCode, null, nextRequestWaitMillis
                )
            }
        }
    }

    /**
     * Draws the pickup-to-destination route, then a path from the current location to pickup only
     * when both are known; any Exception is logged instead of thrown.
     */
    override fun onMapLoaded() {
        val activity = this.target as CreateTripActivity
        try {

            //set route
            activity.setMarkerOnLocationAndDrawPath(
                activity.pickUpLocation?.latLng,
                activity.destinationLocation?.latLng

            )

            activity.createTripViewModel.currentLocation?.toLatLng()?.let {
                activity.pickUpLocation?.location?.let { pickUpLocation ->
                    activity.drawPathToPickup(it, pickUpLocation)
                }
            }

        } catch (e: Exception) {
            AppLog.handleException(activity.TAG, e)
        }
    }

}
