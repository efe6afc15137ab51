/*
 * Gson TypeToken subclass keeping the full List<TransactionCategory> type past erasure.
 */
package com.lorrorel.money.data.repository.accounts

import com.google.gson.reflect.TypeToken
import com.lorrorel.money.data.models.TransactionCategory

class FetchLocalTransactionCategoriesListType :
    TypeToken<List<TransactionCategory>>()
