/*
 * Maps the app's channel string resource to a numeric channel id.
 */
package com.garreza.camera.sten.entity

import com.garreza.camera.sten.App
import com.garreza.camera.sten.R

object ChannelIdConfig {
    private val values = hashMapOf<String, Int>(
            "huawei" to 8,
            "vivo" to 9,
            "xiaomi" to 11,
            "oppo" to 12,
            "tecent" to 13,
            "wandoujia" to 14,
            "three" to 15,
            "baidu" to 16,
            "honor" to 21,
            "meizu" to 17
    )

    @JvmStatic
    fun getValue(): Int? {
        // Looks up R.string.channel on each call; a name missing from the table returns null.
        return values[App.getContext().getString(R.string.channel)]
    }
}
