/*
 * Holds the country list for a screen in one h0_2 instance reached through two fields,
 * mutableCountries and countries, plus the AddressUtils passed in.
 */
package com.lorrorel.user.viewmodel;

import address.AddressUtils;

import android.app.Application;

import androidx.lifecycle.h0_2;

import base.BaseViewModel2;

import java.util.ArrayList;

import models.Country;

public final class CountryListViewModel extends BaseViewModel2 {
    public final AddressUtils addressUtils;
    public final h0_2<ArrayList<Country>> countries;
    public final h0_2<ArrayList<Country>> mutableCountries;

    public CountryListViewModel(Application application, AddressUtils addressUtils) {
        super(application);
        this.addressUtils = addressUtils;
        // One instance backs both fields, so a value set through mutableCountries is the value
        // read through countries.
        h0_2<ArrayList<Country>> countriesData = new h0_2<>();
        this.mutableCountries = countriesData;
        this.countries = countriesData;
    }
}
