/*
 * Gathers state for a sign-in screen: location info, a countries response, and sign-in and
 * settings events. Each sits in one h0_2 reached through a mutable field and a read-facing field.
 * The constructor also takes the current-location LiveData and a LocationSettingsRequest from the
 * LocationService.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;

import base.BaseViewModel2;

import com.google.android.gms.location.LocationSettingsRequest;

import location.LocationInfo;

import models.CountriesResponse;
import models.Event;

import services.LocationService;

import states.ActionState;

public final class SignInViewModel extends BaseViewModel2 {
    public final LiveData<Location> currentLocation;
    public final h0_2<LocationInfo> location;
    public final h0_2<LocationInfo> mutableLocation;
    public final h0_2<Event<ActionState>> mutableSettingsResult;
    public final h0_2<Event<ActionState>> mutableSignInResult;
    /**
     * This pair carries a CountriesResponse, not a request status, whatever its name suggests.
     */
    public final h0_2<CountriesResponse> mutableStatus;
    public final LocationSettingsRequest locationSettingsRequest;
    public final LocationService locationService;
    public final h0_2<Event<ActionState>> settingsResult;
    public final h0_2<Event<ActionState>> signInResult;
    public final h0_2<CountriesResponse> status;

    public SignInViewModel(LocationService locationService, Application application) {
        super(application);
        this.locationService = locationService;
        h0_2<LocationInfo> locationData = new h0_2<>();
        this.mutableLocation = locationData;
        this.location = locationData;
        h0_2<CountriesResponse> statusData = new h0_2<>();
        this.mutableStatus = statusData;
        this.status = statusData;
        h0_2<Event<ActionState>> signInData = new h0_2<>();
        this.mutableSignInResult = signInData;
        this.signInResult = signInData;
        h0_2<Event<ActionState>> settingsData = new h0_2<>();
        this.mutableSettingsResult = settingsData;
        this.settingsResult = settingsData;
        // Both are taken from the service once, at construction, and kept in final fields, so
        // these references never change for the life of the view model.
        this.currentLocation = locationService.getCurrentLocation();
        this.locationSettingsRequest = locationService.getLocationSettingsRequest();
    }
}
