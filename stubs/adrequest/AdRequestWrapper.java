// Stand-in for Google Mobile Ads' AdRequest as a query-info load sees it: the request it wraps.
package adrequest;

public final class AdRequestWrapper {
    public final Object request;

    public AdRequestWrapper(Object request) {
        this.request = request;
    }
}
