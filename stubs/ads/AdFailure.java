// Stand-in for Google Mobile Ads' LoadAdError.
package ads;

public final class AdFailure {
    public final Object message;

    public AdFailure(String message) {
        this.message = message;
    }
}
