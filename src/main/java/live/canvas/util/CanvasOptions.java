/*
 * Supplies the fixed palettes and icon sets that canvas editing screens choose from: packed ARGB
 * color ints, Android resource IDs for colors, mipmaps and drawables, and crop and frame model
 * objects. Each static getter fills its own static list on the first call that finds it empty, and
 * from then on returns that same list instance, so all callers share one mutable list per set. No
 * getter depends on another, so they can be called in any order. The lists are built without a
 * Context because resource IDs are stored rather than resolved.
 */
package live.canvas.util;

import android.graphics.Color;

import com.jdiadbia.diaud.R;

import java.util.ArrayList;
import java.util.List;

import live.gzk.ffkh.entity.CanvasCropModel;
import live.gzk.ffkh.entity.CanvasFrameModel;

public class CanvasOptions {
    /**
     * These caches last as long as the class stays loaded, and each is written only by its own
     * getter below. The list handed out is the cache itself, so a caller that adds or removes
     * entries changes what every later caller sees, and a caller that clears it makes the next
     * call rebuild it.
     */
    private static final ArrayList<Integer> mainColors = new ArrayList<>();
    private static final ArrayList<Integer> extraColors = new ArrayList<>();
    private static final ArrayList<Integer> borderColors = new ArrayList<>();
    private static final ArrayList<CanvasCropModel> cropModels = new ArrayList<>();
    private static final ArrayList<CanvasFrameModel> frameModels = new ArrayList<>();
    private static final List<Integer> headIcons = new ArrayList<>();
    private static final List<Integer> colorResources = new ArrayList<>();
    private static final List<Integer> gradientResources = new ArrayList<>();
    private static final List<Integer> angleResources = new ArrayList<>();
    private static final List<Integer> angleXResources = new ArrayList<>();

    /**
     * Returns 17 mipmap IDs, angle_01 to angle_17 at indices 0 to 16. The empty check means the
     * fill runs only once, so a list that a caller has altered but not emptied is returned as it
     * is.
     */
    public static List<Integer> getAngleIcons() {
        if (angleResources.isEmpty()) {
            angleResources.add(R.mipmap.angle_01);
            angleResources.add(R.mipmap.angle_02);
            angleResources.add(R.mipmap.angle_03);
            angleResources.add(R.mipmap.angle_04);
            angleResources.add(R.mipmap.angle_05);
            angleResources.add(R.mipmap.angle_06);
            angleResources.add(R.mipmap.angle_07);
            angleResources.add(R.mipmap.angle_08);
            angleResources.add(R.mipmap.angle_09);
            angleResources.add(R.mipmap.angle_10);
            angleResources.add(R.mipmap.angle_11);
            angleResources.add(R.mipmap.angle_12);
            angleResources.add(R.mipmap.angle_13);
            angleResources.add(R.mipmap.angle_14);
            angleResources.add(R.mipmap.angle_15);
            angleResources.add(R.mipmap.angle_16);
            angleResources.add(R.mipmap.angle_17);
        }
        return angleResources;
    }

    /**
     * Holds 17 entries in the same order as getAngleIcons, so index 4 gives angle_05 there and
     * angle_x_05 here. An index taken from one list is valid in the other only while both keep the
     * same length.
     */
    public static List<Integer> getAngleXIcons() {
        if (angleXResources.isEmpty()) {
            angleXResources.add(R.mipmap.angle_x_01);
            angleXResources.add(R.mipmap.angle_x_02);
            angleXResources.add(R.mipmap.angle_x_03);
            angleXResources.add(R.mipmap.angle_x_04);
            angleXResources.add(R.mipmap.angle_x_05);
            angleXResources.add(R.mipmap.angle_x_06);
            angleXResources.add(R.mipmap.angle_x_07);
            angleXResources.add(R.mipmap.angle_x_08);
            angleXResources.add(R.mipmap.angle_x_09);
            angleXResources.add(R.mipmap.angle_x_10);
            angleXResources.add(R.mipmap.angle_x_11);
            angleXResources.add(R.mipmap.angle_x_12);
            angleXResources.add(R.mipmap.angle_x_13);
            angleXResources.add(R.mipmap.angle_x_14);
            angleXResources.add(R.mipmap.angle_x_15);
            angleXResources.add(R.mipmap.angle_x_16);
            angleXResources.add(R.mipmap.angle_x_17);
        }
        return angleXResources;
    }

