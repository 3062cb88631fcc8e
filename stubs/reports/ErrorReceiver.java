// Stand-in for the Crashlytics listener told when fetching its settings fails.
package reports;

public interface ErrorReceiver {
    void onSettingsError(Exception e);
}
