/*
 * Builds a Robolectric AppCompatActivity, sets a RetryErrorLayout as its content and checks the
 * layout's binding. Clicking the bound retry button must run the callback passed to
 * onClickRetryButton. The subtitle view must stay hidden when no subtitle was given.
 */
package com.lorrorel.core.components

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Resources, R and the in-tree binding classes meet: an activity with the app's theme shows a core view. */
@RunWith(AndroidJUnit4::class)
class RetryErrorLayoutTest {
    @Test
    fun inflatesThroughItsBindingAndRetries() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val layout = RetryErrorLayout(activity)
        activity.setContentView(layout)
        var retried = false
        // Registered before the click, so the flag turns true only if the layout passes the
        // button's click on to this lambda.
        layout.onClickRetryButton { retried = true }

        layout.binding.btnRetry.performClick()

        assertTrue(retried)
        assertFalse("no subtitle, so it takes no space", layout.binding.tvEmptySubMsgError.isVisible)
    }
}
