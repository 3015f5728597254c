/*
 * Supplies a fixed list of tabs, each an image URL paired with a short title, for callers to read
 * through public fields.
 */
package com.garreza.camera.sten.entity;

import java.util.ArrayList;
import java.util.List;

public class TabModel {
    public String img, title;

    public TabModel(String img, String title) {
        this.img = img;
        this.title = title;
    }

    /**
     * Builds a new ArrayList of 8 entries on every call, so callers may modify it freely. Entries
     * keep the insertion order written here, so index 0 is the first tab added.
     */
    public static List<TabModel> getData() {
        List<TabModel> list = new ArrayList<>();
        list.add(new TabModel("https://pic.3gbizhi.com/2022/0916/thumb_1680_0_20220916125813851.png","经典"));
        list.add(new TabModel("https://pic.3gbizhi.com/2022/0914/thumb_1680_0_20220914010329133.png","元气"));
        list.add(new TabModel("https://pic.3gbizhi.com/2022/0803/thumb_1680_0_20220803064832217.jpg","高级"));
        list.add(new TabModel("https://pic.3gbizhi.com/2014/0904/20140904031431886.jpg","复古"));
        list.add(new TabModel("https://pic.3gbizhi.com/2019/0902/thumb_1680_0_20190902042138182.jpg","清新"));
        list.add(new TabModel("https://img.syt5.com/2021/0809/20210809053528108.jpg.1680.0.jpg","质感"));
        list.add(new TabModel("https://img.syt5.com/2021/0414/20210414122654902.jpg.1680.0.jpg","白皙"));
        list.add(new TabModel("https://img.syt5.com/2021/0713/20210713024823946.jpg.1680.0.jpg","初恋"));
        return list;
    }

}
