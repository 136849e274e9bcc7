// Stand-in for the Fabric crash-report start-up; nothing is reported.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