    /**
     * These values are ready-to-draw ARGB ints, not resource IDs. Color.parseColor on a six-digit
     * hex string sets full alpha, so "#525252" becomes 0xFF525252. A malformed string would throw
     * IllegalArgumentException partway through and leave the list partly filled, and the next call
     * would then find it non-empty and return the partial list.
     */
    public static ArrayList<Integer> getMainColors() {
        if (mainColors.isEmpty()) {
            mainColors.add(Color.BLACK);
            mainColors.add(Color.WHITE);
            mainColors.add(Color.parseColor("#525252"));
            mainColors.add(Color.parseColor("#F94141"));
            mainColors.add(Color.parseColor("#EDC124"));
            mainColors.add(Color.parseColor("#108D33"));
            mainColors.add(Color.parseColor("#0D80EA"));
            mainColors.add(Color.parseColor("#5161F2"));
            mainColors.add(Color.parseColor("#8F52EE"));
            // Color.RED is 0xFFFF0000, which differs from the #F94141 entry, so this list holds
            // two reds, at indices 3 and 9.
            mainColors.add(Color.RED);
            mainColors.add(Color.parseColor("#FF6422"));
            mainColors.add(Color.parseColor("#EFFF39"));
            mainColors.add(Color.parseColor("#BDFA3B"));
            mainColors.add(Color.parseColor("#437E08"));
            mainColors.add(Color.parseColor("#0DB478"));
            mainColors.add(Color.parseColor("#22AAA2"));
            mainColors.add(Color.parseColor("#4C10F6"));
            mainColors.add(Color.parseColor("#FC9898"));
        }
        return mainColors;
    }

    /**
     * Holds 24 ARGB ints. Indices 0 and 1 are black and white, as in getMainColors, followed by
     * three grays at indices 2 to 4 and then tinted colors.
     */
    public static ArrayList<Integer> getExtraColors() {
        if (extraColors.isEmpty()) {
            extraColors.add(Color.BLACK);
            extraColors.add(Color.WHITE);
            extraColors.add(Color.parseColor("#333333"));
            extraColors.add(Color.parseColor("#666666"));
            extraColors.add(Color.parseColor("#999999"));
            extraColors.add(Color.parseColor("#DDAEA4"));
            extraColors.add(Color.parseColor("#C67670"));
            extraColors.add(Color.parseColor("#B5607D"));
            extraColors.add(Color.parseColor("#B83B5D"));
            extraColors.add(Color.parseColor("#D6447D"));
            extraColors.add(Color.parseColor("#D64431"));
            extraColors.add(Color.parseColor("#B7574C"));
            extraColors.add(Color.parseColor("#7F3728"));
            extraColors.add(Color.parseColor("#B66233"));
            extraColors.add(Color.parseColor("#D59D65"));
            extraColors.add(Color.parseColor("#F6E668"));
            extraColors.add(Color.parseColor("#F4E4B4"));
            extraColors.add(Color.parseColor("#74BD4E"));
            extraColors.add(Color.parseColor("#7EC681"));
            extraColors.add(Color.parseColor("#4B6B77"));
            extraColors.add(Color.parseColor("#6CB0F1"));
            extraColors.add(Color.parseColor("#2E51EC"));
            extraColors.add(Color.parseColor("#0000EA"));
            extraColors.add(Color.parseColor("#4E13EA"));
        }
        return extraColors;
    }

    /**
     * Unlike the color getters in this class, these are R.color resource IDs, not color values,
     * and the list has 20 of them, ending with topBar. A caller must resolve each one through a
     * Context or Resources before drawing, since passing the ID straight to a Paint would use the
     * ID number itself as the color.
     */
    public static List<Integer> getColorResources() {
        if (colorResources.isEmpty()) {
            colorResources.add(R.color.black);
            colorResources.add(R.color.white);
            colorResources.add(R.color.c_e02020);
            colorResources.add(R.color.c_fa6400);
            colorResources.add(R.color.c_f7b500);
            colorResources.add(R.color.c_6dd400);
            colorResources.add(R.color.c_44d7b6);
            colorResources.add(R.color.c_32c5ff);
            colorResources.add(R.color.c_0091ff);
            colorResources.add(R.color.c_6236ff);
            colorResources.add(R.color.c_b620e0);
            colorResources.add(R.color.c_ffc0cb);
            colorResources.add(R.color.c_800080);
            colorResources.add(R.color.c_4169e1);
            colorResources.add(R.color.c_00ffff);
            colorResources.add(R.color.c_ff8c00);
            colorResources.add(R.color.c_8b4513);
            colorResources.add(R.color.c_ffd700);
            colorResources.add(R.color.c_708090);
            colorResources.add(R.color.topBar);
        }
        return colorResources;
    }

    /**
     * Each model gets two mipmap IDs, a plain one and its _c variant, followed by two ints. The
     * first entry passes 0, 0 while the rest pass positive pairs, and both 9, 16 and 16, 9 appear,
     * so the order of the two ints is what tells those entries apart.
     */
    public static ArrayList<CanvasCropModel> getCropModels() {
        if (cropModels.isEmpty()) {
            cropModels.add(new CanvasCropModel(R.mipmap.ic_crop01, R.mipmap.ic_crop01_c, 0, 0));
            cropModels.add(new CanvasCropModel(R.mipmap.ic_crop02, R.mipmap.ic_crop02_c, 10, 10));
            cropModels.add(new CanvasCropModel(R.mipmap.ic_crop03, R.mipmap.ic_crop03_c, 4, 5));
            cropModels.add(new CanvasCropModel(R.mipmap.ic_crop04, R.mipmap.ic_crop04_c, 9, 16));
            cropModels.add(new CanvasCropModel(R.mipmap.ic_crop05, R.mipmap.ic_crop05_c, 16, 9));
        }
        return cropModels;
    }

