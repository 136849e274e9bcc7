/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package syrarel.battlegrouncom;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "syrarel.battlegrouncom.permission.C2D_MESSAGE";
    }
}
