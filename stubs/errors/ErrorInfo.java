// Stand-in for Google Mobile Ads' AdError.
package errors;

public final class ErrorInfo {
    public final Object message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
