/*
 * Builds a promotion request from the current address data and the caller's filters, sends it
 * through PromotionApi, maps the reply with PromoListMapper and publishes the result in promos.
 * Failures are only logged. The subscription is registered with the base class's
 * compositeDisposable. promosLive and loadingLive are the same objects as promos and loading.
 */
package com.lorrorel.promotion.list;

import aj.AddressUtils;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import bm.PromoItem;

import com.lorrorel.core.base.BaseViewModel;

import ek.PromoTypes;

import ey.Function1;

import fy.Intrinsics;

import gi.FunctionAdapter;

import java.util.HashMap;

import jw.m_2;

import kk.ConsumerWrapper;

import lk.ConsumerAdapter;

import qx.Unit;

import sw.h_2;

import ww.b0_2;
import ww.j0_2;

import xj.GeoLocation;
import xj.UserAddress;

import yl.PromotionApi;

public final class PromoListViewModel extends BaseViewModel {
    public final MutableLiveData<PromoItem> promos = new MutableLiveData<>();
    public final MutableLiveData promosLive = promos;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData loadingLive = loading;
    public final AddressUtils addressUtils;
    // API Services.
    public final PromotionApi promotionApi;

    // Loads the promotions for the current country and city and posts them to promos.
    public final void fetchPromos(
            String default_promo_code_id,
            String merchant_id,
            boolean only_booking_promotions
    ){
        // Starts from the base class's default parameters. Country and city are read from
        // addressUtils on each call, so they reflect the state at request time.
        HashMap<String, Object> params = getDefaultParams();
        params.put("country_id", this.addressUtils.countryId);
        params.put("city_id", this.addressUtils.cityId);
        // A null or empty default_promo_code_id leaves the key out, while merchant_id is put as
        // given, even when null.
        if(!TextUtils.isEmpty(default_promo_code_id)){
            params.put("default_promo_code_id", default_promo_code_id);
        }
        params.put("merchant_id", merchant_id);
        // true selects PromoTypes.ALL; false keeps PromoTypes.DEFAULT.
        Integer[] filters = PromoTypes.DEFAULT;
        if(only_booking_promotions) filters = PromoTypes.ALL;
        params.put("promo_types", filters);
        UserAddress ua = this.addressUtils.destinationAddress;
        // destination_location is always put. It is a GeoLocation when the destination exists and
        // isValid, otherwise null. A valid address without a LatLng still yields a GeoLocation
        // with null coordinates and its address text.
        boolean is_valid_address = ua != null ? ua.isValid() : false;
        params.put("destination_location", is_valid_address ? new GeoLocation(
                ua.getLatLng() != null ? ua.getLatLng().latitude : null,
                ua.getLatLng() != null ? Double.valueOf(ua.getLatLng().longitude) : null,
                ua.getAddress())
                : null);
        b0_2 single = this.promotionApi.getPromos(params).p(gx.a_2.c).n(lw.a_2.a());
        PromoListMapper mapper = PromoListMapper.INSTANCE;
        FunctionAdapter rxmapper = new FunctionAdapter(27, mapper);
        m_2 pl = new j0_2<>(single, rxmapper);
        ConsumerAdapter on_success = new ConsumerAdapter(23, new Function1<PromoItem, Unit>() {
            @Override
            public Unit invoke(PromoItem p1) {
                promos.l(p1);
                return Unit.INSTANCE;
            }
        });
        // On failure the error is logged under the base class tag, and promos keeps its previous
        // value.
        ConsumerWrapper on_fail = new ConsumerWrapper(26, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable p1) {
                String err = tag;
                Log.e(err, "Failed to load promotions", p1);
                return Unit.INSTANCE;
            }
        });
        qw.a_2.d_2 sch = qw.a_2.c;
        // The same subscriber object is passed to pl.d and then to compositeDisposable.
        h_2 end = new h_2<>(on_success, on_fail, sch);
        pl.d(end);
        this.compositeDisposable.c(end);
    }

    public PromoListViewModel(Application app,
                              AddressUtils addressUtils,
                              PromotionApi promotionApi){
        super(app);
        Intrinsics.checkNotNullParameter(addressUtils, "addressUtils");
        Intrinsics.checkNotNullParameter(promotionApi, "promotionApi");
        this.addressUtils = addressUtils;
        this.promotionApi = promotionApi;
    }
}
