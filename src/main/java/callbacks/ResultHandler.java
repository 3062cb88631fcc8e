package callbacks;

import android.Manifest;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import app.ui.PermissionDialogListener;

import com.prilezo.allshlok.MainActivity;
import com.prilezo.allshlok.R;

/**
 * Mode 17: after a refused notification permission, shows the notification dialog while a
 * rationale may be shown (ask again, or close), else the settings dialog (open settings, or close).
 */
public final class ResultHandler implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;
    public final int mode;

    public ResultHandler(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // granted must not be null, as unboxing it would throw; a dialog shows only for a refusal
        // while MainActivity.isActive holds.
        if (granted || !MainActivity.isActive(activity)) {
            return;
        }
        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // Kept on the activity so it can be reached later; its buttons get modes 0 and 1.
            activity.notificationDialog = showDialog(R.layout.dialog_notification, R.id.dialog_allow, R.id.dialog_later, 0);
        } else {
            // With no rationale allowed, the buttons get modes 2 and 3: open settings, or close.
            activity.settingsDialog = showDialog(R.layout.dialog_settings, R.id.dialog_open, R.id.dialog_cancel, 2);
        }
    }

    // The first button gets PermissionDialogListener mode firstMode, the second the next mode.
    private Dialog showDialog(int layout, int firstButton, int secondButton, int firstMode) {
        // Inflated without a parent, because the Dialog provides the window.
        View view = LayoutInflater.from(activity).inflate(layout, null);
        view.findViewById(firstButton).setOnClickListener(new PermissionDialogListener(activity, firstMode));
        view.findViewById(secondButton).setOnClickListener(new PermissionDialogListener(activity, firstMode + 1));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        // Shown before returning, so the dialog stored by the caller is already visible.
        dialog.show();
        return dialog;
    }
}
