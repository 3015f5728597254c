/*
 * Lets the user put text on a picture or crop it, then saves the result as a new JPEG. init
 * decodes the file from the intent and shows it, then waits for the container's first real layout
 * before fit() sizes the picture frame and sets scale; both modes depend on that scale. Text mode
 * mirrors the EditText into a draggable TextView whose color and typeface come from two horizontal
 * pickers, and save() redraws that text at picture resolution. Crop mode reads the frame rectangle
 * from CropFrameView and divides it by scale to cut the bitmap.
 */
package com.garreza.camera.sten.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.ad.AdActivity;
import com.garreza.camera.sten.adapter.TxtColorAdapter;
import com.garreza.camera.sten.adapter.TypefaceAdapter;
import com.garreza.camera.sten.util.ImageUtils;
import com.garreza.camera.sten.util.ThisUtils;
import com.garreza.camera.sten.view.CropFrameView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Edits the picture at "path": type 0 puts a draggable text on it, type 2 crops it to a frame.
 * The picture is shown fitted into the free space; save maps the view back to picture pixels,
 * writes a JPEG and closes.
 */
public class PictureEditorActivity extends AdActivity {
    /**
     * Any type other than TYPE_CROP takes the text path in init and save, including an unknown
     * value.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_CROP = 2;

    /**
     * Decoded once in init at full size. Both save paths read its pixels, and text mode draws on a
     * copy instead of on it.
     */
    private Bitmap picture;
    private int type;
    /** Display pixels per picture pixel, set once the picture is fitted. */
    private float scale;
    /**
     * Sized in fit(); its width and height bound where the text can be dragged.
     */
    private FrameLayout flPicture;
    private CropFrameView cropView;
    private TextView tvText;
    private EditText etText;
    /**
     * The last font picked. save() keeps it here because the Paint is built apart from tvText.
     */
    private Typeface typeface = Typeface.DEFAULT;

