/*
 * Stand-in for androidx.room:room-rxjava3, which is not served here: just the RxRoom calls that
 * Room's generated DAO code makes for RxJava3 return types. Reads run on the database's query
 * executor through Room's DBUtil.performBlocking; observable queries run once on subscription and
 * again whenever the InvalidationTracker reports a change to one of their tables.
 */
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class RxRoom private constructor() {
    companion object {
        /** Emitted on each change of the observed tables; the query then runs again. */
        private val NOTHING = Any()

        private fun invalidations(db: RoomDatabase, tableNames: Array<out String>): Observable<Any> =
            Observable.create { emitter ->
                val observer = object : InvalidationTracker.Observer(arrayOf(*tableNames)) {
                    override fun onInvalidated(tables: Set<String>) {
                        emitter.onNext(NOTHING)
                    }
                }
                db.invalidationTracker.addObserver(observer)
                emitter.setDisposable(Disposable.fromAction { db.invalidationTracker.removeObserver(observer) })
                emitter.onNext(NOTHING)
            }

        @JvmStatic
        fun <T : Any> createObservable(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            block: (SQLiteConnection) -> T?
        ): Observable<T> {
            val scheduler = Schedulers.from(db.queryExecutor)
            return invalidations(db, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe { Maybe.fromCallable { performBlocking(db, true, inTransaction, block) } }
        }

        @JvmStatic
        fun <T : Any> createFlowable(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            block: (SQLiteConnection) -> T?
        ): Flowable<T> = createObservable(db, inTransaction, tableNames, block)
            .toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)

        @JvmStatic
        fun <T : Any> createMaybe(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> T?
        ): Maybe<T> = Maybe.fromCallable { performBlocking(db, isReadOnly, inTransaction, block) }

        /** A query with no result fails with [EmptyResultSetException], as a Single must hold a value. */
        @JvmStatic
        fun <T : Any> createSingle(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> T?
        ): Single<T> = Single.create { emitter ->
            val result = performBlocking(db, isReadOnly, inTransaction, block)
            if (result != null) emitter.onSuccess(result)
            else emitter.tryOnError(EmptyResultSetException("Query returned empty result set."))
        }

        @JvmStatic
        fun createCompletable(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> Unit
        ): Completable = Completable.fromAction { performBlocking(db, isReadOnly, inTransaction, block) }
    }
}

class EmptyResultSetException(message: String) : RuntimeException(message)

/** Room's processor takes this class's presence as the sign that the RxJava3 artifact is there. */
class Rx3RoomArtifactMarker private constructor()
