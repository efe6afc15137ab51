/*
 * Wraps MoneyApi, and PaymentApi for payment confirmation, in Rx streams for the wallet screens.
 * Most calls build their body with request, which starts from the session's request map and adds
 * the non-null fields, then turn the Retrofit Response into a Result through toResult. Every
 * returned stream is subscribed on the io scheduler and observed on the main thread by onMain; the
 * background category fetch returns only a Disposable. The accounts, selected account and
 * available balance live in memory and are emptied by cleanUp. The profile and transaction
 * categories go through PreferenceHelper: fetchProfile and getTransactionCategories write them,
 * and getProfile and fetchLocalTransactionCategories read them.
 */
package com.lorrorel.money.data.repository.accounts

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.OtpOption
import com.lorrorel.core.models.Profile
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.data.models.AuthorizeTransactionResponse
import com.lorrorel.money.data.models.AuthorizeWithdrawalResponse
import com.lorrorel.money.data.models.BeneficiaryResponse
import com.lorrorel.money.data.models.CreateLorrorelMoneyUser
import com.lorrorel.money.data.models.Fee
import com.lorrorel.money.data.models.Filter
import com.lorrorel.money.data.models.FilterQuery
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.GMoneyOtpOptionsResponse
import com.lorrorel.money.data.models.GMoneyOtpResponse
import com.lorrorel.money.data.models.InitTransactionResponse
import com.lorrorel.money.data.models.MethodsResponse
import com.lorrorel.money.data.models.PaymentReference
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.PaymentTagsResponse
import com.lorrorel.money.data.models.ScanUserAccountResponse
import com.lorrorel.money.data.models.TokenListResponse
import com.lorrorel.money.data.models.TokenResponse
import com.lorrorel.money.data.models.TransactionCategory
import com.lorrorel.money.data.models.TransactionDetailsResponse
import com.lorrorel.money.data.models.TransactionFilters
import com.lorrorel.money.data.models.TransactionHistoryResponse
import com.lorrorel.money.data.models.UserProfileResponse
import com.lorrorel.money.data.models.ValidateAmountResponse
import com.lorrorel.money.data.network.MoneyApi
import com.lorrorel.money.presentation.home.Section
import com.lorrorel.money.presentation.merchantPayment.MerchantPaymentResponse
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.models.ConfirmPaymentResponse
import com.stripe.android.model.PaymentIntent

import dagger.Lazy

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Response

import java.util.HashMap
import java.util.HashSet

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The wallet's data: MoneyApi's calls on the session's request body, each answer as a Result, and
 * what the wallet screens share (the accounts, the selected one, the available balance, the
 * profile and transaction categories kept in the preferences).
 */
