/*
 * Singleton that gathers the feedback reasons a user selects, plus a comment and a rating count,
 * until clearData resets them. Callers add and remove reasons, then read them back as objects or
 * as non-null ids.
 */
package com.lorrorel.feedback.models

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReasonsUtils @Inject constructor() {

    private val selectedReasonList = ArrayList<FeedbackReason>()
    var comment : String? = ""
    var ratingCount : Int? = 0



    fun addReason(product: FeedbackReason){
        selectedReasonList.add(product)
    }
    /**
     * Removes only the first equal entry, so a reason added twice needs two removals.
     */
    fun removeReason(product: FeedbackReason){
        selectedReasonList.remove(product)
    }

    /**
     * Sets comment to null, not to the empty string it starts with.
     */
    fun clearData(){
        selectedReasonList.clear()
        comment = null
        ratingCount = 0
    }

    /**
     * Reasons with a null id are skipped, so the result can be shorter than the selection.
     */
    fun getReasonIds(): ArrayList<String> {
        val reasonIdList = ArrayList<String>()
        for (i in selectedReasonList){
            if(i.id != null) {
                i.id?.let { reasonIdList.add(it) }
            }
        }
        return reasonIdList
    }

    /**
     * Returns the internal list itself, so changes to it change the selection.
     */
    fun getReasons(): ArrayList<FeedbackReason>
    {
        return selectedReasonList
    }


}
