/*
 * Fills a public map from gun names to raw sound resource ids when constructed. Callers look
 * sounds up by name, and a name not in the map gets null from get. Two names share R.raw.arrow, so
 * either label plays the same sound.
 */
package syrarel.battlegrouncom;

import java.util.HashMap;

public class GunSound {
    public HashMap<String, Integer> gun_sounds = new HashMap<>();

    GunSound() {
        putGunSound("AKM", R.raw.akm);
        putGunSound("M16A4", R.raw.m16);
        putGunSound("M416", R.raw.m4);
        putGunSound("SCAR-L", R.raw.scar);
        putGunSound("Groza", R.raw.groza);
        putGunSound("Micro UZI", R.raw.uzi);
        putGunSound("UMP9", R.raw.ump);
        putGunSound("Tommy Gun", R.raw.tommy);
        putGunSound("Vector", R.raw.vector);
        putGunSound("MK14", R.raw.mk14);
        putGunSound("SKS", R.raw.sks);
        putGunSound("Kar98k", R.raw.kar98k);
        putGunSound("M24", R.raw.m24);
        putGunSound("VSS", R.raw.vss);
        putGunSound("AWM", R.raw.awm);
        putGunSound("P18C", R.raw.p18c);
        putGunSound("P92", R.raw.p92);
        putGunSound("P1911", R.raw.p1911);
        putGunSound("R1895", R.raw.r1895);
        putGunSound("S12K", R.raw.s12k);
        putGunSound("S686", R.raw.s686);
        putGunSound("S1897", R.raw.s1897);
        putGunSound("석궁", R.raw.arrow);
        putGunSound("Crossbow", R.raw.arrow);
        putGunSound("M249", R.raw.m249);
    }

    /**
     * HashMap.put replaces an earlier entry, so a name listed twice keeps its last sound.
     */
    private void putGunSound(String gunName, int gunSound) {
        gun_sounds.put(gunName, gunSound);
    }
}
