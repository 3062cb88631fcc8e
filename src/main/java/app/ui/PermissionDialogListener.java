/*
 * Click handler for MainActivity's two permission dialogs. Mode 0 requests notification permission
 * through the activity's permissionRequester on API 33 and later. Mode 2 opens this app's page in
 * system settings. Every mode then runs the same closing step: if MainActivity.isActive allows it
 * and the matching dialog is showing, the dialog is dismissed and its field set to null. Mode 1
 * and all modes other than 0 to 2 only perform that closing step, on the notification or settings
 * dialog respectively.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.prilezo.allshlok.MainActivity;

// Modes 0 and 1 handle the notification dialog, modes 2 and above the app settings dialog.
public final class PermissionDialogListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public PermissionDialogListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                    // devices this click only closes the dialog.
                    if (Build.VERSION.SDK_INT >= 33) {
                        this.activity.permissionRequester.launch("android.permission.POST_NOTIFICATIONS");
                    }
                    // When isActive returns false, the dialog is left untouched and its field
                    // keeps its value.
                    if (MainActivity.isActive(this.activity)) {
                        Dialog dialog = this.activity.notificationDialog;
                        if (dialog != null && dialog.isShowing()) {
                            this.activity.notificationDialog.dismiss();
                            // The field is cleared after dismissal, so once this listener closes
                            // the dialog the activity holds no reference to it.
                            this.activity.notificationDialog = null;
                        }
                    }
                    return;
                }
            case 1:
                {
                    if (MainActivity.isActive(this.activity)) {
                        Dialog dialog = this.activity.notificationDialog;
                        if (dialog != null && dialog.isShowing()) {
                            this.activity.notificationDialog.dismiss();
                            this.activity.notificationDialog = null;
                        }
                    }
                    return;
                }
            case 2:
                {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package: scheme followed by the app's own id opens the settings details
                    // page for this app.
                    intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
                    this.activity.startActivity(intent);
                    // The settings activity is started before the dialog is closed.
                    if (MainActivity.isActive(this.activity)) {
                        Dialog dialog = this.activity.settingsDialog;
                        if (dialog != null && dialog.isShowing()) {
                            this.activity.settingsDialog.dismiss();
                            this.activity.settingsDialog = null;
                        }
                    }
                    return;
                }
            default:
                {
                    if (MainActivity.isActive(this.activity)) {
                        Dialog dialog = this.activity.settingsDialog;
                        if (dialog != null && dialog.isShowing()) {
                            this.activity.settingsDialog.dismiss();
                            this.activity.settingsDialog = null;
                        }
                    }
                    return;
                }
        }
    }
}
