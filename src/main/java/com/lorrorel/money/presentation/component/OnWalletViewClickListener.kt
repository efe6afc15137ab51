package com.lorrorel.money.presentation.component

/**
 * Callbacks for a wallet view: two actions, QR code, balance toggle, balance, and overdraft info.
 */
interface OnWalletViewClickListener {
    fun onClickFirstAction()
    fun onClickSecondAction()
    fun onClickQrCodeAction()
    fun toggleBalanceInfo()
    fun onClickBalance()
    fun onClickOverdraftInfo()
}
