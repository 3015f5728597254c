/*
 * Photo-tips page with a horizontal list from ArticleModel.getData and a two-column grid from
 * getData1. Tapping an item in either stores that article in model and shows a video ad. When the
 * ad closes, fragmentAdClose opens ArticleDetailActivity for the stored article and then clears
 * it.
 */
package com.garreza.camera.sten.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.camera.sten.R;
import com.garreza.camera.sten.activity.ArticleDetailActivity;
import com.garreza.camera.sten.ad.AdFragment;
import com.garreza.camera.sten.adapter.Tab2Adapter;
import com.garreza.camera.sten.adapter.Tab2Adapter2;
import com.garreza.camera.sten.decoration.GridSpaceItemDecoration;
import com.garreza.camera.sten.entity.ArticleModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 首页通用技巧
 */
public class Tab2Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.flsheed)
    FrameLayout flsheed;

    private Tab2Adapter adapter1;
    private Tab2Adapter2 adapter2;
    /**
     * Null means no pending article. A tap in either list sets it, and each ad close clears it.
     */
    private ArticleModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void init() {
        topBar.setTitle("PHOTO SKILLS");
        //list1
        list1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter1 = new Tab2Adapter(ArticleModel.getData());
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A second tap before the ad closes overwrites the earlier choice.
                model = adapter1.getItem(position);
                showVideoAd();
            }
        });
        //list2
        list2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 20dp is converted to pixels for both spacing arguments of the two-column grid.
        list2.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 20), QMUIDisplayHelper.dp2px(mContext, 20)));
        adapter2 = new Tab2Adapter2(ArticleModel.getData1());
        list2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                model = adapter2.getItem(position);
                showVideoAd();
            }
        });

        showFeedAd(flsheed);
    }

    @Override
    protected void fragmentAdClose() {
        // Posting to list1's queue runs the navigation on the main thread, after the ad-close
        // callback returns.
        list1.post(new Runnable() {
            @Override
            public void run() {
                // Skips navigation when the ad closes with no item tapped.
                if (null != model) {
                    ArticleDetailActivity.showDetail(getContext(), model);
                }
                // Cleared so the next ad close does not reopen the same article.
                model = null;
            }
        });
    }
}
