/*
 * Loads the payment processors available for a country and submits new payment-token details,
 * handing the outcomes to LiveData fields. Both request methods start from getBaseParams, wrap the
 * map with RequestBodies.create, call the API service, and subscribe an h_2 observer made from a
 * success callback, an error callback and qw.a_2.c, which is then added to disposables. Success
 * callbacks check isSuccess on the response: processors go to paymentMethods, a returned token
 * goes to selectedMethod, and failures reported by the server are shown through showError. Each
 * LiveData field shares its instance with its Data twin.
 */
package com.lorrorel.user.viewmodel;

import aj.AddressUtils;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import bp.PaymentToken;
import com.lorrorel.user.utils.ApiErrorHelper;
import hp.RequestBodies;
import mo.TokenResponse;
import ql.PaymentApi;
import sl.PaymentConfig;
import xj.Country;
import zo.Processor;
import zo.ProcessorsResponse;

import ey.l_2;

import fy.n_2;

import java.util.ArrayList;
import java.util.HashMap;

import jp.BaseViewModel2;
import jp.IndexedConsumer;
import jp.IndexedErrorConsumer;
import jp.PageErrorConsumer;

import jw.m_2;

import qx.a0_2;

import sw.h_2;

public final class TopupMethodViewModel extends BaseViewModel2 {

    public final MutableLiveData<ArrayList<Processor>> paymentMethods;
    public final MutableLiveData<ArrayList<Processor>> paymentMethodsData;
    public final MutableLiveData<ArrayList<Country>> services;
    public final MutableLiveData<ArrayList<Country>> servicesData;
    public final MutableLiveData<PaymentToken> selectedMethod;
    public final MutableLiveData<PaymentToken> selectedMethodData;
    public final MutableLiveData<PaymentConfig> configState;
    public final MutableLiveData<PaymentConfig> configData;

    public final AddressUtils addressUtils;
    public final PaymentApi paymentApi;

    /**
     * addressUtils and paymentApi are only stored here; neither request method reads them, since
     * both go through getApiService().
     */
    public TopupMethodViewModel(Application application, AddressUtils addressUtils, PaymentApi paymentApi) {
        super(application);
        this.paymentMethods = new MutableLiveData<>();
        this.paymentMethodsData = paymentMethods;
        this.services = new MutableLiveData<>();
        this.servicesData = services;
        this.selectedMethod = new MutableLiveData<>();
        this.selectedMethodData = selectedMethod;
        this.configState = new MutableLiveData<>();
        this.configData = configState;

        this.addressUtils = addressUtils;
        this.paymentApi = paymentApi;
    }

    public final void loadPaymentMethods(String countryId, boolean isWithdrawal) {
        HashMap<String, Object> params = getBaseParams();
        // type is always 10. processor_service is 2 for a withdrawal and 1 otherwise, so
        // isWithdrawal = false sends processor_service 1.
        params.put("type", 10);
        params.put("processor_service", isWithdrawal ? 2 : 1);
        params.put("country_id", countryId);
        m_2 request = getApiService().getProcessors(RequestBodies.create(RequestBodies.INSTANCE, params)).p(gx.a_2.c).n(lw.a_2.a());
        final class OnMethodsLoaded extends n_2 implements l_2 {
            @Override
            public final Object invoke(Object value) {
                ProcessorsResponse response = (ProcessorsResponse) value;
                boolean success = response.isSuccess();
                TopupMethodViewModel model = TopupMethodViewModel.this;
                if (success) {
                    MutableLiveData<ArrayList<Processor>> target = model.paymentMethods;
                    ArrayList<Processor> list = response.getProcessors();
                    // A successful response with a null processor list still publishes an empty
                    // list, so this path never gives paymentMethods a null.
                    target.l(list == null ? new ArrayList<>() : list);
                } else {
                    // On a reported failure the message is shown first and an empty list is
                    // published after it. String.valueOf turns a null message into the text
                    // "null".
                    model.showError(String.valueOf(response.getMessage()));
                    model.paymentMethods.l(new ArrayList<>());
                }
                return a0_2.a;
            }

            public OnMethodsLoaded() {
                super(1);
            }
        }
        OnMethodsLoaded onMethodsLoaded = new OnMethodsLoaded();
        IndexedConsumer onSuccess = new IndexedConsumer(12, onMethodsLoaded);
        final class OnMethodsFailed extends n_2 implements l_2 {
            @Override
            public final Object invoke(Object value) {
                // A failed request leaves paymentMethods untouched and shows nothing, unlike the
                // isSuccess false path, which publishes an empty list.
                String tag = TopupMethodViewModel.this.tag;
                return a0_2.a;
            }

            public OnMethodsFailed() {
                super(1);
            }
        }
        OnMethodsFailed onMethodsFailed = new OnMethodsFailed();
        PageErrorConsumer onError = new PageErrorConsumer(11, onMethodsFailed);
        qw.a_2.d_2 onComplete = qw.a_2.c;
        h_2 observer = new h_2<>(onSuccess, onError, onComplete);
        request.d(observer);
        this.disposables.c(observer);
    }

    public final void submitDetails(HashMap<String, Object> dataMap) {
        HashMap<String, Object> params = getBaseParams();
        // putAll lays dataMap over the base parameters, so any key in dataMap replaces a base
        // parameter of the same name.
        params.putAll(dataMap);
        m_2 request = getApiService().addPaymentToken(RequestBodies.create(RequestBodies.INSTANCE, params)).p(gx.a_2.c).n(lw.a_2.a());
        final class OnDetailsSubmitted extends n_2 implements l_2 {
            @Override
            public final Object invoke(Object value) {
                TokenResponse response = (TokenResponse) value;
                boolean success = response.isSuccess();
                TopupMethodViewModel model = TopupMethodViewModel.this;
                if (success) {
                    PaymentToken token = response.getToken();
                    // A successful response that carries no token publishes nothing, so
                    // selectedMethod keeps its earlier value.
                    if (token != null) {
                        model.selectedMethod.l(token);
                    }
                } else {
                    ApiErrorHelper helper = ApiErrorHelper.INSTANCE;
                    // The server message is turned into display text with
                    // ApiErrorHelper.toDisplayMessage, the same helper the request-failure path
                    // uses.
                    model.showError(ApiErrorHelper.toDisplayMessage(String.valueOf(response.getMessage())));
                }
                return a0_2.a;
            }

            public OnDetailsSubmitted() {
                super(1);
            }
        }
        OnDetailsSubmitted onDetailsSubmitted = new OnDetailsSubmitted();
        IndexedErrorConsumer onSuccess = new IndexedErrorConsumer(25, onDetailsSubmitted);
        final class OnDetailsFailed extends n_2 implements l_2 {
            @Override
            public final Object invoke(Object value) {
                // A failed request posts nothing and shows the error message.
                String tag = TopupMethodViewModel.this.tag;
                // The Throwable's message is converted with String.valueOf first, so a null
                // message reaches toDisplayMessage as "null".
                TopupMethodViewModel.this.showError(ApiErrorHelper.toDisplayMessage(String.valueOf(((Throwable) value).getMessage())));
                return a0_2.a;
            }

            public OnDetailsFailed() {
                super(1);
            }
        }
        OnDetailsFailed onDetailsFailed = new OnDetailsFailed();
        IndexedConsumer onError = new IndexedConsumer(14, onDetailsFailed);
        qw.a_2.d_2 onComplete = qw.a_2.c;
        h_2 observer = new h_2<>(onSuccess, onError, onComplete);
        request.d(observer);
        disposables.c(observer);
    }
}
