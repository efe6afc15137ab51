/*
 * Runs one of several unrelated single-argument callbacks, picked by classId, after casting target
 * and value to the types that body expects; a value of the wrong type makes its cast throw
 * ClassCastException. Body 0 handles a favourite tap on a merchant: when online, a merchant
 * already marked favourite first gets a confirmation bottom sheet, while any other merchant is
 * toggled at once; when offline, the list view model shows an error instead. The other bodies
 * store layout coordinates, clear a flag, read work spec ids for a tag from SQLite, fill or
 * dismiss a survey dialog, open the subcategory screen, or test array membership.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.sqlite.SQLiteConnection
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.survey.LorrorelSurveyAlertDialog
import com.lorrorel.survey.LorrorelSurveyAlertDialogExternalSyntheticLambda4
import com.lorrorel.survey.databinding.DialogLorrorelSurveyAlertBinding
import com.lorrorel.survey.models.PendingSurveyResponse
import com.lorrorel.user.adapter.CategorySubCategoryAdapter
import com.lorrorel.user.models.CategoryUtils
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.Utils
import kotlin.jvm.internal.Ref

class MerchantsListActivityExternalSyntheticLambda5(val target: Any?, val classId: Int) :
    Function1<Any?, Any?> {
    /**
     * Side-effect bodies return Unit, body 3 returns an ArrayList of ids and the fallback branch
     * returns a Boolean, so callers must know which classId they built to use the result.
     */
    override fun invoke(value: Any?): Any {
        // Each classId is a separate lambda body; target holds its captured value
        when (this.classId) {
            0 -> {
                val activity = this.target as MerchantsListActivity
                val merchant = value as Merchant
                if (Utils.isInternetConnected(activity)) {
                    if (merchant.isFavorite) {
                        // Only removal asks for confirmation; the Yes handler gets the activity
                        // and merchant, while the No handler captures nothing.
                        val fragment = DialogErrorBottomSheet.newInstance(
                            title = activity.resources.getString(
                                com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites,
                                merchant.name,
                            ),
                            message = activity.resources.getString(
                                com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_merchant
                            ),
                            imageUrl = merchant.merchantLogoOrImageUrl,
                            positiveButtonText = activity.resources.getString(com.lorrorel.core.R.string.text_yes),
                            negativeButtonText = activity.resources.getString(com.lorrorel.core.R.string.text_no),
                            isCancelable = true,
                            onPositiveClick = MerchantsListActivityExternalSyntheticLambda10(0, activity, merchant),
                            onNegativeClick = MerchantsListActivityExternalSyntheticLambda11(0),
                        )
                        // The tag names this sheet inside the activity's fragment manager.
                        fragment.show(activity.supportFragmentManager, "dialog_confirm_remove_fav")
                    } else {
                        // A merchant not yet favourite is sent straight to the add-or-remove call
                        // with no dialog.
                        activity.addOrRemoveFavouriteMerchant(merchant)
                    }
                } else {
                    activity.merchantListViewModel.showErrorMsg(
                        activity.getString(com.lorrorel.core.R.string.msg_no_internet)
                    )
                }
                return Unit
            }
            // Stores the latest coordinates, null included, so readers of the state see the newest
            // layout.
            1 -> {
                (this.target as MutableState<LayoutCoordinates?>).value = value as LayoutCoordinates?
                return Unit
            }
            2 -> {
                val ref = this.target as Ref.BooleanRef
                // Any non-empty input text sets the flag to false, while empty text leaves it as
                // it is, so once cleared it stays false across later calls.
                if ((value as SelectableInfo).inputText.length > 0) {
                    ref.element = false
                }
                return Unit
            }
            3 -> {
                val tag = this.target as String
                val connection = value as SQLiteConnection
                val statement = connection.prepare("SELECT work_spec_id FROM worktag WHERE tag=?")
                try {
                    // Parameter indices start at 1 here, while getText reads result columns from
                    // index 0.
                    statement.bindText(1, tag)
                    val list = ArrayList<String>()
                    // step yields true once per row and false after the last, so a tag with no
                    // rows returns an empty list.
                    while (statement.step()) {
                        list.add(statement.getText(0))
                    }
                    return list
                } finally {
                    // The statement is closed even if binding or reading throws; the connection
                    // itself belongs to the caller and stays open.
                    statement.close()
                }
            }
            4 -> {
                val dialog = this.target as LorrorelSurveyAlertDialog
                val response = value as PendingSurveyResponse
                // A failed response only dismisses the dialog, and no content is set.
                if (response.isSuccess) {
                    val composeView = (dialog.binding as DialogLorrorelSurveyAlertBinding).composeView
                    // The composition is disposed when the view tree's lifecycle is destroyed, not
                    // when the view is detached.
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    composeView.setContent(
                        composableLambdaInstance(
                            -960111339,
                            true,
                            LorrorelSurveyAlertDialogExternalSyntheticLambda4(dialog, response),
                        ) as @Composable () -> Unit
                    )
                } else {
                    dialog.dismiss()
                }
                return Unit
            }
            5 -> {
                val adapter = this.target as CategorySubCategoryAdapter
                val products = value as Products
                // Null items become an empty list, so CategoryUtils always receives a non-null
                // list.
                CategoryUtils.updateList(products.items ?: ArrayList())
                val activity = adapter.activity
                val intent = Intent(activity, SubCategoryActivity::class.java)
                intent.putExtra("category_title", products.name)
                intent.putExtra("merchant", adapter.merchant)
                intent.putExtra("promo_id", adapter.promoId)
                // The incoming data URI is decoded before it is re-parsed, so "a%20b" is passed on
                // as "a b".
                intent.data = if (activity.intent.data != null) {
                    Uri.parse(Uri.decode(activity.intent.data.toString()))
                } else {
                    null
                }
                intent.action = activity.intent.action
                // A negative request code means no result is delivered back to this activity.
                activity.startActivityForResult(intent, -1, null)
                return Unit
            }
            else -> {
                // Any classId other than 0 to 5 lands here; membership uses equals, so a null
                // value matches a null element.
                return (this.target as Array<*>).contains(value)
            }
        }
    }
}
