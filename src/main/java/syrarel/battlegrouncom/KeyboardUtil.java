/*
 * Hides the soft keyboard; the Context must be an Activity, and when nothing has focus the decor
 * view's window token is used instead.
 */
package syrarel.battlegrouncom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the soft keyboard of an activity.
 */
public class KeyboardUtil {
    public static void hideKeyboard(Context context) {
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
