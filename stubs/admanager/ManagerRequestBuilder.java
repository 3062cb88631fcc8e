// Stand-in for Google Mobile Ads' AdManagerAdRequest.Builder.
package admanager;

import ads.AdRequestBuilder;

public final class ManagerRequestBuilder extends AdRequestBuilder {
    public ManagerRequestBuilder(int kind) {
        super(kind);
    }
}
