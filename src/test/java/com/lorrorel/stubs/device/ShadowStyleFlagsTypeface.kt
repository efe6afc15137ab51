package com.lorrorel.stubs.device

import android.graphics.Typeface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowLegacyTypeface
import org.robolectric.shadows.ShadowNativeTypeface

/**
 * The host's Typeface (Robolectric's legacy shadow) gives a font file's weight (400, 700) as its style, where a device
 * gives the style flags, BOLD from weight 600 on. A price's StyleSpan built from a font's style then fails to measure
 * ("Index 700" in Typeface.defaultFromStyle). Registered for every test in robolectric.properties; its picker keeps it
 * to the legacy graphics, where native graphics (AppStart) take Robolectric's native Typeface, which gives the flags.
 */
@Implements(Typeface::class, shadowPicker = ShadowStyleFlagsTypeface.Picker::class)
class ShadowStyleFlagsTypeface : ShadowLegacyTypeface() {
    @Implementation
    override fun getStyle(): Int {
        val style = super.getStyle()
        return if (style <= Typeface.BOLD_ITALIC) style else if (style >= 600) Typeface.BOLD else Typeface.NORMAL
    }

    class Picker : GraphicsShadowPicker<Any>(ShadowStyleFlagsTypeface::class.java, ShadowNativeTypeface::class.java)
}
