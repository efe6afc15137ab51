package com.lorrorel.transport.selectAddress

import android.widget.CompoundButton

public final class TransportMultipleAddressesFragmentExternalSyntheticLambda15(
    private val fragment: TransportMultipleAddressesFragment
) : CompoundButton.OnCheckedChangeListener {
    public override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only react to changes made by the user, not programmatic ones.
        if (buttonView.isPressed) {
            // setChecked calls made from code never reach setCodeActivated, so restoring the
            // switch state cannot loop back into the view model.
            fragment.transportAddressSelectionViewModel.setCodeActivated(isChecked)
        }
    }
}
