package syrarel.battlegrouncom.utils;

import android.util.Log;

/**
 * Writes to the log only while Constants.DEBUG is on.
 */
public class Logs {
    public static void e(String tag, String msg) {
        if (Constants.DEBUG) Log.e(tag, msg);
    }
}
