/*
 * Holds a single gun name, set at construction and replaceable through its setter.
 */
package syrarel.battlegrouncom;

class CustomQuestion_sound {
    private String gunName = "";

    CustomQuestion_sound(String name) {
        gunName = name;
    }

    public void setGunName(String name) {
        gunName = name;
    }

    public String getGunName() {
        return this.gunName;
    }
}