@Singleton
class MoneyRepositoryImpl @Inject constructor(
    val preferenceHelper: PreferenceHelper,
    val sessionManager: SessionManager,
    private val moneyApi: MoneyApi,
    private val paymentApi: Lazy<PaymentApi>,
    private val analyticsAdapter: FirebaseAnalyticsAdapter,
    val gson: Gson
) : MoneyRepository {

    /**
     * The account the wallet screens act on. It is null until an account is chosen, after cleanUp,
     * and after a fetch that returns no accounts.
     */
    private val selectedAccount = MutableLiveData<Account?>()
    /**
     * Backing list for getAccounts. addAccounts replaces its whole content and cleanUp empties it,
     * so it never mixes two fetches.
     */
    private val accounts = ArrayList<Account>()
    /**
     * Only setAvailableBalance and cleanUp change this; fetchAccounts leaves it as it was.
     */
    private var availableBalance = 0.0

    override fun getSelectedAccount(): LiveData<Account?> = selectedAccount

    /**
     * This uses setValue, so LiveData requires a main-thread caller, and observers see the account
     * at once, unlike the posted updates in addAccounts and cleanUp.
     */
    override fun setSelectedAccount(account: Account) {
        selectedAccount.value = account
    }

    /** Replaces the accounts held; the selected one is kept when it is still among them. */
    fun addAccounts(list: List<Account>) {
        accounts.clear()
        accounts.addAll(list)
        val selected = selectedAccount.value
        // The selection is matched by id, so when a refreshed copy of the same account arrives,
        // the earlier object stays selected. Otherwise the first primary account is chosen, then
        // the first account, then null: for [A, B(primary)] with nothing selected, B is posted.
        // postValue delivers later on the main thread, so selectedAccount.value still shows the
        // old account right after this call.
        if (selected == null || list.none { it.id == selected.id }) {
            selectedAccount.postValue(list.firstOrNull { it.isPrimaryAccount } ?: list.firstOrNull())
        }
    }

    fun setAvailableBalance(balance: Double?) {
        // A missing balance is stored as 0.0, so getAvailableBalance never returns null.
        availableBalance = balance ?: 0.0
    }

    override fun getAvailableBalance(): Double = availableBalance

    /**
     * onMain comes before map here, so the map and addAccounts run on the main thread. An error
     * response has no parsed body, so it emits an empty list without touching the held accounts; a
     * network failure reaches the subscriber as a stream error.
     */
    override fun fetchAccounts(): Observable<List<Account>> =
        moneyApi.getAccounts(request()).onMain().map { response ->
            val list = response.body()?.response?.accounts?.toList() ?: emptyList()
            if (response.isSuccessful) addAccounts(list)
            list
        }

    /**
     * This returns the held list itself, so its content follows later addAccounts and cleanUp
     * calls.
     */
    override fun getAccounts(): List<Account> = accounts

    override fun verifyPin(pin: String?): Observable<Result<BaseResponse>> =
        moneyApi.verifyPin(request("pin_code" to pin)).asResult()

    /** Tells the server whether a PIN or password is kept for biometric unlock now. */
    override fun updateBiometrics(): Observable<Result<BaseResponse>> =
        moneyApi.updateBiometrics(request("biometry" to
            (sessionManager.getSavedEncryptedPinAndIv() != null || sessionManager.getSavedEncryptedPasswordAndIv() != null)
        )).asResult()

    /**
     * The action is sent as its lowercase name through apiName, so TOPUP goes as "topup". A null
     * amount, action or method id is left out of the body.
     */
    override fun validateMethodForAmount(amount: Double?, action: GMoneyAction?, methodId: String?): Observable<Result<ValidateAmountResponse>> =
        moneyApi.validateMethodForAmount(request("amount" to amount, "action" to action?.apiName(), "method_id" to methodId)).asResult()

    override fun getMethods(amount: Double?, action: GMoneyAction?, beneficiaryPhoneNumber: String?): Observable<Result<MethodsResponse>> =
        moneyApi.getMethods(request("amount" to amount, "action" to action?.apiName(), "beneficiary_phone_number" to beneficiaryPhoneNumber)).asResult()

    /**
     * paymentApi is a dagger Lazy, so get() creates it on first use. Unlike toResult, a successful
     * response with no body is still a success here and carries null.
     */
    override fun paymentConfirm(recipientAccountId: String?, paymentId: String?, paymentIntent: PaymentIntent): Observable<Result<ConfirmPaymentResponse?>> =
        paymentApi.get().confirmPayment(request(
            "recipient_account_id" to recipientAccountId,
            "payment_id" to paymentId,
            "payment_intent_id" to paymentIntent.id
        )).map { response ->
            if (response.isSuccessful) Result.success(response.body()) else Result.failure(HttpException(response))
        }.onMain()

    /**
     * Keys in requestParam overwrite session fields of the same name, since putAll runs after the
     * session map is built. The last map only casts the mapper's success value to the section list
     * type this method returns.
     */
    override fun fetchMoneyHomeSections(requestParam: HashMap<String, Any>, context: Context): Observable<Result<List<Section?>?>> =
        moneyApi.getMoneyHomeSections(request().apply { putAll(requestParam) })
            .map { it.toResult() }
            .map(FetchMoneyHomeSectionsResultMapper(context, this))
            .map { result -> result.map { it as List<Section?>? } }
            .onMain()

    override fun getGMoneyMigrationOtpOptions(): Observable<Result<GMoneyOtpOptionsResponse>> =
        moneyApi.getGMoneyMigrationOtpOptions(request()).asResult()

    override fun getGMoneyMigrationSendOtp(otpVerificationMethod: OtpOption): Observable<Result<GMoneyOtpResponse>> =
        moneyApi.getGMoneyMigrationSendOtp(request("otp_verification_method" to otpVerificationMethod)).asResult()

    override fun getGMoneyMigrationVerifyOtp(otp: String?, otpVerificationMethod: OtpOption?): Observable<Result<BaseResponse>> =
        moneyApi.getGMoneyMigrationVerifyOtp(request("otp" to otp, "otp_verification_method" to otpVerificationMethod)).asResult()

    override fun migrateUserToLorrorelMoney(pinCode: String?, password: String?, otp: String?, otpVerificationMethod: OtpOption?): Observable<Result<CreateLorrorelMoneyUser>> =
        moneyApi.migrateUserToLorrorelMoney(request(
            "pin_code" to pinCode, "password" to password, "otp" to otp, "otp_verification_method" to otpVerificationMethod
        )).asResult()

    /**
     * The accounts and balance clear at once, but the selection is posted, so observers see null
     * only on a later main-thread pass.
     */
    override fun cleanUp() {
        accounts.clear()
        selectedAccount.postValue(null)
        availableBalance = 0.0
    }

    /**
     * A null filterQuery leaves the filters key out of the body.
     */
    override fun getTransactionsHistory(page: Int, limit: Int, filterQuery: FilterQuery?): Observable<Result<TransactionHistoryResponse>> =
        moneyApi.getTransactionsHistory(request("page" to page, "limit" to limit, "filters" to filterQuery)).asResult()

    override fun getTransactionsFilters(): Observable<Result<TransactionFilters>> =
        moneyApi.getTransactionsFilters(request()).asResult()

    override fun getTransactionDetails(paymentId: String?): Observable<Result<TransactionDetailsResponse>> =
        moneyApi.getTransactionDetails(request("payment_id" to paymentId)).asResult()

    override fun getMerchantList(context: Context, page: Int, search: String?, categories: List<String>?): Observable<Result<MerchantPaymentResponse>> =
        moneyApi.getMerchantList(request("page" to page, "search" to search, "categories" to categories)).asResult()

    override fun getMerchantCategories(): Observable<Result<Filter>> =
        moneyApi.getMerchantCategories(request()).map { it.toResult() }.map(GetMerchantCategoriesResultMapper).onMain()

    /**
     * The single number is sent wrapped in a one-item list under phone_numbers.
     */
    override fun findMerchantsByPhoneNumbers(phoneNumber: String): Observable<Result<Merchant>> =
        moneyApi.findMerchantsByPhoneNumbers(request("phone_numbers" to listOf(phoneNumber)))
            .map { it.toResult() }.map(FindMerchantsByPhoneNumbersResultMapper).onMain()

    override fun getProfile(): Profile? = preferenceHelper.getLorrorelMoneyProfile()

    override fun requestExportTransaction(email: String, pinCode: String, filterQuery: FilterQuery, exportType: String): Observable<Result<BaseResponse>> =
        moneyApi.requestExportTransaction(request(
            "email" to email, "pin_code" to pinCode, "filters" to filterQuery, "export_type" to exportType
        )).asResult()

    /**
     * If nothing is stored, or the stored JSON parses to null, this gives an empty list. Malformed
     * stored JSON makes Gson throw here.
     */
    override fun fetchLocalTransactionCategories(): List<TransactionCategory?> =
        preferenceHelper.getGMoneyTrxnCategories()?.let {
            gson.fromJson<List<TransactionCategory>>(it, FetchLocalTransactionCategoriesListType().type)
        } ?: emptyList()

    /**
     * This sends no session body and has no observeOn, so the callback writes the preferences on
     * an io thread. The error handler is empty, so a failed call, or a body without a category
     * list, leaves the stored categories as they were. The caller owns the returned Disposable.
     */
    override fun getTransactionCategories(): Disposable =
        moneyApi.getTransactionCategories().subscribeOn(Schedulers.io()).subscribe({ response ->
            response.body()?.categoryList?.let { preferenceHelper.setGMoneyTrxnCategories(gson.toJson(it)) }
        }, {})

    override fun initiateTransaction(
        paymentRequest: PaymentRequest,
        tokenId: String?,
        sharedNote: String?,
        tags: HashSet<String>?,
        paymentReferences: List<PaymentReference>?,
        withdrawalId: String?,
        pinCode: String?,
        category: String?,
        feeData: Fee?,
        commissionData: Fee?
    ): Observable<Result<InitTransactionResponse>> {
        val beneficiary = paymentRequest.beneficiary
        // getTransactionSummary sends the first seven of these fields. The rest (token, notes,
        // tags, references, withdrawal, PIN, category, fee, commission) belong to initiation
        // alone.
        val fields = request(
            "amount" to paymentRequest.amount,
            "action" to paymentRequest.action?.apiName(),
            "account_id" to paymentRequest.account?.id,
            // a payment's recipient: the account scanned, else the merchant chosen
            "recipient_account_number" to (paymentRequest.rcpAccountNumber ?: paymentRequest.customerAccount?.accountNumber),
            "phone_number" to beneficiary?.phoneNumber,
            "country_phone_code" to beneficiary?.countryCode,
            "method_id" to paymentRequest.processor?.transactionMethodId,
            "token_id" to tokenId,
            "shared_note" to sharedNote,
            "tags" to tags?.toList(),
            "payment_references" to paymentReferences,
            "withdrawal_id" to withdrawalId,
            "pin_code" to pinCode,
            "category" to category,
            "fee" to feeData,
            "commission" to commissionData
        )
        // psp is true only when a processor is present and says it is not the wallet's own; a
        // missing processor or flag counts as the wallet's. It matters only for transfers:
        // TRANSFER with a processor flagged false goes to initiatePspTransfer, while TRANSFER with
        // no processor, or a null action, goes to initiateTransfer.
        val psp = paymentRequest.processor?.isLorrorelMoneyProcessor == false
        return when (paymentRequest.action) {
            GMoneyAction.TOPUP -> moneyApi.initiatePspTopup(fields)
            GMoneyAction.WITHDRAW -> moneyApi.initiatePspWithdrawal(fields)
            GMoneyAction.PAYMENT -> moneyApi.initiatePayment(fields)
            else -> if (psp) moneyApi.initiatePspTransfer(fields) else moneyApi.initiateTransfer(fields)
        }.asResult()
    }

    /**
     * This posts to one summary endpoint whatever the action, unlike initiateTransaction, which
     * picks one endpoint per action.
     */
    override fun getTransactionSummary(paymentRequest: PaymentRequest): Observable<Result<AuthorizeTransactionResponse>> =
        moneyApi.getTransactionSummary(request(
            "amount" to paymentRequest.amount,
            "action" to paymentRequest.action?.apiName(),
            "account_id" to paymentRequest.account?.id,
            "recipient_account_number" to (paymentRequest.rcpAccountNumber ?: paymentRequest.customerAccount?.accountNumber),
            "phone_number" to paymentRequest.beneficiary?.phoneNumber,
            "country_phone_code" to paymentRequest.beneficiary?.countryCode,
            "method_id" to paymentRequest.processor?.transactionMethodId
        )).asResult()

    override fun authorizeWithdrawal(paymentId: String?, pinCode: String?): Observable<Result<AuthorizeWithdrawalResponse>> =
        moneyApi.authorizeWithdrawal(request("payment_id" to paymentId, "pin_code" to pinCode)).asResult()

    /**
     * No session request body is sent with this call.
     */
    override fun getBeneficiaries(): Observable<Result<BeneficiaryResponse>> =
        moneyApi.getBeneficiaries().asResult()

    override fun logPaymentEvents(amount: Double?, isPreInit: Boolean, action: GMoneyAction?, feesData: Fee?, commissionData: Fee?) {
        // For example, isPreInit true with WITHDRAW gives "gm_pre_init_withdraw", and isPreInit
        // false with no action gives "gm_init_payment". Only the debtor share of the fee and
        // commission is logged, and a null value leaves its key out of the bundle.
        val name = (if (isPreInit) "gm_pre_init_" else "gm_init_") + (action?.apiName() ?: "payment")
        analyticsAdapter.logEvent(name, Bundle().apply {
            amount?.let { putDouble("amount", it) }
            feesData?.debtor?.let { putDouble("fee", it) }
            commissionData?.debtor?.let { putDouble("commission", it) }
        })
    }

    override fun getTransactionsCounterparts(): Observable<Result<Filter>> =
        moneyApi.getTransactionsCounterparts(request()).map { it.toResult() }
            .map { result -> result.map { it.getCounterpartsFilter() } }.onMain()

    /**
     * The token calls emit the API's value directly, without a Result. Keys in requestParam
     * overwrite session fields of the same name.
     */
    override fun createToken(requestParam: HashMap<String, Any>): Observable<TokenResponse> =
        moneyApi.createToken(request().apply { putAll(requestParam) }).onMain()

    override fun updateToken(tokenId: String?, tokenName: String): Observable<TokenResponse> =
        moneyApi.updateToken(request("token_id" to tokenId, "token_name" to tokenName)).onMain()

    /**
     * The card id is sent under the token_id key.
     */
    override fun fetchToken(cardId: String?): Observable<TokenResponse> =
        moneyApi.fetchToken(request("token_id" to cardId)).onMain()

    override fun deleteToken(tokenId: String?): Observable<BaseResponse> =
        moneyApi.deleteToken(request("token_id" to tokenId)).onMain()

    override fun getTokenList(tokenService: Int?, processorId: String?): Observable<Result<TokenListResponse>> =
        moneyApi.getTokenList(request("token_service" to tokenService, "processor_id" to processorId)).asResult()

    override fun getPaymentTags(): Observable<Result<PaymentTagsResponse>> =
        moneyApi.getPaymentTags(request()).asResult()

    /**
     * Tag creation, renaming, deletion and QR scanning use orError, so a refusal reaches the
     * subscriber's error path instead of arriving as Result.failure. Removing a tag from a payment
     * uses asResult instead.
     */
    override fun createPaymentTag(tag: String): Observable<Result<BaseResponse>> =
        moneyApi.createPaymentTag(request("tag" to tag)).orError()

    override fun updatePaymentTag(oldTag: String, newTag: String): Observable<Result<BaseResponse>> =
        moneyApi.updatePaymentTag(request("old_tag" to oldTag, "new_tag" to newTag)).orError()

    override fun deletePaymentTag(tag: String): Observable<Result<BaseResponse>> =
        moneyApi.deletePaymentTag(request("tag" to tag)).orError()

    override fun removePaymentTagToPayment(tag: String, paymentId: String?): Observable<Result<BaseResponse>> =
        moneyApi.removePaymentTagToPayment(request("tag" to tag, "payment_id" to paymentId)).asResult()

    /**
     * A null note, category, tag set or reference list is left out of the body rather than sent as
     * null.
     */
    override fun updateTransactionDetails(
        paymentId: String?,
        privateNote: String?,
        categoryId: String?,
        tags: HashSet<String>?,
        paymentReferences: List<PaymentReference>?
    ): Observable<Result<TransactionDetailsResponse>> =
        moneyApi.updateTransactionDetails(request(
            "payment_id" to paymentId, "private_note" to privateNote, "category_id" to categoryId,
            "tags" to tags?.toList(), "payment_references" to paymentReferences
        )).asResult()

    override fun scanUserAccount(qrCodePayload: String): Observable<Result<ScanUserAccountResponse>> =
        moneyApi.scanUserAccount(request("qr_code_payload" to qrCodePayload)).orError()

    override fun authorizePaymentRequest(paymentId: String?, pinCode: String?): Observable<Result<AuthorizeWithdrawalResponse>> =
        moneyApi.authorizePaymentRequest(request("payment_id" to paymentId, "pin_code" to pinCode)).asResult()

    override fun cancelPayment(paymentId: String?): Observable<Result<BaseResponse>> =
        moneyApi.cancelPayment(request("payment_id" to paymentId)).asResult()

    /**
     * Both maps run before onMain's observeOn, so the profile is written to the preferences on the
     * io thread. A failure, or a body without a profile, stores nothing, and the Result passes on
     * unchanged.
     */
    override fun fetchProfile(): Observable<Result<UserProfileResponse>> =
        moneyApi.getUserProfile(request()).map { it.toResult() }.map { result ->
            result.onSuccess { body -> body.getProfile()?.let { preferenceHelper.setLorrorelMoneyProfile(it) } }
        }.onMain()

    /** The session's request body with these fields; null values are left out. */
    private fun request(vararg fields: Pair<String, Any?>): HashMap<String, Any> =
        sessionManager.getSessionRequest().apply {
            // put overwrites a session field of the same key, while a null value leaves any
            // session value for that key in place.
            fields.forEach { (key, value) -> if (value != null) put(key, value) }
        }

    /**
     * Lowercasing the enum name gives the same strings as GMoneyAction's SerializedName values, so
     * WITHDRAW becomes "withdraw".
     */
    private fun GMoneyAction.apiName(): String = name.lowercase()

    private fun <T : Any> Response<T>.toResult(): Result<T> {
        val body = body()
        // A 2xx response with no body, such as a 204, is a failure too; its HttpException carries
        // the response's code and message.
        return if (isSuccessful && body != null) Result.success(body) else Result.failure(HttpException(this))
    }

    /**
     * Server refusals become Result.failure values, but a network failure still reaches onError,
     * because map only converts responses that arrived. orError instead rethrows through
     * getOrThrow inside its map, which RxJava turns into onError.
     */
    private fun <T : Any> Observable<Response<T>>.asResult(): Observable<Result<T>> = map { it.toResult() }.onMain()

    /** For the readers that act on a success alone and show a refusal only as the stream's error: it is that error. */
    private fun <T : Any> Observable<Response<T>>.orError(): Observable<Result<T>> =
        map { Result.success(it.toResult().getOrThrow()) }.onMain()

    /**
     * Operators placed before this call run on the io scheduler, and those placed after it, as in
     * fetchAccounts, run on the main thread.
     */
    private fun <T : Any> Observable<T>.onMain(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
