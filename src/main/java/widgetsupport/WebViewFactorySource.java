package widgetsupport;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * The WebView provider factory as the support library sees it.
 */
public interface WebViewFactorySource {
    /**
     * Gives the provider-side object for the given WebView.
     */
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    /**
     * Names of the features the provider supports.
     */
    String[] supportedFeatures();

    StaticsBoundaryInterface getStatics();
}
