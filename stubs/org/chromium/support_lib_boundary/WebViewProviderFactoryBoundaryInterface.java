// Stand-in for the androidx.webkit boundary interface of the WebView provider factory (not served
// here): it hands out invocation handlers and the supported feature names.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    String[] getSupportedFeatures();

    InvocationHandler getStatics();
}
