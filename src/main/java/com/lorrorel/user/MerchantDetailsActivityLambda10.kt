/*
 * Returns Unit for ids 0, 2 and any other id. Only id 1 calls into
 * SafeActivityEmbeddingComponentProvider and returns its result.
 */
package com.lorrorel.user

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import kotlin.jvm.functions.Function0

class MerchantDetailsActivityLambda10(private val id: Int) : Function0<Any?> {
  public override fun invoke(): Any? {
    return when(id) {
      0 -> Unit
      1 -> SafeActivityEmbeddingComponentProvider.`isClassSplitPairRuleValid$lambda$9`()
      2 -> Unit
      else -> Unit
    }
  }
}
