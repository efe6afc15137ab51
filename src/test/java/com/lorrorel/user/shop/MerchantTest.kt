package com.lorrorel.user.shop

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.models.AddressItem
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.DeliveryLocationActivity
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.MerchantProductSectionDetailActivity
import com.lorrorel.user.MerchantSubCategoryActivity
import com.lorrorel.user.MerchantsListActivity
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.ProductsListActivity
import com.lorrorel.user.R
import com.lorrorel.user.fragments.merchantSubCat.SubCategoryProductsFragment
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** A section's merchants, a merchant's page, its menu's categories and the curated product sections, from their links. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class MerchantTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, started here
     * from the directory named by the stubs.dir system property and ended in stop(); if that
     * property is unset, Path.of receives null and construction fails.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private lateinit var user: String
    private lateinit var merchant: String
    /**
     * Id of the top-level "Dishes" category, kept so the sub-category and merchant-section links
     * can name it.
     */
    private lateinit var dishes: String

    @Before
    fun menu() {
        merchant = server.shop.addMerchant("Mama Kitchen", 1)
        dishes = server.shop.addCategory(merchant, "Dishes", null)
        // "Rice" is created with dishes as its parent and the product is filed under it, giving
        // Dishes one sub-category that holds one product.
        server.shop.addProduct(merchant, "Jollof rice", 12.5, server.shop.addCategory(merchant, "Rice", dishes))
        server.addPlace("1 Main Road", 6.3703, 2.3912) // where AppStart.grantLocation puts the device
        AppStart.grantLocation()
        // The signed-in user's id, needed later to read favourites and to grant promo codes.
        user = AppStart.signIn(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the merchant link shows its menu, the heart makes it a favourite and a product's row opens the product`() {
        // The same merchant link is used by the promo and address tests below.
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/merchant?merchant_id=$merchant"))
        assertTrue(reached.javaClass.name, reached is MerchantDetailsActivity)
        // Each expected string need only appear inside some shown text, not equal it, since a row
        // may carry more text around the name.
        SignedIn.await { listOf("Mama Kitchen", "Jollof rice").all { s -> shownTexts(reached).any { s in it } } }
        (reached as MerchantDetailsActivity).binding.toolbar.ivFav.performClick() // the toolbar's heart, not a product's
        // The favourite is checked on the server under the "merchant" kind, not on the screen, so
        // the tap must reach the backend.
        SignedIn.await { merchant in server.favouritesOf(user, "merchant") }
        reached.tapText("Jollof rice")
        // settle hands back the activity in front once the tap has opened the product.
        val product = AppStart.settle()
        assertTrue(product.javaClass.name, product is ProductDetailsActivity)
    }

    /** The merchant's page showing a promo code granted to the user. */
    private fun promoPage(): Activity {
        server.promotions.addCode("WELCOME", "Welcome offer", "20% off your next order", 20.0, 5.0)
        // The code is granted to the signed-in user before the page opens, so it appears in the
        // page's first load.
        server.promotions.grant(user, "WELCOME")
        val page = AppStart.run(AppStart.launchIntent("lorrorel://user/merchant?merchant_id=$merchant"))
        // The helper returns only once the code is shown, so callers can tap it straight away.
        SignedIn.await { shownTexts(page).any { "WELCOME" in it } }
        return page
    }

    @Test
    fun `a promo code on the merchant's page opens its details with their sections`() {
        val page = promoPage()
        page.tapText("WELCOME")
        // drop(1) skips the first window, the merchant page itself, so the details text must come
        // from a window opened over it.
        SignedIn.await { AppStart.windows(page).drop(1).flatMap(::shownTexts).contains("20% off your next order") }
    }

    @Test
    fun `a promo code's details that cannot load say why`() {
        val page = promoPage()
        // The server goes down only after the page has loaded, so only the details request fails
        // and the page's error text is what must show.
        server.down = true
        page.tapText("WELCOME")
        SignedIn.await { AppStart.windows(page).drop(1).flatMap(::shownTexts).contains("The service is down for maintenance") }
    }

    @Test
    fun `a promo code's details left open while the phone turns close`() {
        val page = promoPage()
        page.tapText("WELCOME")
        // A second window means the details are open over the page before the rotation.
        SignedIn.await { AppStart.windows(page).size == 2 }
        val turned = AppStart.rotate()
        // After the rotation the recreated page shows the code again with a single window, so the
        // details did not come back with it.
        SignedIn.await { shownTexts(turned).any { "WELCOME" in it } && AppStart.windows(turned).size == 1 }
    }

    @Test
    fun `a section link lists the section's merchants and a merchant's row opens it`() {
        // This section id is not one added in menu(); only the merchant row is checked against the
        // seed.
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/section?curation_section_id=section_merchants"))
        assertTrue(reached.javaClass.name, reached is MerchantsListActivity)
        SignedIn.await { "Mama Kitchen" in shownTexts(reached) }
        reached.tapText("Mama Kitchen")
        val merchantPage = AppStart.settle()
        assertTrue(merchantPage.javaClass.name, merchantPage is MerchantDetailsActivity)
    }

    @Test
    fun `a category link shows its sub-categories and their products, and a category's row in the all tab`() {
        val reached = AppStart.run(AppStart.launchIntent(
            "lorrorel://user/merchant_sub_categories?category_id=$dishes&merchant_id=$merchant&category_name=Dishes"))
        assertTrue(reached.javaClass.name, reached is MerchantSubCategoryActivity)
        // Read once, without awaiting: shownTexts first advances the main looper by 100 ms, which
        // has to be enough for both the sub-category and its product to be drawn.
        assertTrue(shownTexts(reached).toString(), listOf("Rice", "Jollof rice").all { s -> shownTexts(reached).any { s in it } })
        // single throws unless exactly one SubCategoryProductsFragment reports isAllTab, so a
        // missing or doubled all tab fails here.
        val all = (reached as MerchantSubCategoryActivity).supportFragmentManager.fragments
            .filterIsInstance<SubCategoryProductsFragment>().single { it.isAllTab }
        all.requireView().tapText("Rice") // the row, its products under it
        // The product is looked for in the all tab's own view, after its Rice row was tapped.
        assertTrue(shownTexts(reached).toString(), shownTexts(all.requireView()).any { "Jollof rice" in it })
    }

    @Test
    fun `a category whose first sub-category is empty shows the next one's products`() {
        // Drinks gets two sub-categories: Juices, created first and left empty, and Wines with one
        // product.
        val drinks = server.shop.addCategory(merchant, "Drinks", null)
        server.shop.addCategory(merchant, "Juices", drinks)
        server.shop.addProduct(merchant, "Palm wine", 3.0, server.shop.addCategory(merchant, "Wines", drinks))
        val reached = AppStart.run(AppStart.launchIntent(
            "lorrorel://user/merchant_sub_categories?category_id=$drinks&merchant_id=$merchant&category_name=Drinks"))
        // Passing means the screen moved past the empty Juices and shows Wines with its product.
        SignedIn.await { listOf("Wines", "Palm wine").all { s -> shownTexts(reached).any { s in it } } }
    }

    @Test
    fun `a curated product section link lists its products`() {
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/section?curation_product_section_id=section_products"))
        assertTrue(reached.javaClass.name, reached is ProductsListActivity)
        SignedIn.await { shownTexts(reached).any { "Jollof rice" in it } }
    }

    @Test
    fun `a merchant's section link lists the section's products`() {
        // The Dishes category id is passed as the section id, with the merchant it belongs to.
        val reached = AppStart.run(AppStart.launchIntent(
            "lorrorel://user/merchant_section?section_id=$dishes&merchant_id=$merchant&section_name=Dishes"))
        assertTrue(reached.javaClass.name, reached is MerchantProductSectionDetailActivity)
        SignedIn.await { shownTexts(reached).any { "Jollof rice" in it } }
    }

    @Test
    fun `a delivery address searched from the merchant's page is handed back to it`() {
        // A second place, apart from the device's, for the search to find.
        server.addPlace("Stadium Road", 6.38, 2.4)
        val page = AppStart.run(AppStart.launchIntent("lorrorel://user/merchant?merchant_id=$merchant")) as MerchantDetailsActivity
        // The toolbar's delivery address opens the picker.
        page.binding.toolbar.tvDeliveryAddress.performClick()
        val picker = AppStart.settle()
        assertTrue(picker.javaClass.name, picker is DeliveryLocationActivity)
        (picker as DeliveryLocationActivity).binding.layoutWhereGoing.fSelectedAddress.performClick() // back to the search
        picker.binding.layoutWhereGoing.etSearchLocation.setText("Stadium")
        // startsWith, since a place row may show more after the place's name.
        SignedIn.await { shownTexts(picker).any { it.startsWith("Stadium Road") } }
        picker.tapText("Stadium Road")
        picker.binding.layoutWhereGoing.btnConfirm.performClick()
        // The picker's result intent is read through its Robolectric shadow; the chosen address
        // travels as a Parcelable under "address_item", and either !! fails the test when it is
        // absent.
        val chosen = IntentCompat.getParcelableExtra(shadowOf(picker).resultIntent, "address_item", AddressItem::class.java)
        // 6.38 is Stadium Road's latitude, not the device place's 6.3703, so this proves the
        // searched place came back; 1e-6 allows for floating-point error.
        assertEquals(6.38, chosen!!.latLng!!.latitude, 1e-6)
    }

    @Test
    fun `a place search that found nothing gives way to the next search's places`() {
        server.addPlace("Stadium Road", 6.38, 2.4)
        val page = AppStart.run(AppStart.launchIntent("lorrorel://user/merchant?merchant_id=$merchant")) as MerchantDetailsActivity
        page.binding.toolbar.tvDeliveryAddress.performClick()
        val picker = AppStart.settle() as DeliveryLocationActivity
        picker.binding.layoutWhereGoing.fSelectedAddress.performClick() // back to the search
        // "Nowhere" matches no place the server holds, so the empty-search layout must show first.
        picker.binding.layoutWhereGoing.etSearchLocation.setText("Nowhere")
        SignedIn.await { picker.binding.layoutWhereGoing.llEmptySearch.isShown }
        picker.binding.layoutWhereGoing.etSearchLocation.setText("Stadium")
        SignedIn.await { shownTexts(picker).any { it.startsWith("Stadium Road") } }
        // The empty layout must be hidden again once the second search has rows.
        assertTrue(shownTexts(picker).toString(), !picker.binding.layoutWhereGoing.llEmptySearch.isShown)
    }
}
