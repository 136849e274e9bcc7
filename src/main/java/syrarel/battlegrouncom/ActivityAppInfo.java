/*
 * Shows the app information screen; tapping the ccl_btn image opens an alert with the helper text
 * under the app-info title and one OK button that only dismisses it.
 */
package syrarel.battlegrouncom;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class ActivityAppInfo extends AppCompatActivity {

    AlertDialog.Builder ab = null;


    @Override
    protected void onCreate(Bundle savedInsatanceState)
    {
        super.onCreate(savedInsatanceState);
        setContentView(R.layout.activity_appinfo);
        // The builder is made once and reused, so each tap creates and shows a new dialog from the
        // same settings.
        ab = new AlertDialog.Builder(this);
        ab.setMessage(getString(R.string.helper_cc));
        ab.setPositiveButton(android.R.string.ok,null);
        ab.setTitle(getString(R.string.app_info_cc));

        ImageView ccl_btn = (ImageView) findViewById(R.id.ccl_btn);

        ccl_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ab.show();
            }
        });

    }
}
