// Stand-in for the androidx.webkit boundary interface of the WebView statics (not served here).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {}
