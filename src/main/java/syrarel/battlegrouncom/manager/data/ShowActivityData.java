package syrarel.battlegrouncom.manager.data;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * What the weapon detail screen shows, written by setShowDetailData just before the screen opens.
 */
public class ShowActivityData {
    public static String gunName;
    public static int gunImage;
    /**
     * Nine damage values for weapons, null for other items.
     */
    public static int[] damage;
    public static String explanTitle;
    public static String explainContents;
    public static ArrayList<String> attachables;

    public static void setTitles(String name, int image) {
        gunName = name;
        gunImage = image;
    }

    public static void setDamages(int[] damages) {
        damage = damages;
    }

    public static void setExplain(String title, String contents) {
        explanTitle = title;
        explainContents = contents;
    }

    public static void setAttachables(String... names) {
        attachables = new ArrayList<>(Arrays.asList(names));
    }
}
