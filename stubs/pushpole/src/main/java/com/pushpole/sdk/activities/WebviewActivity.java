/* Stand-in for the PushPole SDK's web page activity (see PushPole.java): shows the URL the intent carries. */
package com.pushpole.sdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && ((String) value).startsWith("http")) {
                    webView.loadUrl((String) value);
                    return;
                }
            }
        }
    }
}
