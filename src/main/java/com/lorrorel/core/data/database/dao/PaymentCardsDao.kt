/*
 * Room access to payment_cards: cards stream as an RxJava Observable with the is_default card
 * first, inserts replace rows on conflict, and the default card is switched by a two-step update
 * run in one transaction.
 */
package com.lorrorel.core.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrorel.core.models.Card
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface PaymentCardsDao {
    @Query("SELECT * FROM payment_cards ORDER by is_default DESC")
    fun getAllCards(): Observable<List<Card>>

    @Query("DELETE FROM payment_cards WHERE _id = :cardId")
    fun deleteCardById(cardId: String)

    @Query("DELETE FROM payment_cards")
    fun clearAllCards(): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCard(card: Card): Completable

    @Delete
    fun deleteCard(card: Card)

    @Query("UPDATE payment_cards SET is_default = 0")
    fun unSelectAllCards()

    @Query("UPDATE payment_cards SET is_default = 1 WHERE _id = :cardId")
    fun selectCard(cardId: String)

    @Transaction
    fun updateSelectedCardInTransaction(cardId: String) {
        // Clearing every flag before setting one keeps at most one default card; an unknown cardId
        // leaves none selected.
        unSelectAllCards()
        selectCard(cardId)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAllCard(cards: List<Card>)
}
