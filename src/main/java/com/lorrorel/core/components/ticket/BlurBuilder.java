package com.lorrorel.core.components.ticket;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * BlurBuilder is class that take a Bitmap and apply a blur effect on it.
 */

public class BlurBuilder {


    /**
     * Blurs the image (bitmap) provided in parameter with the power (radius) provided in parameters.
     *
     * @param context    a valid context of any kind (activity, application, ...)
     * @param image      the bitmap to blur
     * @param blurRadius the power of blur to be applied.
     * @return the input image (bitmap), blurred in place, or unchanged if it is null, recycled or the device SDK level is too low.
     */
    public static Bitmap blur(Context context, Bitmap image, float blurRadius) {
        // A null or recycled bitmap comes back as is, since a recycled bitmap has no pixels to
        // read.
        if (image == null || image.isRecycled()) {
            return image;
        }

        // Below this level the bitmap comes back unblurred.
        if (Utils.isJellyBeanAndAbove()) {
            final RenderScript renderScript = RenderScript.create(context);
            ScriptIntrinsicBlur scriptIntrinsicBlur = null;
            try {
                scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

                final Allocation input = Allocation.createFromBitmap(renderScript, image);
                // Same type as the input, so the result fits the source bitmap when copied back.
                final Allocation output = Allocation.createTyped(renderScript, input.getType());
                // The blur intrinsic takes radii above 0 up to 25 and throws for anything else.
                scriptIntrinsicBlur.setRadius(blurRadius);
                scriptIntrinsicBlur.setInput(input);
                scriptIntrinsicBlur.forEach(output);
                // Writes into the caller's bitmap, so the return value is the same object.
                output.copyTo(image);

                input.destroy();
                output.destroy();
                return image;
            } finally {
                if (scriptIntrinsicBlur != null) {
                    scriptIntrinsicBlur.destroy();
                }
                renderScript.destroy();
            }
        } else {
            return image;
        }
    }

}
