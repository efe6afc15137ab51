/*
 * Two tests type raw text into a RequiredParamsView set up with one custom masked parameter, then
 * read back the formatted input and whether it counts as valid.
 */
package com.lorrorel.money.presentation.component

import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.data.models.RequiredParams
import com.lorrorel.money.data.models.RequiredParamsType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A method's custom required parameter: typed through its mask, and valid only once the mask is filled. */
@RunWith(AndroidJUnit4::class)
class RequiredParamsViewTest {
    /**
     * The application context is wrapped in a MaterialComponents theme so the view is created
     * under that theme.
     */
    private val view = RequiredParamsView(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    ).apply {
        updateRequiredParams(RequiredParams(displayName = "Meter", name = "meter", type = RequiredParamsType.CUSTOM, format = "(###) HH-##"))
    }

    @Test
    fun theMaskFormatsWhatIsTypedAndDropsWhatDoesNotFit() {
        // Against "(###) HH-##", the characters go as follows: 1, 2 and 3 fill the digits, x fits
        // nowhere and is dropped, a and b fill HH in upper case, and 4 and 5 fill the last two
        // places. The result is "(123) AB-45".
        view.binding.etRequiredParam.setText("12x3ab45")
        assertEquals("(123) AB-45", view.input)
        assertTrue(view.isValidInput())
    }

    @Test
    fun aPartlyFilledMaskIsRefused() {
        view.binding.etRequiredParam.setText("123")
        // The literals after the last typed character are not added, so "123" stops at "(123", and
        // that input is refused.
        assertEquals("(123", view.input)
        assertFalse(view.isValidInput())
    }
}
