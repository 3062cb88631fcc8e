// Stand-in for Google Mobile Ads' AdRequest.Builder.
package ads;

public class AdRequestBuilder {
    public AdRequestBuilder(int kind) {}
}
