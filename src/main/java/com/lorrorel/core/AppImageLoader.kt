/*
 * Loads images into ImageViews: string paths, Uris and files go through Glide, and SVG-capable
 * sources go through a new Coil loader. A relative string path is resolved against the injected
 * base Uri before it is loaded. Every Glide load that has a source goes through loadImage.
 * loadImage sets the placeholder, fallback and error images, caches everything on disk, and picks
 * a transformation chain from the transformation's type. A placeHolder argument is first turned
 * into a drawable by getDrawable.
 */
package com.lorrorel.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorrorel.core.components.FullPopUpDialog
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared through injection, and its only state is the base Uri used to
 * resolve relative paths.
 */
@Singleton
class AppImageLoader @Inject constructor(
    private val baseImageUrl: Uri
) {

    companion object {

        /**
         * A null placeHolder gives an indeterminate progress circle tinted with the app green. An
         * Int is read as a drawable resource id, where 0 means no drawable. Any other value, a
         * Drawable included, gives null.
         */
        private fun getDrawable(imageView: ImageView, placeHolder: Any?): Drawable? {
            return when {
                placeHolder == null -> CircularProgressDrawable(imageView.context).apply {
                    setColorSchemeColors(
                        ContextCompat.getColor(
                            imageView.context,
                            R.color.color_app_green
                        )
                    )
                    strokeWidth = 5f
                    centerRadius = 30f
                    // The spinner must be started, or it would be drawn as a still arc while Glide
                    // shows it as the placeholder.
                    start()
                }
                placeHolder is Int -> {
                    if (placeHolder == 0) null
                    else ContextCompat.getDrawable(imageView.context, placeHolder)
                }
                else -> null
            }
        }

        /**
         * url is typed Comparable so that a String, Uri or File can each be passed as the Glide
         * model. The fallback (shown for a null model) is errorDrawable if given, else the
         * placeholder. The error drawable is shown when the load fails.
         */
        fun loadImage(
            imageView: ImageView,
            url: Comparable<*>,
            placeholderDrawable: Drawable?,
            errorDrawable: Drawable?,
            transformations: Transformation<Bitmap>?
        ) {
            // With no transformation, the image is loaded with only the placeholder, fallback,
            // error and caching options.
            if (transformations == null) {
                Glide.with(imageView)
                    .load(url)
                    .placeholder(placeholderDrawable)
                    .fallback(errorDrawable ?: placeholderDrawable)
                    .error(errorDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            } else {
                // These three types are applied on their own, with nothing added.
                if (transformations is RoundedCorners || transformations is CenterCrop || transformations is CenterInside) { // single effects
                    Glide.with(imageView)
                        .load(url)
                        .transform(transformations)
                        .placeholder(placeholderDrawable)
                        .fallback(errorDrawable ?: placeholderDrawable)
                        .error(errorDrawable)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                } else if (transformations is GranularRoundedCorners) {
                    // CenterCrop runs first, so the image fills the view before its corners are
                    // rounded one by one.
                    Glide.with(imageView)
                        .load(url)
                        .transform(CenterCrop(), transformations)
                        .placeholder(placeholderDrawable)
                        .fallback(errorDrawable ?: placeholderDrawable)
                        .error(errorDrawable)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                } else { // combine two effects
                    // Any other type is followed by RoundedCorners(25), in that order. For
                    // example, loadAvatar's CircleCrop becomes a circle crop, then 25 px rounding.
                    Glide.with(imageView)
                        .load(url)
                        .transform(
                            transformations,
                            RoundedCorners(25)
                        )
                        .placeholder(placeholderDrawable)
                        .fallback(errorDrawable ?: placeholderDrawable)
                        .error(errorDrawable)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                }
            }
        }
    }

    /**
     * A non-empty path is loaded, resolved first if relative. An empty or null path with
     * placeHolder 0 clears the view. Otherwise Glide loads the placeholder drawable itself as the
     * model, which may be null.
     */
    fun load(
        imageView: ImageView,
        relativeImageUrl: String?,
        placeHolder: Any? = null,
        transformations: Transformation<Bitmap>? = null
    ) {
        val placeholderDrawable = getDrawable(imageView, placeHolder)
        when {
            !relativeImageUrl.isNullOrEmpty() -> {
                // An absolute Uri is one that has a scheme, so a full URL is passed through
                // unchanged.
                val absoluteUrl = if (Uri.parse(relativeImageUrl).isAbsolute)
                    relativeImageUrl
                else baseImageUrl.buildUpon().appendEncodedPath(Uri.encode(relativeImageUrl, "/")).build()
                loadImage(imageView, absoluteUrl, placeholderDrawable, null, transformations)
            }
            // A 0 placeholder with no path leaves the view blank instead of showing a drawable.
            placeHolder == 0 ->
                imageView.setImageResource(0)
            else ->
                Glide.with(imageView).load(placeholderDrawable).into(imageView)
        }
    }

    /**
     * A null Uri shows the placeholder from getDrawable, which is the spinner when placeHolder is
     * null.
     */
    fun load(
        imageView: ImageView,
        imageUri: Uri?,
        placeHolder: Any? = null,
        transformations: Transformation<Bitmap>? = null
    ) {
        val placeholderDrawable = getDrawable(imageView, placeHolder)
        if (imageUri != null)
            loadImage(imageView, imageUri, placeholderDrawable, null, transformations)
        else Glide.with(imageView).load(placeholderDrawable).into(imageView)
    }

    /**
     * fallbackPlaceHolder becomes the error and fallback image only when it is a Drawable; any
     * other value is cast to null. With a null Uri, the raw fallbackPlaceHolder, or else
     * placeHolder, is handed to Glide as the model, so an Int there is loaded as a resource id.
     */
    fun load(
        imageView: ImageView,
        imageUri: Uri?,
        placeHolder: Any? = null,
        fallbackPlaceHolder: Any? = null,
        transformations: Transformation<Bitmap>? = null
    ) {
        val placeholderDrawable = getDrawable(imageView, placeHolder)
        if (imageUri != null)
            loadImage(
                imageView, imageUri, placeholderDrawable,
                fallbackPlaceHolder as? Drawable?, transformations
            )
        else Glide.with(imageView).load(fallbackPlaceHolder ?: placeHolder).into(imageView)
    }

    /**
     * A file is loaded only if it is non-null and exists on disk; otherwise the placeholder
     * drawable is shown.
     */
    fun load(
        imageView: ImageView,
        file: File?,
        placeHolder: Any? = null,
        transformations: Transformation<Bitmap>? = null
    ) {
        val placeholderDrawable = getDrawable(imageView, placeHolder)
        if (file != null && file.exists())
            loadImage(imageView, file, placeholderDrawable, null, transformations)
        else Glide.with(imageView).load(placeholderDrawable).into(imageView)
    }

    /** A person's picture, cut to a circle; the placeholder while it loads or when there is none. */
    fun loadAvatar(imageView: ImageView, imageUrl: String?, placeHolder: Any?) =
        load(imageView, imageUrl, placeHolder, CircleCrop())

    /** An ad's background image, shown as it is with no placeholder. */
    fun loadAdsImage(imageUrl: String?, imageView: ImageView) = load(imageView, imageUrl, 0)

    /**
     * A new Coil loader with an SVG decoder and crossfade is built on each call. A given
     * placeholder becomes that loader's default placeholder. The URL is resolved as in load. If
     * there is no URL, the placeholder id itself becomes the request data, so it is what is drawn.
     */
    fun loadVectorSource(imageView: ImageView, imageUrl: String?, placeHolder: Int? = null) {
        val imageLoader = ImageLoader.Builder(imageView.context)
            .crossfade(true)
            .apply {
                components(
                    ComponentRegistry.Builder().add(SvgDecoder.Factory()).build()
                )
                if (placeHolder != null) placeholder(placeHolder)
            }
            .build()

        val absoluteUrl = if (!imageUrl.isNullOrEmpty()) {
            if (Uri.parse(imageUrl).isAbsolute) {
                imageUrl
            } else {
                baseImageUrl.buildUpon().appendEncodedPath(Uri.encode(imageUrl, "/")).build().toString()
            }
        } else null
        val imageRequest = ImageRequest.Builder(imageView.context)
            .data(absoluteUrl ?: placeHolder)
            .target(imageView)
            .build()

        // The request runs asynchronously and sets its result on imageView as the target.
        imageLoader.enqueue(imageRequest)
    }

    /**
     * The Uri is used as given, with no resolution against the base. The Coil transformations run
     * in list order, and a null list means none.
     */
    fun loadVectorSource(
        imageView: ImageView,
        imageUrl: Uri?,
        placeHolder: Int? = null,
        transformations: List<coil.transform.Transformation>? = null
    ) {
        val imageLoader = ImageLoader.Builder(imageView.context)
            .crossfade(true)
            .apply {
                components(
                    ComponentRegistry.Builder().add(SvgDecoder.Factory()).build()
                )
                if (placeHolder != null) placeholder(placeHolder)
            }
            .build()

        val imageRequest = ImageRequest.Builder(imageView.context)
            .data(imageUrl ?: placeHolder)
            .transformations(transformations.orEmpty())
            .target(imageView)
            .build()

        imageLoader.enqueue(imageRequest)
    }

    /**
     * A null or empty URL shows nothing. Otherwise the dialog is shown under the tag
     * "FullPopUpDialog".
     */
    fun showFullScreenImage(
        manager: FragmentManager,
        imageUrl: String?
    ) {
        if (!imageUrl.isNullOrEmpty()) {
            FullPopUpDialog
                .newInstance(imageUrl)
                .show(manager, "FullPopUpDialog")
        }
    }

}
