/*
 * Three actions run over a captured target and argument, selected by classId. Branch 0 opens a
 * notification through its deep link or through NotificationItemActivity, then finishes the
 * LoginActivity. Branch 1 applies a codepoint transformation to a text field's current text and
 * maps the selection and composition into the transformed text. The else branch opens a database
 * connection through an SQLiteDriver and sets it to query-only.
 */
package com.lorrorel.user.auth

import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.internal.CodepointTransformation
import androidx.compose.foundation.text.input.internal.OffsetMappingCalculator
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.toVisualText
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.execSQL
import com.lorrorel.notification.details.NotificationItemActivity
import com.lorrorel.notification.home.NotificationsItem

/** Runs one of several captured actions, selected by [classId]. */
class LoginActivityLambda28(private val classId: Int, private val target: Any, private val argument: Any) : Function0<Any?> {
  override fun invoke(): Any? {
    when(classId) {
      0 -> {
        target as NotificationsItem
        argument as LoginActivity
        // A non-empty link is trimmed and routed as a deep link. A null or empty link falls
        // through to the details screen, which receives the item itself.
        if(!TextUtils.isEmpty(target.link)) argument.handleDeepLink(target.link?.trim()) else {
          var intent = Intent(argument, NotificationItemActivity::class.java)
          intent.putExtra("is_from_home", true)
          intent.putExtra("notification_item", target)
          argument.startActivityWithHomeStack(intent)
        }
        // Finishing happens on both paths, after the next screen has been started.
        argument.finishAfterTransition()
        return Unit
      }
      1 -> {
        target as TransformedTextFieldState
        argument as CodepointTransformation
        // Starts from the output-transformed text when present, otherwise from the raw field
        // state.
        val currentText = target.outputTransformedText?.value?.text ?: target.textFieldState.value
        val oldSelectionWedgeAffinity = target.selectionWedgeAffinity
        val newOffsetMapping = OffsetMappingCalculator()
        // toVisualText fills newOffsetMapping while rewriting codepoints, and the ranges below are
        // mapped with that same mapping.
        val newVisualText = currentText.toVisualText(argument, newOffsetMapping)
        // No transformation applied: nothing to map
        if(newVisualText === currentText) return null
        // The wedge affinity read earlier decides how selection ends that fall inside a changed
        // span are placed.
        val selection = TransformedTextFieldState.mapToTransformed(currentText.selection, newOffsetMapping, oldSelectionWedgeAffinity)
        val oldComposition = currentText.composition
        // A field with no composition keeps it null.
        val composition = if(oldComposition != null) TransformedTextFieldState.mapToTransformed(oldComposition, newOffsetMapping, oldSelectionWedgeAffinity) else null
        return TransformedTextFieldState.TransformedText(TextFieldCharSequence(newVisualText, selection, composition), newOffsetMapping)
      }
      else -> {
        target as SQLiteDriver
        argument as String
        val connection = target.open(argument)
        // With query_only set to 1, SQLite rejects any write on this connection.
        connection.execSQL("PRAGMA query_only = 1")
        return connection
      }
    }
  }
}
