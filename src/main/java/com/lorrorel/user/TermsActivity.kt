package com.lorrorel.user

import android.net.Uri
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.lorrorel.user.databinding.ActivityTermsBinding

/**
 * Shows a terms page in a web view: the "url" extra, else the app's terms and conditions (French
 * ones for "fr") when "is_terms_and_conditions" is set, else the intent's data.
 */
class TermsActivity : BaseAppCompatActivity() {

    lateinit var binding: ActivityTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val url: Uri? = IntentCompat.getParcelableExtra(intent, "url", Uri::class.java)
            ?: if (intent.getBooleanExtra("is_terms_and_conditions", false)) {
                val appConfigs = sessionManager.get().appConfigs
                val terms = if (sessionManager.get().appLanguageCode == "fr") {
                    appConfigs.termsAndConditionsFr
                } else appConfigs.termsAndConditions
                terms?.let(Uri::parse)
            } else intent.data
        url?.let { binding.webViewTerms.loadUrl(it.toString()) }
    }
}