    /**
     * path must name a file BitmapFactory can decode, and type picks the mode.
     */
    public static void show(Context context, String path, int type) {
        Intent intent = new Intent(context, PictureEditorActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_picture_editor;
    }

    @Override
    protected void init() {
        // A missing type extra falls back to text mode.
        type = getIntent().getIntExtra("type", TYPE_TEXT);
        picture = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(type == TYPE_CROP ? "裁剪" : "文字");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        QMUIAlphaImageButton save = topBar.addRightImageButton(R.mipmap.ic_picture_editor_save,
                R.id.top_bar_right_image);
        save.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        save.setOnClickListener(v -> save());

        flPicture = findViewById(R.id.fl_picture);
        cropView = findViewById(R.id.crop_view);
        tvText = findViewById(R.id.tv_text);
        etText = findViewById(R.id.et_text);
        ((ImageView) findViewById(R.id.iv_picture)).setImageBitmap(picture);
        // The container measures zero until the first layout pass, so the fit waits for a layout
        // that reports a width. The listener then removes itself so later layouts never fit again.
        View container = findViewById(R.id.fl_container);
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (container.getWidth() > 0) {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    fit(container.getWidth(), container.getHeight());
                }
            }
        });
        // Crop mode only needs the frame shown; text mode also wires the input, drag and pickers.
        if (type == TYPE_CROP) {
            cropView.setVisibility(View.VISIBLE);
        } else {
            initText();
        }
        showSecondPageAd_TwoBanner(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
    }

    /** Sizes the picture frame to the picture scaled to fit width x height. */
    private void fit(int width, int height) {
        // The smaller ratio wins so the whole picture fits. A 4000x3000 picture in a 1080x1500
        // container gives min(0.27, 0.5) = 0.27, so the frame is 1080x810.
        scale = Math.min((float) width / picture.getWidth(), (float) height / picture.getHeight());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Math.round(picture.getWidth() * scale), Math.round(picture.getHeight() * scale));
        params.gravity = Gravity.CENTER;
        flPicture.setLayoutParams(params);
        // Places the text a tenth of the frame width in and half its height down, in the same
        // coordinates the drag clamp uses.
        tvText.setX(params.width / 10f);
        tvText.setY(params.height / 2f);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initText() {
        findViewById(R.id.ll_text).setVisibility(View.VISIBLE);
        tvText.setVisibility(View.VISIBLE);
        tvText.setTextColor(ThisUtils.getTxtColor().get(0));
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is mirrored into the preview, but save() reads etText, not tvText.
                tvText.setText(s);
            }
        });
        // Holds the offset from the finger to the view's corner between touch events, so the text
        // does not jump under the finger on the first move.
        float[] grab = new float[2];
        tvText.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                grab[0] = event.getRawX() - v.getX();
                grab[1] = event.getRawY() - v.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Clamps so the whole view stays inside the frame: with a 1080-wide frame and a
                // 300-wide view, x runs 0 to 780. If the view is wider than the frame, the upper
                // bound goes negative and x pins to 0.
                v.setX(Math.max(0, Math.min(flPicture.getWidth() - v.getWidth(), event.getRawX() - grab[0])));
                v.setY(Math.max(0, Math.min(flPicture.getHeight() - v.getHeight(), event.getRawY() - grab[1])));
            }
            // Consuming DOWN is what makes the MOVE events that follow arrive at this listener.
            return true;
        });

        RecyclerView rvColor = findViewById(R.id.rv_color);
        rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        TxtColorAdapter colorAdapter = new TxtColorAdapter();
        rvColor.setAdapter(colorAdapter);
        // The color is read back from the adapter, so the checked swatch and the text color always
        // agree.
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            colorAdapter.updateCheckPosition(position);
            tvText.setTextColor(colorAdapter.getItem(position));
        });

        // The first entry is never loaded as a file: position 0 maps to Typeface.DEFAULT below.
        List<String> fonts = Arrays.asList("", "fonts/mono.ttf", "fonts/serif.ttf");
        RecyclerView rvTypeface = findViewById(R.id.rv_typeface);
        rvTypeface.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        TypefaceAdapter typefaceAdapter = new TypefaceAdapter(fonts);
        rvTypeface.setAdapter(typefaceAdapter);
        typefaceAdapter.setOnItemClickListener((adapter, view, position) -> {
            typefaceAdapter.updateCheckPosition(position);
            typeface = position == 0 ? Typeface.DEFAULT : Typeface.createFromAsset(getAssets(), fonts.get(position));
            tvText.setTypeface(typeface);
        });
    }

    /**
     * Both paths turn view coordinates into picture pixels by dividing by scale, so save() relies
     * on fit() having run.
     */
    private void save() {
        Bitmap result;
        if (type == TYPE_CROP) {
            RectF frame = cropView.getFrame();
            // At scale 0.27, a frame at left 108 with width 540 in view pixels becomes left 400
            // and width 2000 in picture pixels.
            int left = Math.round(frame.left / scale), top = Math.round(frame.top / scale);
            // Each size is at least 1 pixel and at most what is left right of and below the
            // corner, so the cut stays inside the picture. For example, left 3900 on a 4000-wide
            // picture with a rounded width of 200 gives min(100, 200) = 100.
            result = Bitmap.createBitmap(picture, left, top,
                    Math.min(picture.getWidth() - left, Math.max(1, Math.round(frame.width() / scale))),
                    Math.min(picture.getHeight() - top, Math.max(1, Math.round(frame.height() / scale))));
        } else {
            String text = etText.getText().toString();
            // Empty text stops the save and keeps the screen open with a tip.
            if (TextUtils.isEmpty(text)) {
                showNormalTip(etText, "请先输入文字");
                return;
            }
            // Drawing needs a mutable bitmap; the copy leaves picture itself unchanged.
            result = picture.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(tvText.getCurrentTextColor());
            paint.setTypeface(typeface);
            // Text size grows by the same factor as positions. At scale 0.27, 40 px on screen
            // becomes about 148 px, so the saved text covers the same share of the image.
            paint.setTextSize(tvText.getTextSize() / scale);
            // drawText places text by its baseline, not its top, so y adds the view's baseline
            // offset. x adds the left padding to reach where the glyphs start.
            new Canvas(result).drawText(text, (tvText.getX() + tvText.getPaddingLeft()) / scale,
                    (tvText.getY() + tvText.getBaseline()) / scale, paint);
        }
        // The result goes to a new timestamped file, and the source file at path is left as it
        // was.
        ImageUtils.saveBitmapJPG(this, result);
        Toast.makeText(this, "保存成功~", Toast.LENGTH_SHORT).show();
        finish();
    }
}
