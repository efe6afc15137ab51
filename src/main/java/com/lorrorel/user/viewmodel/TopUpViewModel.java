/*
 * Builds request parameters for payment amounts, fees, card details and wallet top-ups, sends each
 * through the API service and routes the results into LiveData fields. Every request method starts
 * from getBaseParams, adds its own keys, wraps the map with RequestBodies.create, and subscribes
 * an h_2 observer made from a success callback, an error callback and qw.a_2.c; that observer is
 * then added to disposables. The callbacks are local classes that reach the enclosing view model
 * through TopUpViewModel.this. Results go to the matching LiveData field, and failures call
 * onRequestFailed, call showError or do nothing, depending on the request.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import bo.WalletState;

import com.lorrorel.core.base.BaseViewModel;

import ey.l_2;

import fy.n_2;

import java.util.ArrayList;
import java.util.HashMap;

import bp.PaymentToken;
import eo.EasyAmountsResponse;
import hp.RequestBodies;
import ko.AmountsResponse;
import so.PaymentStatus;
import xo.TopUpResponse;
import yo.WithdrawResponse;
import zo.Processor;

import jp.BaseViewModel2;
import jp.IndexedConsumer;
import jp.IndexedErrorConsumer;
import jp.IndexedFunction;
import jp.PageErrorConsumer;

import jw.m_2;

import qx.a0_2;

import sw.h_2;

import ww.b0_2;
import ww.j0_2;

public final class TopUpViewModel extends BaseViewModel2 {
    /**
     * cardData and cardLiveData are one instance, because the constructor assigns the second from
     * the first. The same holds for each other LiveData/Data pair set up in the constructor, so a
     * value given to either name is seen through both.
     */
    public final MutableLiveData<PaymentStatus> cardLiveData;
    public final MutableLiveData<PaymentStatus> cardData;
    public final ArrayList<PaymentToken> tokens;

    public final MutableLiveData<WalletState> countryLiveData;
    public final MutableLiveData<WalletState> countryData;
    public final MutableLiveData<EasyAmountsResponse> feeLiveData;
    public final MutableLiveData<EasyAmountsResponse> feeData;
    public final MutableLiveData<WithdrawResponse> paymentLiveData;
    public final MutableLiveData<WithdrawResponse> paymentData;
    public final MutableLiveData<AmountsResponse> methodLiveData;
    public final MutableLiveData<AmountsResponse> methodData;
    public final MutableLiveData<TopUpResponse> topUpLiveData;
    public final MutableLiveData<TopUpResponse> topUpData;
    public final MutableLiveData<TopUpResponse> progressLiveData;
    public final MutableLiveData<TopUpResponse> progressData;

    public TopUpViewModel(Application application) {
        super(application);
        this.cardLiveData = new MutableLiveData<>();
        this.cardData = cardLiveData;
        this.tokens = new ArrayList<>();
        this.topUpLiveData = new MutableLiveData<>();
        this.topUpData = topUpLiveData;
        this.progressLiveData = new MutableLiveData<>();
        this.progressData = progressLiveData;
        this.paymentLiveData = new MutableLiveData<>();
        this.paymentData = paymentLiveData;
        this.countryLiveData = new MutableLiveData<>();
        this.countryData = countryLiveData;
        this.feeLiveData = new MutableLiveData<>();
        this.feeData = feeLiveData;
        this.methodLiveData = new MutableLiveData<>();
        this.methodData = methodLiveData;
    }

    /**
     * Requests the amount options for a country and, when the token has a processor, for that
     * processor as well; a successful response is handed to methodLiveData.
     */
    public final void loadPaymentMethod(String countryId, PaymentToken paymentToken) {
        HashMap<String, Object> params = getBaseParams();
        params.put("country_id", countryId);
        Processor processor;
        String processorId;
        // A null token and a token whose getProcessor() returns null both give processorId = null.
        // The key is still put, so processor_id is in the map in every case.
        if (paymentToken != null && (processor = paymentToken.getProcessor()) != null) {
            processorId = processor.getId();
        } else {
            processorId = null;
        }
        params.put("processor_id", processorId);
        m_2 request = getApiService().getAmounts(RequestBodies.create(RequestBodies.INSTANCE, params)).p(gx.a_2.c).n(lw.a_2.a());
        final class OnAmountsLoaded extends n_2 implements l_2 {
            @Override
            public final Object invoke(Object value) {
                AmountsResponse response = (AmountsResponse) value;
                TopUpViewModel.this.methodLiveData.l(response);
                return a0_2.a;
            }

            public OnAmountsLoaded() {
                super(1);
            }
        }
        OnAmountsLoaded onAmountsLoaded = new OnAmountsLoaded();
        IndexedConsumer onSuccess = new IndexedConsumer(10, onAmountsLoaded);
        final class OnAmountsFailed extends n_2 implements l_2 {
            @Override
            public final Object invoke(Object value) {
                BaseViewModel model = TopUpViewModel.this;
                String tag = model.tag;
                // A failed amounts request goes only to onRequestFailed, so methodLiveData keeps
                // whatever value it held before.
                model.onRequestFailed();
                return a0_2.a;
            }

            public OnAmountsFailed() {
                super(1);
            }
        }
        OnAmountsFailed onAmountsFailed = new OnAmountsFailed();
        PageErrorConsumer onError = new PageErrorConsumer(9, onAmountsFailed);
        qw.a_2.d_2 onComplete = qw.a_2.c;
        // The observer combines the success callback, the error callback and the shared qw.a_2.c.
        // Every request method in this class repeats this pattern.
        h_2 observer = new h_2<>(onSuccess, onError, onComplete);
        request.d(observer);
        // The observer is added to disposables only after subscribing; every request in this class
        // uses that order.
        this.disposables.c(observer);
    }

    /**
     * Uses the same country_id and processor_id rules as loadPaymentMethod but calls
     * getEasyAmounts, and the response passes through ResponseParser before OnFeesLoaded sees it.
     */
    public final void loadFees(String countryId, PaymentToken paymentToken) {
        HashMap<String, Object> params = getBaseParams();
        params.put("country_id", countryId);
        Processor processor;
        String processorId;
        if (paymentToken != null && (processor = paymentToken.getProcessor()) != null) {
            processorId = processor.getId();
        } else {
            processorId = null;
        }
        params.put("processor_id", processorId);
        b0_2 source = getApiService().getEasyAmounts(RequestBodies.create(RequestBodies.INSTANCE, params)).p(gx.a_2.c).n(lw.a_2.a());
        IndexedFunction mapper = new IndexedFunction(1, ResponseParser.instance);
        // The subscribed request is not the raw source. It is source combined in j0_2 with an
        // IndexedFunction around ResponseParser.instance, which applies RxResponseUtils.parse to
        // the stream.
        m_2 request = new j0_2<>(source, mapper);
        final class OnFeesLoaded extends n_2 implements l_2 {
            @Override
            public final Object invoke(Object value) {
                EasyAmountsResponse response = (EasyAmountsResponse) value;
                // Only a parsed EasyAmountsResponse reaches feeLiveData; on failure the field
                // keeps its previous value.
                TopUpViewModel.this.feeLiveData.l(response);
                return a0_2.a;
            }

            public OnFeesLoaded() {
                super(1);
            }
        }
        OnFeesLoaded onFeesLoaded = new OnFeesLoaded();
        PageErrorConsumer onSuccess = new PageErrorConsumer(8, onFeesLoaded);
        final class OnFeesFailed extends n_2 implements l_2 {
            @Override
            public final Object invoke(Object value) {
                BaseViewModel model = TopUpViewModel.this;
                String tag = model.tag;
                // Fee failures share the onRequestFailed handling of the amounts request.
                model.onRequestFailed();
                return a0_2.a;
            }

            public OnFeesFailed() {
                super(1);
            }
        }
        OnFeesFailed onFeesFailed = new OnFeesFailed();
        IndexedErrorConsumer onError = new IndexedErrorConsumer(22, onFeesFailed);
        qw.a_2.d_2 onComplete = qw.a_2.c;
        h_2 observer = new h_2<>(onSuccess, onError, onComplete);
        request.d(observer);
        this.disposables.c(observer);
    }

    public final void loadCard(String tokenId, String cardId) {
        // A token id or a card id is needed to look the card up.
        if (TextUtils.isEmpty(tokenId) && TextUtils.isEmpty(cardId)) {
            return;
        }
        HashMap<String, Object> params = getBaseParams();
        // When only one id is given, the other key is still sent with its empty or null value. For
        // example, tokenId "t1" with cardId null sends both token_id and card_id.
        params.put("token_id", tokenId);
        params.put("card_id", cardId);
        m_2 request = getApiService().getCardDetails(RequestBodies.create(RequestBodies.INSTANCE, params)).p(gx.a_2.c).n(lw.a_2.a());
        final class OnCardLoaded extends n_2 implements l_2 {
            @Override
            public final Object invoke(Object value) {
                PaymentStatus card = (PaymentStatus) value;
                // The looked-up card is handed to cardLiveData as a PaymentStatus.
                TopUpViewModel.this.cardLiveData.l(card);
                return a0_2.a;
            }

            public OnCardLoaded() {
                super(1);
            }
        }
        OnCardLoaded onCardLoaded = new OnCardLoaded();
        IndexedErrorConsumer onSuccess = new IndexedErrorConsumer(20, onCardLoaded);
        final class OnCardFailed extends n_2 implements l_2 {
            @Override
            public final Object invoke(Object value) {
                // A failed card lookup leaves cardLiveData unchanged and calls no error or message
                // method.
                String tag = TopUpViewModel.this.tag;
                return a0_2.a;
            }

            public OnCardFailed() {
                super(1);
            }
        }
        OnCardFailed onCardFailed = new OnCardFailed();
        IndexedConsumer onError = new IndexedConsumer(9, onCardFailed);
        qw.a_2.d_2 onComplete = qw.a_2.c;
        h_2 observer = new h_2<>(onSuccess, onError, onComplete);
        request.d(observer);
        this.disposables.c(observer);
    }

    /**
     * Sends a wallet top-up for the chosen token. With a null token no request is made:
     * topUpLiveData receives a TopUpResponse built with 0, and a message asks the user to select a
     * payment token.
     */
    public final void submitTopUp(PaymentToken paymentToken, double amount, String withdrawalId, String campaignId) {
        if (paymentToken != null) {
            HashMap<String, Object> params = getBaseParams();
            params.put("token_id", paymentToken.getId());
            // amount is autoboxed to a Double in the map, so 25 goes in as 25.0. withdrawalId and
            // campaignId are put even when null.
            params.put("amount", amount);
            params.put("withdrawal_id", withdrawalId);
            params.put("campaign_id", campaignId);
            m_2 request = getApiService().topUpWallet(RequestBodies.create(RequestBodies.INSTANCE, params)).p(gx.a_2.c).n(lw.a_2.a());
            final class OnTopUpDone extends n_2 implements l_2 {
                @Override
                public final Object invoke(Object value) {
                    TopUpResponse response = (TopUpResponse) value;
                    TopUpViewModel.this.topUpLiveData.l(response);
                    return a0_2.a;
                }

                public OnTopUpDone() {
                    super(1);
                }
            }
            OnTopUpDone onTopUpDone = new OnTopUpDone();
            PageErrorConsumer onSuccess = new PageErrorConsumer(5, onTopUpDone);
            final class OnTopUpFailed extends n_2 implements l_2 {
                @Override
                public final Object invoke(Object value) {
                    TopUpViewModel model = TopUpViewModel.this;
                    // Failure gives topUpLiveData the same TopUpResponse(0) value the no-token
                    // branch uses, so a value reaches it whether the request succeeds, fails or is
                    // never sent. The generic something_went_wrong text is then shown through
                    // showError.
                    model.topUpLiveData.l(new TopUpResponse(0));
                    String message = model.appContext.getString(com.lorrorel.R.string.something_went_wrong);
                    model.showError(message);
                    return a0_2.a;
                }

                public OnTopUpFailed() {
                    super(1);
                }
            }
            OnTopUpFailed onTopUpFailed = new OnTopUpFailed();
            IndexedErrorConsumer onError = new IndexedErrorConsumer(19, onTopUpFailed);
            qw.a_2.d_2 onComplete = qw.a_2.c;
            h_2 observer = new h_2<>(onSuccess, onError, onComplete);
            request.d(observer);
            this.disposables.c(observer);
        } else {
            // The missing-token case is reported through showMessage, not showError.
            topUpLiveData.l(new TopUpResponse(0));
            String string = appContext.getString(com.lorrorel.R.string.msg_select_payment_token);
            showMessage(string);
        }
    }
}
