/*
 * Supplies fixed, hard-coded article lists. Each static getData method builds a fresh list of
 * ArticleModel entries holding an image URL, a title, an optional second text and a relative file
 * path. Nothing is loaded or checked here: callers receive the list and read the public fields
 * directly. Every entry reports item type 0, so a multi-item adapter treats all of them as one
 * kind of row. All four fields are Strings, which lets an entry be serialized as a whole.
 */
package com.garreza.camera.sten.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable only holds while every field stays a serializable type; adding a field of another
 * kind would make serialization fail at runtime with NotSerializableException.
 */
public class ArticleModel implements MultiItemEntity, Serializable {
    /**
     * Public and mutable, with no null checks; the data methods below pass empty strings rather
     * than null for absent values, so readers of these lists never get null here.
     */
    public String img, title, title2,filePath;

    /**
     * Stores the arguments as given, in the order img, title, title2, filePath; all four are
     * Strings, so swapping two arguments still compiles and goes unnoticed.
     */
    public ArticleModel(String img, String title, String title2,String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.filePath = filePath;
    }

    /**
     * Returns a new ArrayList on every call, so a caller may add, remove or reorder entries
     * without affecting later calls. It holds 8 entries whose paths run t5 to t8 and then t1 to t4
     * under one prefix, so position 0 maps to t5.txt, not t1.txt.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("https://pics0.baidu.com/feed/42a98226cffc1e17405e0b6042a78b06728de9bf.jpeg?token=9d808f2d40574ab85cbc0add7ffb9ba7&s=6280EDAC400732EB460D84980300D083", "学会这22个手机摄影技巧，你就是别人眼中的手机摄影大咖", "", "aone/t5.txt"));
        list.add(new ArticleModel("https://pics6.baidu.com/feed/d01373f082025aafa54559ec6d3bec61024f1af8.png?token=27996c3937ffa7ea3e9dbc2827088e27&s=FFF08B504231739C128819450300E0F0", "12个简单的拍照姿势，帮你用手机拍出好看照片", "", "aone/t6.txt"));
        list.add(new ArticleModel("https://pic2.zhimg.com/80/c3b433ae280d369a45037652e206cf35_720w.jpg?source=1940ef5c", "提高手机摄影水平，有什么心得？", "", "aone/t7.txt"));
        list.add(new ArticleModel("http://5b0988e595225.cdn.sohucs.com/images/20181009/1d6a19e258484309a5d97e7a96b27312.jpeg", "手机摄影丨手机摄影五大技巧 ", "", "aone/t8.txt"));
        list.add(new ArticleModel("https://p0.itc.cn/images01/20220213/8169bcc7a7e84b42a7004ee556fc7b25.jpeg", "2个很实用的摄影色彩技巧，让你的照片轻松出彩！", "", "aone/t1.txt"));
        list.add(new ArticleModel("https://pics1.baidu.com/feed/3c6d55fbb2fb43167853ca26e4149f2708f7d357.jpeg?token=67df33d0719e638ab1aef8ae1b1287c4&s=6F320EC7347ADF96C39518FB0300C01A", "摄影爱好者必读 五种常见拍照技巧解析", "", "aone/t2.txt"));
        list.add(new ArticleModel("https://t11.baidu.com/it/u=132144589,3200760333&fm=173&s=3D0453301A616705E43CC8C20300E0BB&w=600&h=405&img.JPEG", "50个摄影技巧，太强大了！", "", "aone/t3.txt"));
        list.add(new ArticleModel("https://t12.baidu.com/it/u=3086610770,4154646933&fm=173&app=25&f=JPEG?w=640&h=640&s=8FBB7D85CC561EDA5E3C743B0300D053", "10个手机摄影技巧，教你用手机拍出大片", "", "aone/t4.txt"));
        return list;
    }

    /**
     * Same shape as getData: 8 entries with an empty second text, and paths in the order t5 to t8
     * then t1 to t4 under a different prefix.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("https://www.fsbus.com/wp-content/uploads/2020/08/094049gk7.jpeg", "拍摄游乐场的四种创意技法", "", "atwo/t5.txt"));
        list.add(new ArticleModel("https://www.fsbus.com/wp-content/uploads/2013/03/151242WHG.jpg", "如何利用环境拍出性感人像", "", "atwo/t6.txt"));
        list.add(new ArticleModel("https://www.fsbus.com/wp-content/uploads/2012/09/124052CzR.jpg", "如何拍出感觉自然生动的人像写真", "", "atwo/t7.txt"));
        list.add(new ArticleModel("https://pic.rmb.bdstatic.com/bjh/down/90ed0d1bddef9358f19dee5b44b62d5f.jpeg@s_0,w_2000", "手机摄影中，横版、竖版、方版我们该怎么选？", "", "atwo/t8.txt"));
        list.add(new ArticleModel("https://t10.baidu.com/it/u=3145876149,1419411769&fm=173&app=25&f=JPEG?w=640&h=853&s=D0A32EF19C14CEDC7C00EF280300F045", "手机摄影系列教程-几个提升照片逼格的小技巧", "", "atwo/t1.txt"));
        list.add(new ArticleModel("https://www.fsbus.com/wp-content/uploads/2019/07/063317RAE.jpg", "手机拍夜景的5个简单技巧", "", "atwo/t2.txt"));
        list.add(new ArticleModel("https://www.fsbus.com/wp-content/uploads/201111/f29da71c21d5ba8eec70a41ec925aa4d20111121031816.jpg", "风光摄影技巧之构图：风景永远不会动", "", "atwo/t3.txt"));
        list.add(new ArticleModel("https://www.fsbus.com/wp-content/uploads/2020/08/100223JwQ.jpg", "拍出多种感觉的美食摄影小技巧", "", "atwo/t4.txt"));
        return list;
    }

    /**
     * Holds 9 entries, one more than the other lists, with paths t1 to t9 in ascending order.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("https://p2.diaoyu.com/UF/2C/4E/75d1652114fa81f29beb2a733918a7c6.jpg", "用饵技巧分享", "", "atwo/t1.txt"));
        list.add(new ArticleModel("http://p3.diaoyur.cn/group3/M00/0B/71/cjd0iVHVWE4XLuS7kY9gP5eGqro2d.jpeg", "不会找钓点？推荐你八个好位置，不用再为找钓点发愁", "", "atwo/t2.txt"));
        list.add(new ArticleModel("http://p2.diaoyur.cn/group2/M00/0B/15/cjd0iVC-7HeUnjoRJhOGpLAXgsiv0.jpeg", "新手钓鱼选漂明白这几点，花少钱一样选好漂", "", "atwo/t3.txt"));
        list.add(new ArticleModel("http://p1.diaoyur.cn/group1/M00/14/C6/cjd0iV4H6QUE8qsZhw-YyW0aiOfbk.jpeg", "夜钓选夜光灯还是电子漂？误区不少，看懂这些就明白了", "", "atwo/t4.txt"));
        list.add(new ArticleModel("http://p2.diaoyur.cn/group2/M00/0B/25/cjd0iVjqb-GdizWKTNAY2ERtCVZXc.jpeg", "初夏钓黑鱼黄金季，手竿已钓数十条，攻略技巧分享", "", "atwo/t5.txt"));
        list.add(new ArticleModel("http://p2.diaoyur.cn/group2/M00/09/7B/cjd0iV4beJ0DIHUOnwdBaSotqjixg.jpeg", "什么是蚂蚁上树钓法？这个钓法的好处是什么", "", "atwo/t6.txt"));
        list.add(new ArticleModel("http://p3.diaoyur.cn/group3/M00/0B/46/cjd0iVfdG0LpSqRHxiYgraVWMC2Ft.jpeg", "初秋到仲秋，选对目标鱼，钓浮比钓底渔获多一倍", "", "atwo/t7.txt"));
        list.add(new ArticleModel("http://p1.diaoyur.cn/group1/M00/14/6B/cjd0iVin7-YxTPcN4KopJBQ0jIMHX.jpeg", "冰钓用饵，用荤不用素，这些荤饵配方送给你", "", "atwo/t8.txt"));
        list.add(new ArticleModel("https://img.diaoyur.cn/allimg2/150630/1-150630224258.jpg", "图解七种鱼钩和鱼线的绑法大全", "", "atwo/t9.txt"));
        return list;
    }

    /**
     * This is the only list whose third argument, title2, is non-empty: each of its 6 entries
     * carries a text passage there, so code reading title2 gets text only from this list.
     */
    public static List<ArticleModel> getData3() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("https://pics5.baidu.com/feed/5d6034a85edf8db11967970f9d73875d574e74ee.png?token=600a4363b6b7da1bcc45d1b15bbf28cd", "台球怎么摆？台球的起源？", "台球摆法：首先在桌上找到放球点，用三角形框的顶点框住放球点。开球前，目标球呈三角形排列，共5排，每个排球的数量分别为1至5。第一排中的一个球被放置在“球放置点”，8号球位于第三行的中间，而其他目标球随机放置，全色和分色，但它们必须彼此靠近。", "bai/t1.txt"));
        list.add(new ArticleModel("http://d.ifengimg.com/q100/img1.ugc.ifeng.com/newugc/20191204/16/wemedia/44c5e0d786cde1a9c691baed13848e33924ad88b_size80_w600_h446.jpg", "台球如何摆放？", "找到球台上的放置点。大多数球台的靠近底部都有一个白色核心黑色圆圈标记，大约是底角和中袋之间的线的中点。离开球玩家远的台球被放置在放置点。", "bai/t2.txt"));
        list.add(new ArticleModel("https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2021%2F1209%2F3282dc13j00r3t6qk0040c000ku008cc.jpg&thumbnail=650x2147483647&quality=80&type=jpg", "台球的规则和摆法有哪些？", "8球比赛使用同一个主球(白色)和1~15日共15个目标球，1~7号球使用全色球，8号使用黑色球，9~15号使用双色球(也称为花式球)。比赛双方根据规则将一个球(全色或花色)定为自己的合法目标球，本方的目标球全部按规则击八袋，然后将8号球放进袋子的一方获胜。如果一方在比赛途中不小心把8号球放进袋里，或者不小心将8号球从台上掉下来，对方就赢了一局。", "bai/t3.txt"));
        list.add(new ArticleModel("https://pics6.baidu.com/feed/b8014a90f603738d77a3e10bd9195659f819ec3e.jpeg?token=988d43fe08bb7a86a4022ef601be8114", "台球自由球摆放规则是怎样的？", "中式八球、普尔八球和黑八桌球采用相同的规则，都是国家台球规则。", "bai/t4.txt"));
        list.add(new ArticleModel("https://exp-picture.cdn.bcebos.com/e57a258602214f57ebd6780c732064fb970b73db.jpg?x-bce-process=image%2Fresize%2Cm_lfit%2Cw_500%2Climit_1%2Fformat%2Cf_jpg%2Fquality%2Cq_80", "如何摆放台球", "你想要打台球吗？正确地摆放台球是游戏顺利进行的前提，并且让你在游戏开始时有掌控全局的感觉。", "bai/t5.txt"));
        list.add(new ArticleModel("https://iknow-pic.cdn.bcebos.com/c83d70cf3bc79f3d0ac2103bb4a1cd11728b299e?x-bce-process%3Dimage%2Fresize%2Cm_lfit%2Cw_600%2Ch_800%2Climit_1%2Fquality%2Cq_85%2Fformat%2Cf_jpg", "台球怎么摆球图解", "台球摆球的具体步骤如下", "bai/t6.txt"));
        return list;
    }

    /**
     * Holds 8 entries with an empty image URL, title and second text; the only value these entries
     * carry is the path, t1 to t8.
     */
    public static List<ArticleModel> getData4() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("", "", "", "tuwen/t1.txt"));
        list.add(new ArticleModel("", "", "", "tuwen/t2.txt"));
        list.add(new ArticleModel("", "", "", "tuwen/t3.txt"));
        list.add(new ArticleModel("", "", "", "tuwen/t4.txt"));
        list.add(new ArticleModel("", "", "", "tuwen/t5.txt"));
        list.add(new ArticleModel("", "", "", "tuwen/t6.txt"));
        list.add(new ArticleModel("", "", "", "tuwen/t7.txt"));
        list.add(new ArticleModel("", "", "", "tuwen/t8.txt"));
        return list;
    }

    /**
     * Returns 0 for every instance, so an adapter keyed on item type sees a single type for
     * entries from every list here.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
