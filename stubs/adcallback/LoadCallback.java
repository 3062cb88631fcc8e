// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback, which this app's files also name
// FontRequestCallback: a query-info load ends in onFailure(message) or onSuccess(holder).
package adcallback;

import app.font.request.FontRequestCallback;

public abstract class LoadCallback extends FontRequestCallback {}
