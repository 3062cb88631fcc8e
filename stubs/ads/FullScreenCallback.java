// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package ads;

import errors.ErrorInfo;

public abstract class FullScreenCallback {
    public void onAdDismissed() {}

    public void onAdFailedToShow(ErrorInfo error) {}

    public void onAdShowed() {}
}
