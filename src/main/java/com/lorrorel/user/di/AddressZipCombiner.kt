package com.lorrorel.user.di

import com.lorrorel.core.models.AddressItem

import io.reactivex.rxjava3.functions.BiFunction

import `j$`.util.Optional

import kotlin.Pair

internal object AddressZipCombiner :
    BiFunction<Any, Any, Pair<Optional<AddressItem>, Optional<AddressItem>>> {
    override fun apply(
        pickLatLng: Any,
        destLatLng: Any
    ): Pair<Optional<AddressItem>, Optional<AddressItem>> {
        return Pair(
            pickLatLng as Optional<AddressItem>,
            destLatLng as Optional<AddressItem>
        )
    }
}
