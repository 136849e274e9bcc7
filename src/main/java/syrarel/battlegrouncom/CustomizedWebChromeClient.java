/*
 * Mirrors a WebView's load progress onto the ProgressBar it is given, showing the bar while
 * loading and hiding it at completion.
 */
package syrarel.battlegrouncom;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class CustomizedWebChromeClient extends WebChromeClient {
    ProgressBar progressBar;
    CustomizedWebChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

        // The value is set in both cases, so the bar ends at 100 when hidden.
        if(newProgress < 100){
            progressBar.setVisibility(View.VISIBLE);
        }else if(newProgress == 100){
            progressBar.setVisibility(View.GONE);
        }
        progressBar.setProgress(newProgress);
    }
}
