/*
 * Shows the details of one promo code, whose id arrives as the "promo_id" intent extra, and lets
 * the user apply it or return when it is already on the current trip. onCreate styles the button
 * from CurrentTrip, asks the view model for the details, and rebuilds the section list each time
 * the response LiveData emits. The button handler reads that same LiveData value, and both the
 * direct path and the apply dialog end the screen with RESULT_OK.
 */
package com.lorrorel.promotion.details

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.utils.AppBarStateChangeListener
import com.lorrorel.promotion.R
import com.lorrorel.promotion.components.DialogApplyPromoCode
import com.lorrorel.promotion.databinding.ActivityPromocodeDetailsBinding
import com.lorrorel.promotion.models.DetailsItem
import com.lorrorel.promotion.models.PromoCodeSectionItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class PromoCodeDetailsActivity: Hilt_PromoCodeDetailsActivity(), View.OnClickListener {


    lateinit var binding: ActivityPromocodeDetailsBinding

    val promoCodeDetailsViewModel: PromoCodeDetailsViewModel by viewModels();

   @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Owned by the adapter set in onCreate, so it is changed in place rather than replaced.
     */
    val promoSections = arrayListOf<PromoCodeSectionItem>()

    /**
     * False when the extra is absent, since the null-safe call gives null; also false when the
     * trip has no promo code.
     */
    fun isPromoApplied() : Boolean{
        val pID = intent.getStringExtra("promo_id")
        return pID?.equals(CurrentTrip.instance.promoCode?.promoCodeId) == true;
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnApplyPromo -> {
                val promoDetails = promoCodeDetailsViewModel.promoCodeDetailsResponse.value
                // For an applied promo the button reads as removal, yet the tap only returns
                // RESULT_OK with an empty Intent and closes, with no dialog.
                if (isPromoApplied()){
                    setResult(Activity.RESULT_OK, Intent())
                    finishAfterTransition()
                }
                else{
                    // If the details have not loaded yet the value is null and the tap does
                    // nothing.
                    promoDetails?.let {
                        val promoCode = PromoCode()
                        promoCode.promoCodeId = promoDetails.promoId
                        promoCode.promoDiscount = promoDetails.getPromoCodeDescription()
                        promoCode.promoCode = promoDetails.promoCode

                        // The callback runs only from the dialog, so the result is set only after
                        // the user acts on it.
                        DialogApplyPromoCode.newInstance(
                            promoCode,
                            true,
                            {
                                setResult(Activity.RESULT_OK, Intent())
                                finishAfterTransition()
                            }
                        ).show(supportFragmentManager, "DialogApplyPromoCode")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromocodeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarLayout.setUpEdgeToEdge { }
        binding.clMain.setUpSnackBar(this, promoCodeDetailsViewModel.snackbarMessage)
        setUpLoading(promoCodeDetailsViewModel)
        binding.toolbar.ivHomeIcon.setOnClickListener {
            finish()
        }
        binding.btnApplyPromo.setOnClickListener(this)

        // Styling is chosen once here from CurrentTrip and is not changed when the details load.
        if (isPromoApplied()){
            binding.btnApplyPromo.setBackgroundResource(com.lorrorel.core.R.drawable.bg_border_button)
            binding.btnApplyPromo.setTextColor(ContextCompat.getColor(this, com.lorrorel.core.R.color.color_app_green))
            binding.btnApplyPromo.text = getString(R.string.ecommerce_remove_promo_code)
        }

        // The response comes back through the observer below, not as a return value.
        promoCodeDetailsViewModel.getPromoDetails(intent.getStringExtra("promo_id"))


        // Posting waits for the first layout pass, so the fully drawn report follows the initial
        // frame.
        binding.btnApplyPromo.post {
            reportFullyDrawn()
        }

        binding.rcvPromoDetails.adapter = PromoDetailsSectionsAdapter(promoSections)
        promoCodeDetailsViewModel.promoCodeDetailsResponse.observe(this){
            binding.toolbar.tvTitle.text = it.promoCode
            binding.value = it
            // Clearing first keeps a repeated emission from duplicating sections.
            promoSections.clear()

            if (!it.promoTerms.isNullOrEmpty()){
                // Terms go first; for example " A\n\n B " becomes two items, "A" and "B", and if
                // no non-blank lines remain the section holds null data.
                promoSections.add(PromoCodeSectionItem(title = getString(R.string.term_and_conditions), data = promoCodeDetailsViewModel.separateStringWithNewline(it.promoTerms)?.mapTo(ArrayList()) { line -> DetailsItem(text = line) }, textColor = "#000000", type = 1))
            }

            it.promoAvailability?.let{ stringList ->
                for (availability in stringList) {
                    // Availability entries without a title are skipped and are kept in server
                    // order.
                    if (!availability.title.isNullOrEmpty()){
                        promoSections.add(availability)
                    }
                }
            }
            (binding.rcvPromoDetails.adapter as PromoDetailsSectionsAdapter).notifyDataSetChanged()
        }
        // Only the fully collapsed and fully expanded states change the toolbar; any other state
        // leaves it as it was.
        binding.appBar.addOnOffsetChangedListener(object :  AppBarStateChangeListener() {

            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {

                // Collapsed: the title shows, the bar turns white and the home icon's elevation
                // drops to 0.
                if (state === State.COLLAPSED) {

                   val show = true
                    binding.toolbar.tvTitle.visibility =
                        if (show) View.VISIBLE else View.GONE
                    binding.toolbar.toolbar.setBackgroundColor(if (show) Color.WHITE else Color.TRANSPARENT)
                    binding.toolbar.ivHomeIcon.elevation = if (show) 0f else 10F

                } else if (state === State.EXPANDED) {

                    val show = false
                    binding.toolbar.tvTitle.visibility =
                      if (show) View.VISIBLE else View.GONE
                    binding.toolbar.toolbar.setBackgroundColor(if (show) Color.WHITE else Color.TRANSPARENT)
                    binding.toolbar.ivHomeIcon.elevation = if (show) 0f else 10F
                }
            }

        })

    }
}
