/*
 * Both public loaders go through one private Glide call and differ only in the placeholder
 * drawable. @JvmStatic lets Java call them as static methods on ImageLoader.
 */
package app.images

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.garnevel.sms_second.number.R

/**
 * Loads service icons and country flags from their URLs, with a blurred placeholder until the
 * image is there.
 */
object ImageLoader {

    @JvmStatic
    fun loadServiceIcon(context: Context, url: String, imageView: ImageView) {
        load(context, url, R.drawable.service_blurred_96x96, imageView)
    }

    @JvmStatic
    fun loadFlag(context: Context, url: String, imageView: ImageView) {
        load(context, url, R.drawable.flag_blurred_128_96, imageView)
    }

    private fun load(context: Context, url: String, placeholder: Int, imageView: ImageView) {
        // Glide.with(context) ties the request to that context's lifecycle. into() replaces any
        // earlier request on the same view, which keeps recycled rows from showing an older image.
        Glide.with(context)
            .load(url)
            .placeholder(placeholder)
            .into(imageView)
    }
}
