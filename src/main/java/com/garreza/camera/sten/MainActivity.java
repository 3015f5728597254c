/*
 * Main screen built on AdActivity, which is given the layout id. init first sets a fade
 * transition. It then adds two bottom tabs and attaches two fragment pages to a pager that cannot
 * be swiped, linking the pager to the tab segment. Last, it hands two banner containers to the ad
 * helper unless ads are disabled. Tab and page order must match, because tab index i selects page
 * i.
 */
package com.garreza.camera.sten;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.garreza.camera.sten.ad.AdActivity;
import com.garreza.camera.sten.ad.AdConfig;
import com.garreza.camera.sten.base.BaseFragment;
import com.garreza.camera.sten.fragment.HomeFrament;
import com.garreza.camera.sten.fragment.SettingFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    /**
     * This id comes from the R class of com.tgsev.cgswe.cgdtrw, the build's application ID, not
     * from this package's R.
     */
    @BindView(com.tgsev.cgswe.cgdtrw.R.id.bannerView)
    FrameLayout bannerView;

    private Map<String, Boolean> dialogMap = new HashMap<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        initTabs();
        initPages();
        showDialogAd();
    }

    private void showDialogAd() {
        // With ads disabled, neither banner container is passed to the ad helper.
        if(AdConfig.adDisable){
            return;
        }
        // bannerView2 has no bound field, so it is looked up here; it must be a ViewGroup.
        showSecondPageAd_TwoBanner(bannerView,findViewById(com.tgsev.cgswe.cgdtrw.R.id.bannerView2));
    }

    private void initTabs() {
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // A scale of 1 keeps selected icons at full size; text is 11sp in both states, converted
        // to pixels.
        builder.setSelectedIconScale(1)
                .setTextSize(QMUIDisplayHelper.sp2px(this, 11), QMUIDisplayHelper.sp2px(this, 11))
                .setDynamicChangeIconColor(false);

        // The same builder is changed and built twice, so the settings above carry into both tabs,
        // and each tab's drawables and text replace the previous ones.
        QMUITab tab1 = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setText("美颜相机")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab tab5 = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel))
                .setText("个人中心")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        // Add order sets the tab indices: tab1 is 0 and tab5 is 1, matching HomeFrament and
        // SettingFragment in mPages. Reordering one list without the other pairs tabs with the
        // wrong pages.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab5);
        tabSegment.notifyDataChanged();

    }

    private ArrayList<BaseFragment> mPages;

    private void initPages() {
        mPages = new ArrayList<>();
        BaseFragment page1 = new HomeFrament();
        mPages.add(page1);
        BaseFragment page2 = new SettingFragment();
        mPages.add(page2);
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager(), mPages);
        viewPager.setAdapter(pageAdapter);
        // Pages change only through tab taps, not by swiping.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs added in initTabs rather than taking titles from the
        // adapter, which defines no page titles; that is why initTabs runs first.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private class PageAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> list;

        /**
         * Keeps the caller's list itself, not a copy, so it is the same object as mPages.
         */
        public PageAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance for the position; position 0 is HomeFrament.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
