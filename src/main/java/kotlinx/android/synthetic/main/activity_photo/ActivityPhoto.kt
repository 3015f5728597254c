// View accessors of layout activity_photo, as Kotlin's retired Android extensions generated them.
package kotlinx.android.synthetic.main.activity_photo

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garreza.camera.sten.R

/**
 * Every read calls findViewById again and caches nothing; these resolve only in an activity whose
 * content view holds the ids.
 */
val Activity.iv_photo: ImageView get() = findViewById(R.id.iv_photo)
val Activity.qtv_rephotograph: TextView get() = findViewById(R.id.qtv_rephotograph)
val Activity.qtv_save: TextView get() = findViewById(R.id.qtv_save)
val Activity.qtv_share: TextView get() = findViewById(R.id.qtv_share)
/**
 * Typed as FrameLayout, so the views with these ids must be FrameLayouts, or a subclass, for the
 * cast to work.
 */
val Activity.bannerView: FrameLayout get() = findViewById(R.id.bannerView)
val Activity.bannerView2: FrameLayout get() = findViewById(R.id.bannerView2)
