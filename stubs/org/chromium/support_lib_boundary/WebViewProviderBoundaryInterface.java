// Stand-in for the androidx.webkit boundary interface of a WebView provider (not served here).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {}
