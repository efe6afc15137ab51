/*
 * Hosts the gowin home navigation graph and sends incoming intents into it. On creation, and on
 * every new intent, a non-empty "section_id" extra navigates to the products destination with that
 * id. Only on creation, a non-empty "source_type" extra is logged as a gowin_homepage event. The
 * NavController is looked up again from the nav host fragment on each access.
 */
package com.lorrorel.gowin.home

import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.gowin.R
import com.lorrorel.gowin.databinding.ActivityGowinHomeBinding

import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class GowinHomeActivity : Hilt_GowinHomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGowinHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The callback is registered disabled, so it does not catch back presses until something
        // enables it. Once enabled, it pops the whole home graph, including the graph itself.
        onBackPressedDispatcher.addCallback(this, false) {
            navigationController.popBackStack(R.id.gowin_home_graph, true)
        }

        // This must come after setContentView, because navigationController looks up the nav host
        // fragment inflated there, and the cast fails if the fragment is missing.
        handleIntent(intent)
        val sourceType = intent.getStringExtra("source_type")
        if (!sourceType.isNullOrEmpty()) {
            logEvent("gowin_homepage", bundleOf(
                "source_type" to intent.getStringExtra("source_type")
            ))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        val sectionId = intent.getStringExtra("section_id")
        if (!sectionId.isNullOrEmpty()) {
            navigationController.navigate(R.id.navigation_gowin_products,
                bundleOf("section_id" to sectionId),
                lorrorelNavOptions)
        }
    }

    val navigationController: NavController
        get() {
            // The cast is unchecked, so it throws if no NavHostFragment has this id.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostGowinHome) as NavHostFragment
            return navHostFragment.navController
        }
}
