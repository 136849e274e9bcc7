/*
 * Pairs a gun name with an int image id given at construction; both can be replaced later through
 * the setters.
 */
package syrarel.battlegrouncom;

class CustomQuestion {
    private String gunName = "";
    private int gunImg;

    CustomQuestion(String name, int id) {
        gunName = name;
        gunImg = id;
    }

    public void setGunName(String name) {
        gunName = name;
    }

    public String getGunName() {
        return this.gunName;
    }

    public int getGunImg() {
        return this.gunImg;
    }

    public void setGunImg(int gunImg) {
        this.gunImg = gunImg;
    }
}
