// Stand-in (see LocationServices): the fused location provider and the location settings check of Google Play
// services, answered by the device's LocationManager (GPS, else network): the current or last location, updates
// while requested, and whether location is on. What the app doesn't call throws.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import androidx.core.location.LocationManagerCompat;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class DeviceLocationClient implements FusedLocationProviderClient, SettingsClient {
    private final Context context;
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    DeviceLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The enabled provider the device locates with, GPS first; null when location is off. */
    private String provider() {
        for (String p : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.getAllProviders().contains(p) && manager.isProviderEnabled(p)) return p;
        }
        return null;
    }

    /**
     * In this stub, priority is ignored and any last known fix is returned however old, whereas
     * the fused provider honours the priority and reuses a cached fix only when it is recent.
     */
    @SuppressWarnings("MissingPermission")
    @Override
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        String provider = provider();
        if (provider == null) return Tasks.forResult(null);
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) return Tasks.forResult(last);
        TaskCompletionSource<Location> result = new TaskCompletionSource<>();
        LocationListener once = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                manager.removeUpdates(this);
                result.trySetResult(location);
            }
        };
        manager.requestLocationUpdates(provider, 0L, 0f, once, Looper.getMainLooper());
        if (token != null) token.onCanceledRequested(() -> manager.removeUpdates(once));
        return result.getTask();
    }

    @SuppressWarnings("MissingPermission")
    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        String provider = provider();
        // With location off, this stub registers nothing yet still reports success, so no update
        // comes later; the fused provider keeps the request and delivers once location is on.
        if (provider == null) return Tasks.forResult(null);
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        removeLocationUpdates(callback);
        listeners.put(callback, listener);
        Looper on = looper != null ? looper : Looper.getMainLooper();
        // Only the request's interval and minimum distance are passed on; its priority is ignored
        // here, unlike in the fused provider.
        manager.requestLocationUpdates(provider, request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), listener, on);
        // As the fused provider does, the first result is the fix the device already has
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) new android.os.Handler(on).post(() -> listener.onLocationChanged(last));
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    /** Location on: the request can be met. Off: the resolution Play services offers, here the device's location settings. */
    @Override
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // In this stub, any one enabled provider passes whatever the request asks for, whereas
        // Play services judges the request's priority against the device's settings.
        if (LocationManagerCompat.isLocationEnabled(manager) && (gps || network)) {
            LocationSettingsStates states = new LocationSettingsStates(gps, network, false, true, true, false);
            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
        }
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings)));
    }

    private static UnsupportedOperationException notCalled() {
        return new UnsupportedOperationException("not called by the app");
    }

    /**
     * Each of these throws in this stub, where Play services serves the call.
     */
    @Override public Task<Location> getLastLocation() { throw notCalled(); }
    @Override public Task<Location> getLastLocation(LastLocationRequest request) { throw notCalled(); }
    @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { throw notCalled(); }
    @Override public Task<LocationAvailability> getLocationAvailability() { throw notCalled(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, com.google.android.gms.location.LocationListener l) { throw notCalled(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, com.google.android.gms.location.LocationListener l, Looper looper) { throw notCalled(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, LocationCallback c) { throw notCalled(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, PendingIntent intent) { throw notCalled(); }
    @Override public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener l) { throw notCalled(); }
    @Override public Task<Void> removeLocationUpdates(PendingIntent intent) { throw notCalled(); }
    @Override public Task<Void> flushLocations() { throw notCalled(); }
    @Override public Task<Void> setMockMode(boolean mockMode) { throw notCalled(); }
    @Override public Task<Void> setMockLocation(Location location) { throw notCalled(); }
    @Override public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest r, Executor e, DeviceOrientationListener l) { throw notCalled(); }
    @Override public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest r, DeviceOrientationListener l, Looper looper) { throw notCalled(); }
    @Override public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener l) { throw notCalled(); }
    @Override public Task<Boolean> isGoogleLocationAccuracyEnabled() { throw notCalled(); }
    @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { throw notCalled(); }
}
