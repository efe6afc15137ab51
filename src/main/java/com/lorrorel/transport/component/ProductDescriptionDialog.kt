/*
 * A full-screen dialog that loads a URL passed in through the fragment arguments into a WebView.
 * onCreate reads the URL and onViewCreated sets up the WebView. It then loads the page with an
 * Authorization header holding a Bearer value.
 */
package com.lorrorel.transport.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.transport.databinding.DialogProductDescriptionBinding
import java.util.HashMap

class ProductDescriptionDialog : BaseDialogFragment() {

    private var descriptionUrl: String? = null

    lateinit var binding: DialogProductDescriptionBinding

    override fun getTheme(): Int = R.style.AppBaseTheme_FullScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            descriptionUrl = it.getString(ARG_DESCRIPTION_URL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DialogProductDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inset callback is an empty lambda, so nothing extra is applied when insets change.
        setUpEdgeToEdge(binding.toolbar) { _, _ -> }
        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        binding.webViewTerms.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            webViewClient = WebViewClient()
            // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
        // Headers passed to loadUrl apply only to this first request, not to pages reached by
        // later navigation.
        val headers = HashMap<String?, String?>()
        val secretCode = "YOUR_API_TOKEN"
        val bearerToken = "Bearer $secretCode"
        headers["Authorization"] = bearerToken

        // If no URL was supplied, the WebView stays empty.
        descriptionUrl?.let { url ->
            binding.webViewTerms.loadUrl(url, headers)
        }
    }

    companion object {
        const val TAG = "ProductDescriptionDialog"

        private const val ARG_DESCRIPTION_URL = "argDescriptionUrl"

        @JvmStatic
        fun newInstance(
            url: String
        ) = ProductDescriptionDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_DESCRIPTION_URL, url)
            }
        }
    }
}
