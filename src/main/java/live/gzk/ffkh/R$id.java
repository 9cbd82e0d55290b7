/*
 * Holds int constants named viewId1 to viewId118, declared in the text order of their names rather
 * than numeric order, plus a private constructor so the class is used only statically. Each field
 * is a compile-time constant, so javac copies its value into any class that reads it. Changing a
 * value here therefore requires recompiling those classes too, and the fields may also serve as
 * switch case labels.
 */
package live.gzk.ffkh;

public final class R$id {


    /**
     * Order is by name as text: viewId1 is followed by viewId10 and viewId100. A new field such as
     * viewId119 belongs right after viewId118, because "119" sorts before "12". The numbers do not
     * rise with the names: viewId2 is 2131231337 while viewId3 is 2131231042, so no value can be
     * worked out from a field's position.
     */
    public static final int viewId1 = 2131231023;
    public static final int viewId10 = 2131231341;
    public static final int viewId100 = 2131231279;
    public static final int viewId101 = 2131230969;
    public static final int viewId102 = 2131231280;
    public static final int viewId103 = 2131230970;
    public static final int viewId104 = 2131231281;
    public static final int viewId105 = 2131230971;
    public static final int viewId106 = 2131231282;
    public static final int viewId107 = 2131230972;
    public static final int viewId108 = 2131231315;
    public static final int viewId109 = 2131230973;
    /**
     * viewId11 sits between viewId109 and viewId110. A shorter name sorts first when it is a
     * prefix of a longer one, and 11 sorts after every name beginning with 10.
     */
    public static final int viewId11 = 2131231046;
    public static final int viewId110 = 2131231316;
    public static final int viewId111 = 2131230974;
    public static final int viewId112 = 2131231324;
    public static final int viewId113 = 2131230975;
    public static final int viewId114 = 2131231334;
    public static final int viewId115 = 2131230988;
    public static final int viewId116 = 2131231335;
    public static final int viewId117 = 2131230992;
    public static final int viewId118 = 2131231336;
    public static final int viewId12 = 2131231343;
    public static final int viewId13 = 2131231047;
    public static final int viewId14 = 2131231344;
    public static final int viewId15 = 2131231048;
    public static final int viewId16 = 2131231345;
    public static final int viewId17 = 2131231049;
    public static final int viewId18 = 2131231346;
    public static final int viewId19 = 2131231050;
    /**
     * viewId2 comes only after viewId19 and the longer names starting with 1, such as viewId118,
     * because the first digit decides the order before length does.
     */
    public static final int viewId2 = 2131231337;
    public static final int viewId20 = 2131231347;
    public static final int viewId21 = 2131231051;
    public static final int viewId22 = 2131231348;
    public static final int viewId23 = 2131231053;
    public static final int viewId24 = 2131231349;
    public static final int viewId25 = 2131231056;
    public static final int viewId26 = 2131231350;
    public static final int viewId27 = 2131231058;
    public static final int viewId28 = 2131231351;
    public static final int viewId29 = 2131231059;
    /**
     * Likewise, viewId3 follows viewId29, and each later single-digit name follows the last name
     * that starts with the previous digit.
     */
    public static final int viewId3 = 2131231042;
    public static final int viewId30 = 2131231357;
    public static final int viewId31 = 2131231060;
    public static final int viewId32 = 2131231358;
    public static final int viewId33 = 2131231070;
    public static final int viewId34 = 2131231359;
    public static final int viewId35 = 2131231071;
    public static final int viewId36 = 2131231360;
    public static final int viewId37 = 2131231074;
    public static final int viewId38 = 2131231374;
    public static final int viewId39 = 2131231092;
    public static final int viewId4 = 2131231338;
    public static final int viewId40 = 2131231375;
    public static final int viewId41 = 2131231093;
    public static final int viewId42 = 2131231397;
    public static final int viewId43 = 2131231105;
    public static final int viewId44 = 2131231398;
    public static final int viewId45 = 2131231221;
    public static final int viewId46 = 2131231399;
    public static final int viewId47 = 2131231252;
    public static final int viewId48 = 2131231400;
    public static final int viewId49 = 2131231253;
    public static final int viewId5 = 2131231043;
    public static final int viewId50 = 2131231440;
    public static final int viewId51 = 2131231254;
    public static final int viewId52 = 2131231478;
    public static final int viewId53 = 2131230810;
    public static final int viewId54 = 2131231255;
    public static final int viewId55 = 2131231499;
    public static final int viewId56 = 2131230864;
    public static final int viewId57 = 2131231258;
    public static final int viewId58 = 2131231541;
    public static final int viewId59 = 2131230865;
    public static final int viewId6 = 2131231339;
    public static final int viewId60 = 2131231259;
    public static final int viewId61 = 2131231542;
    public static final int viewId62 = 2131230866;
    public static final int viewId63 = 2131231260;
    public static final int viewId64 = 2131231543;
    public static final int viewId65 = 2131230867;
    public static final int viewId66 = 2131231262;
    public static final int viewId67 = 2131231544;
    public static final int viewId68 = 2131230868;
    public static final int viewId69 = 2131231263;
    public static final int viewId7 = 2131231044;
    public static final int viewId70 = 2131231546;
    public static final int viewId71 = 2131230869;
    public static final int viewId72 = 2131231264;
    public static final int viewId73 = 2131231551;
    public static final int viewId74 = 2131230870;
    public static final int viewId75 = 2131231265;
    public static final int viewId76 = 2131231552;
    public static final int viewId77 = 2131230871;
    public static final int viewId78 = 2131231266;
    public static final int viewId79 = 2131231565;
    public static final int viewId8 = 2131231340;
    public static final int viewId80 = 2131230872;
    public static final int viewId81 = 2131231267;
    public static final int viewId82 = 2131231570;
    public static final int viewId83 = 2131230873;
    public static final int viewId84 = 2131231268;
    public static final int viewId85 = 2131231571;
    public static final int viewId86 = 2131230874;
    public static final int viewId87 = 2131231269;
    public static final int viewId88 = 2131231581;
    public static final int viewId89 = 2131230875;
    public static final int viewId9 = 2131231045;
    public static final int viewId90 = 2131231270;
    public static final int viewId91 = 2131231592;
    public static final int viewId92 = 2131230895;
    public static final int viewId93 = 2131231273;
    public static final int viewId94 = 2131231593;
    public static final int viewId95 = 2131230950;
    public static final int viewId96 = 2131231277;
    public static final int viewId97 = 2131230951;
    public static final int viewId98 = 2131231278;
    /**
     * viewId99 closes the list because it sorts after every other name here.
     */
    public static final int viewId99 = 2131230968;

    /**
     * The constructor is private and empty, so no instance exists; the constants are read directly
     * through the class.
     */
    private R$id() {

    }
}
