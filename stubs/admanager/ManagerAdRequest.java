// Stand-in for Google Mobile Ads' AdManagerAdRequest.
package admanager;

import ads.AdLoadRequest;

public final class ManagerAdRequest extends AdLoadRequest {
    public ManagerAdRequest(ManagerRequestBuilder builder) {
        super(builder);
    }
}
