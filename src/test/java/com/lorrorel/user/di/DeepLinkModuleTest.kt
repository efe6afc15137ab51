/*
 * Checks DeepLinkModule's static helpers on parsed URIs without launching any screen. It covers
 * how every form of a link comes down to a path, which links are left to be resolved outside the
 * router, and how money links yield their amounts and actions.
 */
package com.lorrorel.user.di

import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.data.models.GMoneyAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The router's rules: every form of a link comes to one path, and the money links' parameters. */
@RunWith(AndroidJUnit4::class)
class DeepLinkModuleTest {
    @Test
    fun `the app's scheme, a relative link and a web link come to the same path`() {
        // With the app's scheme, the host counts as the first segment. A relative link is taken as
        // it is. For a web link, the host is dropped and only the path is kept.
        assertEquals("/user/merchant", DeepLinkModule.getPathFromUri(Uri.parse("lorrorel://user/merchant?merchant_id=1")))
        assertEquals("/user/merchant", DeepLinkModule.getPathFromUri(Uri.parse("user/merchant")))
        assertEquals("/user/merchant", DeepLinkModule.getPathFromUri(Uri.parse("https://app.service.example/user/merchant")))
    }

    @Test
    fun `only an untagged web link is resolved elsewhere, and only the short-link hosts are short links`() {
        assertTrue(DeepLinkModule.hasValidLink(Uri.parse("https://web.example/offer")))
        // Adding isFromApp=true to the same web link stops it from counting as one to resolve.
        assertFalse(DeepLinkModule.hasValidLink(Uri.parse("https://web.example/offer?isFromApp=true")))
        assertFalse(DeepLinkModule.hasValidLink(Uri.parse("lorrorel://user/home")))
        // A web link whose path is /link does not count either.
        assertFalse(DeepLinkModule.hasValidLink(Uri.parse("https://web.example/link")))
        assertTrue(DeepLinkModule.isFirebaseLink(Uri.parse("https://link.appdomain.example/abc")))
        assertFalse(DeepLinkModule.isFirebaseLink(Uri.parse("https://web.example/abc")))
    }

    @Test
    fun `money links take whole amounts and the actions the app knows`() {
        val uri = Uri.parse("lorrorel://user/money/topup?amount_min=500&amount_max=5.5&available_actions=topup,bogus,withdraw")
        val amounts = DeepLinkModule.getAmountParameters(uri)
        // amount_min=500 is whole and kept, while amount_max=5.5 has a fraction and reads as null.
        assertEquals(500, amounts.minAmount)
        assertNull(amounts.maxAmount)
        // Unknown names such as bogus are dropped and known ones kept in order. With no
        // available_actions parameter the result is null, not an empty list.
        assertEquals(listOf(GMoneyAction.TOPUP, GMoneyAction.WITHDRAW), DeepLinkModule.getLorrorelMoneyAvailableActions(uri))
        assertNull(DeepLinkModule.getLorrorelMoneyAvailableActions(Uri.parse("lorrorel://user/money/topup")))
        assertTrue(DeepLinkModule.isLorrorelMoneyLink(DeepLinkModule.getPathFromUri(uri)))
        assertTrue(DeepLinkModule.isPaymentLinkPath("/pay/shop-1"))
        // A null path is never a payment link.
        assertFalse(DeepLinkModule.isPaymentLinkPath(null))
    }
}
