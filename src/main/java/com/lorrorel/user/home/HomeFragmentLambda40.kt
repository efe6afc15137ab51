/*
 * Returns a fixed result chosen by classId: Unit for 0, null for 1, the named provider call for 2,
 * and a new CompositeDisposable for every other id.
 */
package com.lorrorel.user.home

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable

class HomeFragmentLambda40(
   val classId: Int
) : Function0<Any?> {

   override fun invoke(): Any? {
      when (classId) {
         0 -> return Unit
         1 -> return null
         2 -> return SafeActivityEmbeddingComponentProvider.`isClassDividerAttributesValid$lambda$45`()
      }

      return CompositeDisposable()
   }
}
