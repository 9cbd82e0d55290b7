/*
 * Builds colour cards from ten fixed palettes. Each colorsN method passes sixteen alternating name
 * and hex strings to palette, which turns them into eight ColorListModel entries. getColors splits
 * every palette in half, giving twenty cards of four colours in palette order.
 */
package live.gzk.ffkh.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A colour card of four colours, and the ten palettes of traditional Chinese colours that the
 * cards are cut from.
 */
public class ColorModel {
    /**
     * Holds four colours when built by getColors, but the constructor accepts any list and keeps
     * it as given.
     */
    public List<ColorListModel> colors;

    public ColorModel(List<ColorListModel> colors) {
        this.colors = colors;
    }

    // Two cards from each palette: its first four colours and its last four.
    public static List<ColorModel> getColors() {
        // Ten palettes of eight colours each give 10 × 2 = 20 cards; card 0 is the first palette's
        // colours 0 to 3 and card 1 its colours 4 to 7.
        List<ColorModel> list = new ArrayList<>();
        for (List<ColorListModel> palette : Arrays.asList(colors1(), colors2(), colors3(), colors4(), colors5(),
                colors6(), colors7(), colors8(), colors9(), colors10())) {
            // subList returns views backed by the palette list, not copies. Every palette must
            // have at least eight entries, or subList(4, 8) throws IndexOutOfBoundsException.
            list.add(new ColorModel(palette.subList(0, 4)));
            list.add(new ColorModel(palette.subList(4, 8)));
        }
        return list;
    }

    // Name and value pairs, in order.
    private static List<ColorListModel> palette(String... pairs) {
        // Arguments must alternate name then value. For sixteen strings, i takes 0, 2, …, 14 and
        // yields eight entries. An odd count makes pairs[i + 1] throw
        // ArrayIndexOutOfBoundsException on the last step.
        List<ColorListModel> list = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) {
            list.add(new ColorListModel(pairs[i], pairs[i + 1]));
        }
        return list;
    }

    /**
     * Public, so a palette can be fetched on its own; each call returns a new eight-entry list.
     */
    public static List<ColorListModel> colors1() {
        return palette("胭脂", "#9D2933", "朱砂", "#FF461F", "绯红", "#C83C23", "石榴红", "#F20C00",
                "枣红", "#C32136", "海棠红", "#DB5A6B", "酡红", "#DC3023", "丹", "#FF4E20");
    }

    public static List<ColorListModel> colors2() {
        return palette("粉红", "#FFB3A7", "桃红", "#F47983", "品红", "#F00056", "妃色", "#ED5736",
                "藕色", "#EDD1D8", "银红", "#F05654", "洋红", "#FF4777", "嫣红", "#EF7A82");
    }

    public static List<ColorListModel> colors3() {
        return palette("橘黄", "#FF8936", "杏黄", "#FFA631", "橙黄", "#FFA400", "鹅黄", "#FFF143",
                "缃色", "#F0C239", "姜黄", "#FFC773", "雄黄", "#E9BB1D", "秋香色", "#D9B611");
    }

    public static List<ColorListModel> colors4() {
        return palette("嫩绿", "#BDDD22", "柳绿", "#AFDD22", "葱绿", "#0EB83A", "竹青", "#789262",
                "松花绿", "#057748", "翡翠色", "#3DE1AD", "铜绿", "#549688", "石青", "#7BCFA6");
    }

    public static List<ColorListModel> colors5() {
        return palette("碧色", "#1BD1A5", "青色", "#00E09E", "碧蓝", "#3EEDE7", "湖蓝", "#30DFF3",
                "蔚蓝", "#70F3FF", "蓝", "#44CEF6", "天青", "#A0E0E8", "月白", "#D6ECF0");
    }

    public static List<ColorListModel> colors6() {
        return palette("靛青", "#177CB0", "群青", "#4C8DAE", "宝蓝", "#4B5CC4", "藏青", "#2E4E7E",
                "靛蓝", "#065279", "花青", "#003472", "黛蓝", "#425066", "绀青", "#003371");
    }

    public static List<ColorListModel> colors7() {
        return palette("紫色", "#8D4BBB", "丁香色", "#CCA4E3", "青莲", "#801DAE", "雪青", "#B0A4E3",
                "绛紫", "#8C4356", "藕荷", "#E4C6D0", "黛紫", "#574266", "紫檀", "#4C221B");
    }

    public static List<ColorListModel> colors8() {
        return palette("棕色", "#B25D25", "赭色", "#9C5333", "驼色", "#A88462", "栗色", "#60281E",
                "褐色", "#6E511E", "茶色", "#B35C44", "檀色", "#B36D61", "琥珀", "#CA6924");
    }

    public static List<ColorListModel> colors9() {
        return palette("漆黑", "#161823", "墨色", "#50616D", "乌黑", "#392F41", "玄色", "#622A1D",
                "黛", "#4A4266", "苍色", "#75878A", "鸦青", "#424C50", "灰色", "#808080");
    }

    public static List<ColorListModel> colors10() {
        return palette("雪白", "#F0FCFF", "象牙白", "#FFFBF0", "缟", "#F2ECDE", "鱼肚白", "#FCEFE8",
                "霜色", "#E9F1F6", "素", "#E0F0E9", "铅白", "#F0F0F4", "荼白", "#F3F9F1");
    }
}
