/*
 * Hosts the intercity navigation graph and restyles one shared toolbar for each destination. A
 * destination listener sets visibility, title, tint and icon per screen. For the booking, search
 * and address screens it delays the toolbar fade-in by 300 ms through a main-thread Handler whose
 * pending posts are cleared on every change. The search icon shows only on the home screen and
 * opens destination search.
 */
package com.lorrorel.intercity.presentation.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lorrorel.intercity.R
import com.lorrorel.intercity.databinding.ActivityIntercityBinding
import com.lorrorel.intercity.utils.fadeVisibility
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class IntercityHomeActivity : Hilt_IntercityHomeActivity() {

    lateinit var binding: ActivityIntercityBinding

    val intercityViewModel: IntercityHomeViewModel by viewModels()
    private val toolbarHandler = Handler(Looper.getMainLooper())
    /**
     * Looks up the NavHostFragment on every access, so it works only after setContentView has
     * added navHostIntercityHome; the cast throws if that id holds no fragment or a different
     * fragment type.
     */
    val navigationController: NavController
        get() {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.navHostIntercityHome)
                    as NavHostFragment
            return navHostFragment.navController
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntercityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Uses the top inset as the toolbar's top padding, pushing its content below the status
        // bar while keeping the other paddings.
        setUpEdgeToEdge(binding.toolbar) { v, windowInsets ->
            v.setPadding(v.paddingLeft, windowInsets.top, v.paddingRight, v.paddingBottom)
        }

        val navController: NavController = navigationController

        // The back arrow finishes the whole activity rather than popping the navigation back
        // stack.
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Cancelling pending posts first stops a delayed fade from an earlier destination from
        // firing after a newer one. Example: reaching trip booking and then trip summary within
        // 300 ms drops the booking post, so the summary title is not reset to null.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            toolbarHandler.removeCallbacksAndMessages(null)
            binding.ivSearch.isVisible = destination.id == R.id.navigation_intercity_home

            when (destination.id) {
                R.id.navigation_intercity_home -> {
                    binding.toolbar.isVisible = true
                    binding.toolbar.elevation = 0f
                    binding.toolbar.title = ""

                    binding.toolbar.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E8F4EB"))

                    binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, com.lorrorel.core.R.drawable.ic_back_arrow)
                }

                // No tint, elevation or icon is set here, so these screens keep whatever the
                // previous destination applied; destinations not listed leave the toolbar
                // untouched.
                R.id.navigation_trip_booking,
                R.id.navigation_destination_search,
                R.id.navigation_address_selection -> {
                    toolbarHandler.postDelayed({
                        binding.toolbar.fadeVisibility(true)
                        binding.toolbar.isVisible = true
                        binding.toolbar.title = null
                    }, 300)
                }

                R.id.navigation_trip_summary -> {
                    binding.toolbar.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                    binding.toolbar.isVisible = true
                    binding.toolbar.title = getString(R.string.txt_toolbar_title_intercity_trip_summary)
                }
            }
        }

        // The button is visible only on the home destination, so this action is triggered only
        // from there.
        binding.ivSearch.setOnClickListener {
            navigationController.navigate(R.id.action_navigation_intercity_home_to_navigation_destination_search)
        }

    }
}
