/*
 * Binds the layout with data binding and gives the status bar a transparent, light style. It sets
 * the title, then loads the url into the WebView with JavaScript on.
 */
package tie.battery.qi.core.common.common_base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import tie.battery.qi.R;
import tie.battery.qi.databinding.ActivityBaseWebviewBinding;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;

/**
 * Shows the page of the "url" extra inside the app, under the title of the "title" extra (none
 * when it is missing).
 */
public class BaseWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBaseWebviewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_base_webview);

        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);

        binding.layoutBack.tvTitle.setText(showText(getIntent().getStringExtra("title")));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // JavaScript is enabled for every page loaded here, including any page the url extra
        // points to.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(showText(getIntent().getStringExtra("url")));
    }
}
