/*
 * Callback the screen model uses to make its screen play an animation.
 */
package com.lorrorel.user.dvs.transactionDetails

interface DvsTransactionDetailsAction {
  fun playAnimation()
}
