/*
 * Lists past pick-up points and returns the one tapped. onCreate binds the adapter to historyList,
 * observes the view model's pickHistoryList, and only then asks for the history, so the first
 * answer already has an observer. goToPickHistoryScreen opens the screen and hands the picked
 * address back through a launcher it registers itself.
 */
package com.lorrorel.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.lorrorel.address.SearchLocationViewModel
import com.lorrorel.core.components.addressSelectionView.SearchAddressAdapter
import com.lorrorel.core.models.AddressItem
import com.lorrorel.user.databinding.ActivityPickHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's recent pick-up points; tapping one returns it under "address_item" with RESULT_OK.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class PickHistoryActivity : Hilt_PickHistoryActivity() {

    private lateinit var binding: ActivityPickHistoryBinding
    private val searchLocationViewModel: SearchLocationViewModel by viewModels()
    private val historyList = ArrayList<AddressItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.pick_history_title)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Tapping an address sets RESULT_OK with it under "address_item" and closes the screen;
        // the last callback does nothing.
        binding.rcvAddress.adapter = SearchAddressAdapter(
            arrayListOf(), historyList, false, true,
            { address ->
                setResult(RESULT_OK, Intent().putExtra("address_item", address))
                finish()
            },
            {}
        )
        searchLocationViewModel.pickHistoryList.observe(this) {
            // Each emission replaces the whole list rather than adding to it.
            historyList.clear()
            historyList.addAll(it)
            binding.rcvAddress.adapter?.notifyDataSetChanged()
        }
        searchLocationViewModel.getHistoryLocations(true)
    }

    companion object {
        /**
         * Opens the list from [activity] and hands the point picked to [onPicked]; nothing is
         * handed when the user goes back.
         */
        fun goToPickHistoryScreen(activity: ComponentActivity, onPicked: (AddressItem) -> Unit) {
            // Declared before registering so the result callback can reach the launcher it belongs
            // to.
            var launcher: ActivityResultLauncher<Intent>? = null
            // Registering on the registry directly works outside onCreate; the callback
            // unregisters on its first result so the "pick_history" key can be used again.
            launcher = activity.activityResultRegistry.register(
                "pick_history", ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                // Going back gives no data intent, so onPicked is not called.
                val data = result.data ?: return@register
                if (result.resultCode == Activity.RESULT_OK) {
                    IntentCompat.getParcelableExtra(data, "address_item", AddressItem::class.java)?.let(onPicked)
                }
            }
            launcher.launch(Intent(activity, PickHistoryActivity::class.java))
        }
    }
}
