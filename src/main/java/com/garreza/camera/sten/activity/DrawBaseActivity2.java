/*
 * Lets the user paint over a photo and save it. init reads the photo path and a mode from the
 * Intent and starts a Timer. Each tick sends message 1 to a main-looper Handler, which waits until
 * drawLayout has a nonzero width, then stops the timer and calls compressed to build scrawlTools.
 * The tool buttons and the save button share scrawlTools and do nothing until it exists. Mode 3 or
 * 4 then selects a pen by simulating a click.
 */
package com.garreza.camera.sten.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jarlen.photoedit.operate.OperateUtils;
import cn.jarlen.photoedit.scrawl.DrawAttribute;
import cn.jarlen.photoedit.scrawl.DrawingBoardView;
import cn.jarlen.photoedit.scrawl.ScrawlTools;

import com.garreza.camera.sten.ad.AdActivity;
import com.garreza.camera.sten.util.ImageUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tgsev.cgswe.cgdtrw.R;

import java.util.Timer;
import java.util.TimerTask;

public class DrawBaseActivity2 extends AdActivity {

    @BindView(com.garreza.camera.sten.R.id.qb)
    TextView qb;
    @BindView(com.garreza.camera.sten.R.id.msk)
    TextView msk;
    @BindView(com.garreza.camera.sten.R.id.topbar)
    QMUITopBarLayout topBar;

    private DrawingBoardView drawView;
    private LinearLayout drawLayout;
    String mPath;
    /**
     * The value of type picks the starting pen: 3 gives the doodle pen, 4 gives mosaic, and
     * anything else (0 when the extra is absent) keeps the pen set in compressed.
     */
    int type;

    @OnClick({com.garreza.camera.sten.R.id.qb, com.garreza.camera.sten.R.id.msk,  com.garreza.camera.sten.R.id.tvxx, com.garreza.camera.sten.R.id.xpc})
    public void onViewClick(View view) {
        // scrawlTools is only set by compressed(), once drawLayout is measured; until then
        // clicks are ignored.
        if (scrawlTools == null) {
            return;
        }
        Bitmap bitmap;
        // Each branch replaces the active painter. The eraser, doodle and mosaic pens each take a
        // cursor bitmap decoded from resources plus the same colour value, and doodle and mosaic
        // also retitle the bar (涂鸦 doodle, 马赛克 mosaic).
        switch (view.getId()) {
            //橡皮擦
            case com.garreza.camera.sten.R.id.xpc:
                bitmap = BitmapFactory.decodeResource(getResources(),
                        com.garreza.camera.sten.R.drawable.eraser);
                scrawlTools.creatDrawPainter(DrawAttribute.DrawStatus.PEN_ERASER, bitmap, 0xffadb8bd);
                break;
            case com.garreza.camera.sten.R.id.qb:
                topBar.setTitle("涂鸦");
                bitmap = BitmapFactory.decodeResource(getResources(),
                        com.garreza.camera.sten.R.drawable.marker);
                scrawlTools.creatDrawPainter(DrawAttribute.DrawStatus.PEN_WATER, bitmap, 0xffadb8bd);
                break;
            case com.garreza.camera.sten.R.id.msk:
                topBar.setTitle("马赛克");
                bitmap = BitmapFactory.decodeResource(getResources(),
                        com.garreza.camera.sten.R.drawable.crayon);
                scrawlTools.creatDrawPainter(DrawAttribute.DrawStatus.PEN_CRAYON, bitmap, 0xffadb8bd);
                break;
            case com.garreza.camera.sten.R.id.tvxx:
                int[] stamps = {com.garreza.camera.sten.R.drawable.stamp0star, com.garreza.camera.sten.R.drawable.stamp1star,
                        com.garreza.camera.sten.R.drawable.stamp2star, com.garreza.camera.sten.R.drawable.stamp3star};
                scrawlTools.creatStampPainter(DrawAttribute.DrawStatus.PEN_STAMP, stamps, Color.GREEN);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return com.garreza.camera.sten.R.layout.activity_draw_base;
    }


    ScrawlTools scrawlTools = null;

    @Override
    protected void init() {
        topBar.addLeftBackImageButton()
                .setOnClickListener(v -> finish());
        QMUIAlphaImageButton save = topBar.addRightImageButton(com.garreza.camera.sten.R.mipmap.ic_picture_editor_save,
                com.garreza.camera.sten.R.id.top_bar_right_image);
        save.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Saving needs the drawn bitmap, so a tap before compressed has run is ignored; after
        // saving, a toast confirms and the screen closes.
        save.setOnClickListener(v -> {
            if (scrawlTools == null) {
                return;
            }
            ImageUtils.saveBitmapJPG(this, scrawlTools.getBitmap());
            Toast.makeText(DrawBaseActivity2.this, "保存成功~", Toast.LENGTH_SHORT).show();
            finish();
        });
        Intent intent = getIntent();
        mPath = intent.getStringExtra("camera_path");
        type = intent.getIntExtra("type", 0);
        // The first poll comes after 10 ms and then one every 1000 ms; compressed only runs once
        // drawLayout reports a nonzero width, which it lacks before layout.
        timer.schedule(task, 10, 1000);
        drawView = findViewById(com.garreza.camera.sten.R.id.drawView);  //创建涂鸦区域
        drawLayout = findViewById(com.garreza.camera.sten.R.id.drawLayout);  //涂鸦绘图背景区域

        showSecondPageAd_TwoBanner(bannerView,findViewById(R.id.bannerView2));
    }

    /**
     * This Handler is bound to the main looper, so compressed and the simulated clicks run on the
     * UI thread even though the TimerTask fires on the Timer's own thread.
     */
    final Handler myHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                if (drawLayout.getWidth() != 0) {
                    // Cancelling first stops further ticks, and compressed must run before
                    // performClick so that scrawlTools exists when onViewClick receives the
                    // simulated click.
                    timer.cancel();
                    compressed();
                    switch (type) {
                        case 3:
                            qb.performClick();
                            break;
                        case 4:
                            msk.performClick();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };

    Timer timer = new Timer();
    /**
     * Each tick builds a new Message with what = 1, the only value handleMessage reacts to.
     */
    TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            myHandler.sendMessage(message);
        }
    };

    /**
     * Decodes the photo at mPath and passes it with drawLayout to compressionFiller. drawView then
     * gets exactly the returned bitmap's width and height, and the bitmap is wrapped in a
     * ScrawlTools. The default painter is PEN_WATER with the crayon cursor, so a pen is active
     * even when type is neither 3 nor 4.
     */
    private void compressed() {

        OperateUtils operateUtils = new OperateUtils(DrawBaseActivity2.this);
        Bitmap rawBitmap = operateUtils.compressionFiller(BitmapFactory.decodeFile(mPath), drawLayout);

        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(rawBitmap.getWidth(), rawBitmap.getHeight());
        drawView.setLayoutParams(mParams);
        scrawlTools = new ScrawlTools(this, drawView, rawBitmap);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                com.garreza.camera.sten.R.drawable.crayon);
        scrawlTools.creatDrawPainter(DrawAttribute.DrawStatus.PEN_WATER, bitmap, 0xffadb8bd);
    }

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

}
