/*
 * Shows the photo held in ThisUtils.currentPhoto and lets the user retake, save or share it, with
 * two banner ads below. The photo is shared state set before this screen opens, and a null value
 * closes the screen at once.
 */
package com.garreza.camera.sten.activity

import android.widget.Toast
import com.garreza.camera.sten.R
import com.garreza.camera.sten.ad.AdActivity
import com.garreza.camera.sten.util.FileUtils
import com.garreza.camera.sten.util.ImageUtils
import com.garreza.camera.sten.util.ThisUtils
import kotlinx.android.synthetic.main.activity_photo.*

/**
 * 拍照 预览界面
 */
class PhotoActivity : AdActivity() {

    override fun getContentViewId(): Int {
        return R.layout.activity_photo
    }

    override fun init() {
        // With no photo there is nothing to show, so the screen reports failure and closes before
        // any listener or ad is set up.
        if (ThisUtils.currentPhoto == null) {
            Toast.makeText(this, "拍摄失败！", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        iv_photo.setImageBitmap(ThisUtils.currentPhoto)

        //重拍
        qtv_rephotograph.setOnClickListener {
            try {
                // Retake frees the bitmap's memory and clears the shared reference, so the next
                // PhotoActivity sees null unless a new photo is stored; any exception is only
                // printed and the screen still closes.
                ThisUtils.currentPhoto.recycle()
                ThisUtils.currentPhoto = null
            } catch (e: Exception) {
                e.printStackTrace()
            }

            finish()
        }

        //保存
        var isSave = false
        // After a share has set isSave, a save tap skips writing the JPG again but still shows the
        // success toast and closes.
        qtv_save.setOnClickListener {
            if (!isSave)
                ImageUtils.saveBitmapJPG(this, ThisUtils.currentPhoto)
            Toast.makeText(this, "保存成功~", Toast.LENGTH_SHORT).show()
            finish()

        }

        //分享
        qtv_share.setOnClickListener {
            isSave = true
            // Sharing writes the bitmap to a JPG first and hands the returned file to
            // FileUtils.shareFile, and the screen stays open.
            val file = ImageUtils.saveBitmapJPG(this, ThisUtils.currentPhoto)
            FileUtils.shareFile(this, file)
        }





        showSecondPageAd_TwoBanner(bannerView, bannerView2)
    }





}
