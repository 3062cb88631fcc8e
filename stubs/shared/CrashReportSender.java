// Stand-in for the Crashlytics class whose crash-time step sends the reports: the controller it uses.
package shared;

public final class CrashReportSender {
    public final CrashController controller;

    public CrashReportSender(CrashController controller) {
        this.controller = controller;
    }
}