    /**
     * Builds ten frame models. Index 0 passes ic_canvas_frame_none as both arguments, while each
     * of indices 1 to 9 pairs ic_canvas_frameNN with the ic_canvas_frame_dNN of the same number.
     */
    public static ArrayList<CanvasFrameModel> getFrameModels() {
        if (frameModels.isEmpty()) {
            frameModels.add(new CanvasFrameModel(R.mipmap.ic_canvas_frame_none, R.mipmap.ic_canvas_frame_none));
            frameModels.add(new CanvasFrameModel(R.mipmap.ic_canvas_frame01, R.mipmap.ic_canvas_frame_d01));
            frameModels.add(new CanvasFrameModel(R.mipmap.ic_canvas_frame02, R.mipmap.ic_canvas_frame_d02));
            frameModels.add(new CanvasFrameModel(R.mipmap.ic_canvas_frame03, R.mipmap.ic_canvas_frame_d03));
            frameModels.add(new CanvasFrameModel(R.mipmap.ic_canvas_frame04, R.mipmap.ic_canvas_frame_d04));
            frameModels.add(new CanvasFrameModel(R.mipmap.ic_canvas_frame05, R.mipmap.ic_canvas_frame_d05));
            frameModels.add(new CanvasFrameModel(R.mipmap.ic_canvas_frame06, R.mipmap.ic_canvas_frame_d06));
            frameModels.add(new CanvasFrameModel(R.mipmap.ic_canvas_frame07, R.mipmap.ic_canvas_frame_d07));
            frameModels.add(new CanvasFrameModel(R.mipmap.ic_canvas_frame08, R.mipmap.ic_canvas_frame_d08));
            frameModels.add(new CanvasFrameModel(R.mipmap.ic_canvas_frame09, R.mipmap.ic_canvas_frame_d09));
        }
        return frameModels;
    }

    /**
     * List position does not follow the drawable number, because gradient_10 sits at index 4. As a
     * result index 5 is gradient_5 and index 9 is gradient_9, so mapping an index to a drawable
     * name by adding one only holds for indices 0 to 3.
     */
    public static List<Integer> getGradientResources() {
        if (gradientResources.isEmpty()) {
            gradientResources.add(R.drawable.gradient_1);
            gradientResources.add(R.drawable.gradient_2);
            gradientResources.add(R.drawable.gradient_3);
            gradientResources.add(R.drawable.gradient_4);
            gradientResources.add(R.drawable.gradient_10);
            gradientResources.add(R.drawable.gradient_5);
            gradientResources.add(R.drawable.gradient_6);
            gradientResources.add(R.drawable.gradient_7);
            gradientResources.add(R.drawable.gradient_8);
            gradientResources.add(R.drawable.gradient_9);
        }
        return gradientResources;
    }

    /**
     * Returns nine ARGB ints starting with white, whereas the main and extra lists start with
     * black. Index 0 therefore means a different color depending on which list it indexes.
     */
    public static ArrayList<Integer> getBorderColors() {
        if (borderColors.isEmpty()) {
            borderColors.add(Color.WHITE);
            borderColors.add(Color.parseColor("#B2B2B2"));
            borderColors.add(Color.BLACK);
            borderColors.add(Color.parseColor("#FE1D1D"));
            borderColors.add(Color.parseColor("#671414"));
            borderColors.add(Color.parseColor("#FFA216"));
            borderColors.add(Color.parseColor("#12AAFF"));
            borderColors.add(Color.parseColor("#4908FF"));
            borderColors.add(Color.parseColor("#F619FB"));
        }
        return borderColors;
    }

    /**
     * Returns twelve mipmap IDs in numeric order, from head_icon01 at index 0 through head_icon12
     * at index 11.
     */
    public static List<Integer> getHeadIcons() {
        if (headIcons.isEmpty()) {
            headIcons.add(R.mipmap.head_icon01);
            headIcons.add(R.mipmap.head_icon02);
            headIcons.add(R.mipmap.head_icon03);
            headIcons.add(R.mipmap.head_icon04);
            headIcons.add(R.mipmap.head_icon05);
            headIcons.add(R.mipmap.head_icon06);
            headIcons.add(R.mipmap.head_icon07);
            headIcons.add(R.mipmap.head_icon08);
            headIcons.add(R.mipmap.head_icon09);
            headIcons.add(R.mipmap.head_icon10);
            headIcons.add(R.mipmap.head_icon11);
            headIcons.add(R.mipmap.head_icon12);
        }
        return headIcons;
    }
}
