/*
 * Declares the data-access contract for the money feature: accounts and the selected account, PIN
 * and biometrics, payment methods and transactions, merchants, migration OTP steps, saved tokens
 * and payment tags. Most remote operations return an RxJava Observable carrying a kotlin Result,
 * so callers read success or failure as a value. A few members are synchronous reads that answer
 * at once: getAccounts, getProfile, getAvailableBalance and fetchLocalTransactionCategories.
 * Default argument values declared here govern calls made through this interface, since Kotlin
 * forbids overriding functions from redeclaring them.
 */
package com.lorrorel.money.data.repository.accounts

import android.content.Context

import androidx.lifecycle.LiveData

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
import com.lorrorel.money.presentation.home.Section
import com.lorrorel.money.presentation.merchantPayment.MerchantPaymentResponse
import com.lorrorel.payment.models.ConfirmPaymentResponse
import com.stripe.android.model.PaymentIntent

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.HashMap
import java.util.HashSet

import kotlin.Result

interface MoneyRepository {
    /**
     * The selected account is exposed as LiveData of a nullable Account, so observers must handle
     * the case where nothing is selected; setSelectedAccount is the write side of this value.
     */
    fun getSelectedAccount(): LiveData<Account?>
    fun setSelectedAccount(account: Account)
    /**
     * fetchAccounts delivers the list asynchronously through an Observable, while getAccounts
     * returns a list directly to the caller without subscribing to anything.
     */
    fun fetchAccounts(): Observable<List<Account>>
    fun getAccounts(): List<Account>
    fun verifyPin(pin: String?): Observable<Result<BaseResponse>>
    fun updateBiometrics(): Observable<Result<BaseResponse>>
    fun validateMethodForAmount(amount: Double?, action: GMoneyAction?, methodId: String?): Observable<Result<ValidateAmountResponse>>
    /**
     * beneficiaryPhoneNumber defaults to null, and because interface defaults bind every
     * implementation, callers that omit it always pass null.
     */
    fun getMethods(amount: Double?, action: GMoneyAction?, beneficiaryPhoneNumber:String? = null): Observable<Result<MethodsResponse>>
    /**
     * The Stripe PaymentIntent is required, but the Result payload type is nullable, so a
     * successful Result may still hold no ConfirmPaymentResponse.
     */
    fun paymentConfirm(recipientAccountId: String?, paymentId: String?, paymentIntent: PaymentIntent): Observable<Result<ConfirmPaymentResponse?>>

    fun fetchMoneyHomeSections(
        requestParam: HashMap<String, Any>,
        context: Context
    ): Observable<Result<List<Section?>?>>

    /**
     * The send step takes a non-null OtpOption, normally one chosen from the options response,
     * while the verify and migrate steps accept a null option.
     */
    fun getGMoneyMigrationOtpOptions(): Observable<Result<GMoneyOtpOptionsResponse>>
    fun getGMoneyMigrationSendOtp(otpVerificationMethod: OtpOption): Observable<Result<GMoneyOtpResponse>>
    fun getGMoneyMigrationVerifyOtp(otp: String?,otpVerificationMethod: OtpOption?): Observable<Result<BaseResponse>>
    fun migrateUserToLorrorelMoney(pinCode: String?, password: String?,otp: String?,otpVerificationMethod: OtpOption?): Observable<Result<CreateLorrorelMoneyUser>>

    fun cleanUp()

    /**
     * Paging is driven by page and limit; when filterQuery is omitted, the implementation receives
     * null.
     */
    fun getTransactionsHistory(
        page: Int,
        limit: Int,
        filterQuery: FilterQuery? = null
    ): Observable<Result<TransactionHistoryResponse>>

    fun getTransactionsFilters(): Observable<Result<TransactionFilters>>

    fun getTransactionDetails(paymentId: String?): Observable<Result<TransactionDetailsResponse>>

    fun getMerchantList(
        context: Context,
        page: Int,
        search: String? = null,
        categories: List<String>? = null
    ): Observable<Result<MerchantPaymentResponse>>

    fun getMerchantCategories(): Observable<Result<Filter>>

