// Told when an app open ad has been shown.
package appopen;

/**
 * Declares no methods; implementers only mark themselves as this listener.
 */
public interface ShowListener {}
