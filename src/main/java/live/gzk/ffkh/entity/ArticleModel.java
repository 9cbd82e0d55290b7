package live.gzk.ffkh.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An article of the 教学 tab. Serializable, since DetailActivity gets it in an intent; filePath is
 * the asset HTML page that DetailActivity shows.
 */
public class ArticleModel implements Serializable {
    /**
     * Public and mutable; the constructor copies its arguments in as given, without checks.
     */
    public String title;
    public String des;
    public String img;
    public String filePath;

    public ArticleModel(String title, String des, String img, String filePath) {
        this.title = title;
        this.des = des;
        this.img = img;
        this.filePath = filePath;
    }

    /**
     * Each call returns a new ArrayList, so a caller may add, remove or reorder items without
     * affecting later calls.
     */
    public static List<ArticleModel> getArticles() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("线条练习：画好每一笔", "直线、曲线和排线，是一切绘画的起点", "file:///android_asset/img/t01.png", "article/1.html"));
        list.add(new ArticleModel("透视基础：一点与两点透视", "用消失点把纸面变成空间", "file:///android_asset/img/t03.png", "article/2.html"));
        list.add(new ArticleModel("明暗与光影：五大调子", "亮面、灰面、明暗交界线、反光和投影", "file:///android_asset/img/t05.png", "article/3.html"));
        list.add(new ArticleModel("色彩搭配入门", "色相、明度、纯度与常用配色", "file:///android_asset/img/t07.png", "article/4.html"));
        list.add(new ArticleModel("人物比例：三庭五眼与七头身", "先把比例画对，再谈细节", "file:///android_asset/img/t09.png", "article/5.html"));
        list.add(new ArticleModel("速写技巧：十分钟抓住动态", "从动态线开始，快速画人物速写", "file:///android_asset/img/t11.png", "article/6.html"));
        return list;
    }
}
