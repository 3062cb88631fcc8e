package appcompatimpl;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * An activity's window as its action bar's panel menu sees it.
 */
public class WindowDelegate {
    public final Window window;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    // Tells the window callback that the action bar panel (feature 108) closed with this menu.
    public void closeMenuPanel(MenuBuilder menu) {
        Window.Callback callback = this.window.getCallback();
        // The window may have no callback; then the close goes unreported instead of throwing.
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
