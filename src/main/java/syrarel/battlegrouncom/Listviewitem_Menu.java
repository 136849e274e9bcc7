/*
 * Holds one menu row's name, fixed at construction and read by ListviewAdapter_Menu.
 */
package syrarel.battlegrouncom;

public class Listviewitem_Menu {
    private String name;

    public String getName() {
        return this.name;
    }

    public Listviewitem_Menu(String name) {
        this.name = name;
    }
}
