package com.lorrorel.user.fragments.digitalOrders.list

/** A voucher code's status (the app shows the server's status label instead). */
enum class VoucherStatus
