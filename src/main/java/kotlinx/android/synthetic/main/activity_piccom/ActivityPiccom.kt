// View accessors of layout activity_piccom, as Kotlin's retired Android extensions generated them.
package kotlinx.android.synthetic.main.activity_piccom

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import com.garreza.camera.sten.R
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Like the other accessors, each read repeats the lookup, and the declared types must match the
 * views with these ids, or the read fails with a cast error.
 */
val Activity.topBar: QMUITopBarLayout get() = findViewById(R.id.topBar)
val Activity.et_compress: EditText get() = findViewById(R.id.et_compress)
val Activity.empty_view: QMUIEmptyView get() = findViewById(R.id.empty_view)
val Activity.video_view: ImageView get() = findViewById(R.id.video_view)
