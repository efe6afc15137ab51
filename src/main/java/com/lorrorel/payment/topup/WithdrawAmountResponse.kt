/*
 * Gson model for the withdrawal-amount reply: BaseResponse fields plus withdrawal_detail, which is
 * null when absent.
 */
package com.lorrorel.payment.topup

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class WithdrawAmountResponse(@SerializedName("withdrawal_detail")
                                                      val withdrawalDetail: WithdrawalDetail? = null) : BaseResponse()
