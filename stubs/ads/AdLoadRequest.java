// Stand-in for Google Mobile Ads' AdRequest: it carries the builder that made it.
package ads;

public class AdLoadRequest {
    public final Object requestData;

    public AdLoadRequest(AdRequestBuilder builder) {
        this.requestData = builder;
    }
}
