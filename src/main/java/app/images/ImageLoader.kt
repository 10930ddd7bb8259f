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
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.service_blurred_96x96)
            .into(imageView)
    }

    @JvmStatic
    fun loadFlag(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.flag_blurred_128_96)
            .into(imageView)
    }
}
