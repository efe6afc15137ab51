/*
 * Activity-result contract that launches a caller-built Intent and turns the returned extras into
 * an AddressResult.
 */
package com.lorrorel.core.extensions

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.lorrorel.core.models.AddressItem

class PickAddress : ActivityResultContract<Intent,AddressResult?>(){
    /**
     * The caller supplies the full Intent, so the contract passes it through unchanged.
     */
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, data: Intent?): AddressResult? {
        // A cancelled result or a missing data Intent yields null; otherwise absent extras become
        // null, and is_old_selected defaults to false.
        return if (resultCode == RESULT_OK && data != null) {
            AddressResult(
                data.getStringExtra(
                    "address_id"
                ),
                IntentCompat.getParcelableExtra(
                    data,
                    "address_item",
                    AddressItem::class.java
                ),
                data.getBooleanExtra("is_old_selected", false)
            )
        } else {
            null
        }
    }
}
