/*
 * Home screen with a horizontal filter list, a four-column tool grid and a camera button. A tap
 * only records the choice and calls showVideoAd: a filter or camera tap goes in clickPos, a tool
 * tap goes in imgPos. When the ad closes, fragmentAdClose reads those fields and does one of two
 * things: it launches the media picker with a request code, or it opens CameraActivity with a
 * MagicFilterType. It then resets both fields to -1. The picker callback registered in onAttach
 * switches on that request code to open the drawing, text, crop or puzzle screen.
 */
package com.garreza.camera.sten.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.activity.CameraActivity;
import com.garreza.camera.sten.activity.DrawBaseActivity2;
import com.garreza.camera.sten.activity.PictureEditorActivity;
import com.garreza.camera.sten.activity.PuzzleActivity;
import com.garreza.camera.sten.ad.AdFragment;
import com.garreza.camera.sten.adapter.TabAdapter;
import com.garreza.camera.sten.adapter.TabAdapter2;
import com.garreza.camera.sten.entity.TabModel;
import com.garreza.camera.sten.util.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaModel;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 首页主页面
 */
public class HomeFrament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.camera)
    ImageView camera;
    @BindView(R.id.fl)
    FrameLayout fl;

    private TabAdapter adapter1;
    private TabAdapter2 adapter2;
    private TabModel model;
    private Intent intent;

    /**
     * -1 means no pending list2 pick; otherwise it holds an index into toolIcons until the ad
     * closes.
     */
    private int imgPos = -1;
    /**
     * -1 means no pending camera launch. 0 to 7 are list1 positions that map to filters, and 10
     * marks the camera button.
     */
    private int clickPos = -1;
    //拼图请求码
    private int holderPuzzleRequestCode = 0x55;
    /**
     * Registered in onAttach, before the fragment starts, as AndroidX requires; it is launched
     * only from fragmentAdClose.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickerMedia;

    /**
     * Set by the switch in fragmentAdClose just before it is put into the intent. Positions
     * without a case keep whatever value was set last.
     */
    private MagicFilterType filterType;

    /**
     * The array order is the imgPos used in fragmentAdClose: 0 (clip) picks with code 3 (crop), 1
     * (puzzle) with code 4, 2 (mosaic) with code 1, and 3 (text) with code 2.
     */
    private Integer[] toolIcons = {R.mipmap.icon_clip, R.mipmap.icon_puzzle, R.mipmap.icon_mosaic,
            R.mipmap.icon_text};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The request code comes from the MediaPickerParameter built in fragmentAdClose. A
        // cancelled pick (isPicker false) returns without doing anything.
        pickerMedia = registerForActivityResult(new MediaPickerContract(), result -> {
            if (!result.isPicker()) {
                return;
            }
            // Codes 1 to 3 use only the first picked item; code 4 uses every picked item.
            switch (result.getRequestCode()) {
                case 1:
                    // Code 1 comes from the mosaic tool and opens DrawBaseActivity2 with type 4
                    // and the picked path.
                    intent = new Intent(mContext, DrawBaseActivity2.class);
                    intent.putExtra("camera_path", result.getData().get(0).getPath());
                    intent.putExtra("type", 4);
                    startActivity(intent);
                    break;
                case 2:
                    PictureEditorActivity.show(mContext, result.getData().get(0).getPath(), PictureEditorActivity.TYPE_TEXT);
                    break;
                case 3:
                    PictureEditorActivity.show(mContext, result.getData().get(0).getPath(), PictureEditorActivity.TYPE_CROP);
                    break;
                case 4:
                    // Converts each picked MediaModel into a Photo, passing an empty string as the
                    // third argument. The picker for this code asked for 2 to 9 images.
                    ArrayList<Photo> photos = new ArrayList<>();
                    for (MediaModel item : result.getData()) {
                        photos.add(new Photo(item.getName(), item.getPath(), ""));
                    }
                    PuzzleActivity.startWithPhotos(getActivity(), photos, holderPuzzleRequestCode,
                            false, GlideEngine.getInstance());
                    break;
            }
        });
    }

    @Override
    protected void init() {
        topBar.setTitle("IS THE CAMERA");
        //list1
        list1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter1 = new TabAdapter(TabModel.getData());
        list1.setAdapter(adapter1);
        // A tap only stores the position; the camera opens after the ad closes.
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickPos = position;
                showVideoAd();
            }
        });
        //list2
        list2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter2 = new TabAdapter2(Arrays.asList(toolIcons));
        list2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                imgPos = position;
                showVideoAd();
            }
        });
        camera.setOnClickListener(v -> {
            // 10 is the value fragmentAdClose maps to MagicFilterType.NONE.
            clickPos = 10;
            showVideoAd();
        });
        showFeedAd(fl);
    }

    @Override
    protected void fragmentAdClose() {
        // Posting to the top bar's queue runs the dispatch on the main thread, after the ad-close
        // callback has returned.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // The two pending fields are checked independently. Each tap sets only one of
                // them.
                if (imgPos != -1) {
                    switch (imgPos) {
                        case 0:
                            pickerMedia.launch(new MediaPickerParameter().image()
                                    .min(1)
                                    .requestCode(3));
                            break;
                        case 1:
                            pickerMedia.launch(new MediaPickerParameter().image()
                                    .min(2)
                                    .max(9)
                                    .requestCode(4));
                            break;
                        case 2:
                            pickerMedia.launch(new MediaPickerParameter().image()
                                    .min(1)
                                    .requestCode(1));
                            break;
                        case 3:
                            pickerMedia.launch(new MediaPickerParameter().image()
                                    .min(1)
                                    .requestCode(2));
                            break;
                    }
                }
                // Reset after every close, so a later ad close with no new tap launches nothing.
                imgPos = -1;
                // For example, tapping list1 position 2 opens the camera with NOSTALGIA, and
                // tapping the camera button opens it with NONE.
                if (clickPos != -1) {
                    switch (clickPos) {
                        case 0:
                            filterType = MagicFilterType.SUNSET;
                            break;
                        case 1:
                            filterType = MagicFilterType.SUNRISE;
                            break;
                        case 2:
                            filterType = MagicFilterType.NOSTALGIA;
                            break;
                        case 3:
                            filterType = MagicFilterType.ANTIQUE;
                            break;
                        case 4:
                            filterType = MagicFilterType.TENDER;
                            break;
                        case 5:
                            filterType = MagicFilterType.WARM;
                            break;
                        case 6:
                            filterType = MagicFilterType.COOL;
                            break;
                        case 7:
                            filterType = MagicFilterType.CALM;
                            break;
                        case 10:
                            filterType = MagicFilterType.NONE;
                            break;
                    }
                    intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("filterType", filterType);
                    startActivity(intent);
                }
                // Cleared for the same reason as imgPos above.
                clickPos = -1;
            }
        });

    }
}
