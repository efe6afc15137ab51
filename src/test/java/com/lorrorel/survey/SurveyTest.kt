/*
 * Checks a survey against a BackendServer. A survey with a reward code is sent to the user and
 * opened by its deep link. It is answered with three taps in Compose dialogs, after which the
 * server must mark it answered and list the reward for the user. tap finds Compose semantics nodes
 * across every window view WindowManagerGlobal holds, reached by reflection, so dialogs and the
 * bottom sheet outside the activity's view tree are searched too. frames advances the main looper
 * 16 ms at a time so that Compose gets its frames between checks.
 */
package com.lorrorel.survey

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path
import java.time.Duration

/** A survey sent to the user, opened by its link, answered, and its reward promo code given. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class SurveyTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `a survey answered gives its reward promo code`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        server.promotions.addCode("THANKS", "Thank you", "10% off your next ride", 10.0, 3.0)
        // The question text is handed to the server as it is, and its answers include the "Very
        // good" tapped next.
        val survey = server.surveys.send(user, "THANKS", "single_selection_list|How was your last ride?|Very good,Bad")
        AppStart.run(AppStart.launchIntent("lorrorel://survey?survey_response_id=$survey"))
        tap("Very good")
        tap("Continue")
        tap("See promo code")
        // The status is polled while frames advances the looper, since the answer reaches the
        // server after the last tap.
        frames { server.surveys.statusOf(survey) == "answered" }
        // The reward must then be the user's only code.
        assertEquals(listOf("THANKS"), server.promotions.codesOf(user))
    }

    /** Taps what Compose shows with this text in the dialogs on screen, once it is there. */
    private fun tap(text: String) {
        // node is set inside the poll and read after it; shown keeps what the last try saw, for
        // the timeout message.
        var node: androidx.compose.ui.semantics.SemanticsNode? = null
        var shown = emptyList<String>()
        frames({ "no \"$text\" among $shown" }) {
            // every window on screen: the dialogs' and the one Compose opens for its bottom sheet
            @Suppress("UNCHECKED_CAST")
            val windows = Class.forName("android.view.WindowManagerGlobal").let { g ->
                g.getDeclaredField("mViews").apply { isAccessible = true }.get(g.getMethod("getInstance").invoke(null)) as List<View>
            }
            // Each window's view tree is searched down to its Compose roots, which own the
            // semantics.
            val roots = windows.flatMap { roots(it) }
            // With merging on, a button's child text is merged into its clickable node, so the
            // text and OnClick are found on the same node.
            val nodes = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            // shown collects texts, window class names and counts only to build the failure
            // message.
            shown = nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } +
                windows.map { it.javaClass.name } + listOf("roots ${roots.size}, nodes ${nodes.size}")
            // A node needs the exact text and an OnClick action, so a text that only labels
            // something is never tapped.
            node = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.getOrNull(SemanticsActions.OnClick) != null }
            node != null
        }
        // The click runs the node's semantics action directly, on the node found by the last poll.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * The search stops at a root and does not look inside it; views that are neither roots nor
     * groups add nothing.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper frame by frame (Compose draws on frames) until the condition holds. */
    private fun frames(message: () -> String = { "timed out" }, condition: () -> Boolean) {
        // The same 15-second limit as SignedIn.await.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end, message)
            // Each step moves the main looper's clock by 16 ms, so frame callbacks due by then are
            // run, which plain idling at a fixed time would not do.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }
}
