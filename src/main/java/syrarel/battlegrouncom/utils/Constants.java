/*
 * Keeps one mutable static debug flag, initialised to true.
 */
package syrarel.battlegrouncom.utils;

public class Constants {


    public static boolean DEBUG = true;

}
