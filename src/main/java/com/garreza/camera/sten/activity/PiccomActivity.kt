/*
 * Compresses one image with Luban, shows the result and lets the user save it under a chosen name.
 * start() puts a MediaModel under "parammediamodel", and init reads it back, fills et_compress
 * with a default name and starts compression into the app's temp cache path. On success a save
 * button appears and filepath is set. save() then copies that file into the image path on a worker
 * thread and deletes the cached copy. Back is refused while empty_view shows a loading state.
 */
package com.garreza.camera.sten.activity

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.garreza.camera.sten.App
import com.garreza.camera.sten.R
import com.garreza.camera.sten.ad.AdActivity
import com.garreza.camera.sten.entity.MediaModel
import com.garreza.camera.sten.util.FileUtils
import com.garreza.camera.sten.util.ImageUtils
import com.quexin.pickmedialib.utils.MediaUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlinx.android.synthetic.main.activity_piccom.*
import org.jetbrains.anko.startActivity
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

/**
 * 图片压缩
 */
open class PiccomActivity : AdActivity() {

    private lateinit var mMediaModel: MediaModel      //传入的图片
    private lateinit var outPutName: String       //输出文件名
    private lateinit var outPutPath: String       //输出路径
    /**
     * Path of the compressed file, set in onSuccess; save() reads it, and the save button that
     * calls save() is only added after it is set.
     */
    lateinit var filepath: String

    override fun getContentViewId(): Int {
        return R.layout.activity_piccom
    }

    override fun init() {
        if (initMediaModel()) {
            // The source name must contain a dot; for "a.png" and timestamp T this gives
            // "compress_T.png". outPutName only fills et_compress, and Luban writes the actual
            // file into outPutPath.
            outPutName = "compress_${ImageUtils.getTimeStamp()}${mMediaModel.name.substring(mMediaModel.name.lastIndexOf("."))}"
            outPutPath = App.getContext().cacheTempPath
            yspic(mMediaModel)
        } else {
            // initMediaModel has already called finish, so returning here leaves the views
            // untouched.
            return
        }
        et_compress.visibility = View.VISIBLE
        // The default name is shown without its extension; save() appends the compressed file's
        // own extension.
        et_compress.setText(outPutName.substring(0, outPutName.lastIndexOf(".")))
        topBar.setTitle("图片压缩")
        topBar.addLeftBackImageButton().setOnClickListener {
            doOnBackPressed()
        }

    }

    /**
     * 获取传递的参数
     */
    private fun initMediaModel(): Boolean {
        val model = intent.getParcelableExtra<MediaModel>("parammediamodel")
        // A missing extra shows a toast and closes the screen; returning false keeps init from
        // reading the uninitialised mMediaModel.
        if (model == null || model !is MediaModel) {
            Toast.makeText(this, "图片有误！", Toast.LENGTH_SHORT).show()
            finish()
            return false
        }

        mMediaModel = model
        return true
    }

    fun yspic(photos: MediaModel) {
        //获取文件
        val files = ArrayList<File>()
        files.add(File(photos.path))

        //压缩图片
        Luban.with(this)
                .load(files)
                .setTargetDir(outPutPath)//压缩文件路径
                .filter { path -> !TextUtils.isEmpty(path) && !path.toLowerCase(Locale.getDefault()).endsWith(".gif") }//GIf过滤
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        FileUtils.getFileSize(file)
                        val image = topBar.addRightImageButton(R.mipmap.ic_picture_editor_save, R.id.top_bar_right_image)
                        image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        image.setOnClickListener {
                            save()
                        }
                        empty_view.show("压缩成功~",null)
                        filepath=file?.absolutePath.toString()
                        var bitmap = BitmapFactory.decodeFile(file?.absolutePath)
                        video_view.setImageBitmap(bitmap)
                    }

                    override fun onError(e: Throwable) {
                        // Retry puts empty_view back into its loading state and reruns yspic with
                        // the same model, so onSuccess or onError fires again.
                        empty_view.show(false, "压缩失败了！", null, "重试", View.OnClickListener {
                            empty_view.show(true, "正在压缩...", null, null, null)
                            yspic(photos)
                        })
                    }
                }).launch()
    }
    fun save(){
        val filename=et_compress.text.toString()
        // An empty name is refused before any loading state or thread starts.
        if(filename.length==0){
            showErrorTip(topBar,"请输入文件名！")
            return
        }
        empty_view.show(true, "正在保存...", null, null, null)
        Thread(object : Runnable{
            override fun run() {
                // With filename "trip" and filepath ending in ".jpg", the target is imgPath +
                // "/trip.jpg".
                val target = App.getContext().imgPath + "/" +filename+filepath.substring(filepath.lastIndexOf("."))
                // The cached file is deleted and the system media refreshed only after a
                // successful copy. Toasts and view changes go through runOnUiThread because this
                // runs on the worker thread.
                if (FileUtils.copyFile(filepath, target)) {
                    FileUtils.delFile(filepath)
                    MediaUtils.refreshSystemMedia(this@PiccomActivity, target)
                    runOnUiThread(object :Runnable{
                        override fun run() {
                            Toast.makeText(this@PiccomActivity, "保存成功~", Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    })
                }else{
                    runOnUiThread(object :Runnable{
                        override fun run() {
                            // On failure the cached file is kept, so the user can change the name
                            // and tap save again.
                            empty_view.show("保存失败了！", "请检查文件名是否有误！")
                        }
                    })
                }
            }
        }).start()
    }
    override fun doOnBackPressed() {
        // While compression is being retried or a save is running, a dialog replaces the normal
        // back handling.
        if (empty_view.isLoading) {
            QMUIDialog.MessageDialogBuilder(this).setMessage("正在压缩或保存中，请稍后！")
                    .addAction("确定") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            return
        }
        super.doOnBackPressed()
    }

    companion object {
        fun start(context: Context?, model: MediaModel?) {
            // A null context does nothing. A null model still starts the screen, and
            // initMediaModel then closes it.
            if (context == null) return

            context.startActivity<PiccomActivity>(
                    "parammediamodel" to model
            )
        }

    }


}