    fun findMerchantsByPhoneNumbers(phoneNumber: String): Observable<Result<Merchant>>

    fun getProfile(): Profile?

    fun requestExportTransaction(
        email: String,
        pinCode: String,
        filterQuery: FilterQuery,
        exportType: String
    ): Observable<Result<BaseResponse>>

    fun fetchLocalTransactionCategories(): List<TransactionCategory?>
    /**
     * Returns the Disposable of the started fetch rather than its data, so the caller can dispose
     * it to stop the subscription; the local variant instead returns a list whose entries may be
     * null.
     */
    fun getTransactionCategories(): Disposable

    /**
     * Only paymentRequest is required; the nine other parameters (token, note, tags, references,
     * withdrawal id, PIN, category, fee and commission) all default to null.
     */
    fun initiateTransaction(
        paymentRequest: PaymentRequest,
        tokenId: String? = null,
        sharedNote: String? = null,
        tags: HashSet<String>? = null,
        paymentReferences: List<PaymentReference>? = null,
        withdrawalId: String? = null,
        pinCode: String? = null,
        category: String? = null,
        feeData: Fee? = null,
        commissionData: Fee? = null
    ): Observable<Result<InitTransactionResponse>>

    fun getTransactionSummary(paymentRequest: PaymentRequest): Observable<Result<AuthorizeTransactionResponse>>

    fun authorizeWithdrawal(
        paymentId: String?,
        pinCode: String?
    ): Observable<Result<AuthorizeWithdrawalResponse>>

    fun getBeneficiaries(): Observable<Result<BeneficiaryResponse>>

    /**
     * Returns Unit rather than an Observable, so the caller has no stream to subscribe to.
     */
    fun logPaymentEvents(
        amount: Double?,
        isPreInit: Boolean,
        action: GMoneyAction?,
        feesData: Fee? = null,
        commissionData: Fee? = null
    )

    fun getTransactionsCounterparts(): Observable<Result<Filter>>
    /**
     * Unlike most members, the token calls return Observables without a Result wrapper, so a
     * failure can reach the caller only through the Observable's error signal.
     */
    fun createToken(requestParam: HashMap<String, Any>): Observable<TokenResponse>
    fun updateToken(tokenId: String?,tokenName :String): Observable<TokenResponse>
    fun fetchToken(cardId: String?): Observable<TokenResponse>
    fun deleteToken(tokenId: String?): Observable<BaseResponse>
    fun getTokenList(tokenService: Int?, processorId: String?): Observable<Result<TokenListResponse>>
    fun getPaymentTags(): Observable<Result<PaymentTagsResponse>>
    fun createPaymentTag(tag: String): Observable<Result<BaseResponse>>
    fun updatePaymentTag(oldTag: String, newTag: String): Observable<Result<BaseResponse>>
    fun deletePaymentTag(tag: String): Observable<Result<BaseResponse>>
    fun removePaymentTagToPayment(tag: String, paymentId: String?): Observable<Result<BaseResponse>>
    /**
     * Only paymentId is needed; every detail left out defaults to null.
     */
    fun updateTransactionDetails(
        paymentId: String?,
        privateNote: String? = null,
        categoryId: String? = null,
        tags: HashSet<String>? = null,
        paymentReferences: List<PaymentReference>? = null
    ): Observable<Result<TransactionDetailsResponse>>

    fun scanUserAccount(qrCodePayload: String): Observable<Result<ScanUserAccountResponse>>

    /**
     * Returns a plain Double immediately rather than an Observable, so it reports whatever balance
     * the implementation holds at call time.
     */
    fun getAvailableBalance(): Double

    /**
     * Returns the same AuthorizeWithdrawalResponse type as authorizeWithdrawal, so both flows can
     * share one result handler.
     */
    fun authorizePaymentRequest(
        paymentId: String?,
        pinCode: String?,
    ): Observable<Result<AuthorizeWithdrawalResponse>>

    fun cancelPayment(paymentId: String?): Observable<Result<BaseResponse>>
    fun fetchProfile(): Observable<Result<UserProfileResponse>>
}
