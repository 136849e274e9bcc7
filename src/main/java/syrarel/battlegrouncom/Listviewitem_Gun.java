package syrarel.battlegrouncom;

/**
 * Dictionary list entry: an icon and the name that setShowDetailData looks up.
 */
public class Listviewitem_Gun {
    private int icon;
    private String name;

    public Listviewitem_Gun(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
