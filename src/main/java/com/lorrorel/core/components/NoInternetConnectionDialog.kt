/*
 * Shows a full-screen, non-cancelable dialog reporting no internet connection, with a refresh
 * button and a settings button. newInstance stores the four texts as fragment arguments, onCreate
 * reads them back, and onViewCreated puts them on the views. The two click callbacks are set as
 * plain properties rather than arguments, so a fragment the system recreates falls back to the
 * empty defaults. Each button dismisses the dialog before running its callback.
 */
package com.lorrorel.core.components

import com.lorrorel.core.base.BaseDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updatePadding

import com.lorrorel.core.R
import com.lorrorel.core.databinding.DialogNoInternetConnectionBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class NoInternetConnectionDialog : Hilt_NoInternetConnectionDialog() {

  private var title: String? = null
  private var message: String? = null
  private var enable: String? = null
  private var disable: String? = null

  private lateinit var binding: DialogNoInternetConnectionBinding

  var onClickRefresh: () -> Unit = {}
  var onClickSettings: () -> Unit = {}

  override fun getTheme(): Int {
    return R.style.AppBaseTheme_FullScreen
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      title = it.getString("argTitle")
      message = it.getString("argMessage")
      enable = it.getString("argTextEnable")
      disable = it.getString("argTextDisable")
    }
    // Back presses and outside touches do not close the dialog, so the user has to pick one of the
    // two buttons.
    isCancelable = false
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogNoInternetConnectionBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Pads clMain by the top and bottom insets passed to the callback, keeping the content clear
    // of the screen edges when drawn edge to edge.
    setUpEdgeToEdge(binding.clMain) { v, insets ->
      v.updatePadding(top = insets.top, bottom = insets.bottom)
    }

    binding.title.text = title
    binding.subTitle.text = message
    // Any text not passed to newInstance is null here and shows as empty.
    binding.btnRefresh.text = enable
    binding.btnSettings.text = disable

    binding.btnRefresh.setOnClickListener {
      dismiss()
      onClickRefresh.invoke()
    }

    binding.btnSettings.setOnClickListener {
      dismiss()
      onClickSettings.invoke()
    }
  }

  companion object {
    const val TAG = "NoInternetConnectionDialog"

    @JvmStatic
    fun newInstance(
      title: String? = null,
      message: String? = null,
      enable: String? = null,
      disable: String? = null,
      onClickRefresh: () -> Unit,
      onClickSettings: () -> Unit
    ): NoInternetConnectionDialog {
      return NoInternetConnectionDialog().apply {
        this.arguments =
          Bundle().apply {
            putString("argTitle", title)
            putString("argMessage", message)
            putString("argTextEnable", enable)
            putString("argTextDisable", disable)
          }
        this.onClickRefresh = onClickRefresh
        this.onClickSettings = onClickSettings
      }
    }
  }
}
