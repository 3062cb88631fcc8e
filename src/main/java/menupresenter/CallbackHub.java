package menupresenter;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The callback an action menu hands its mode changes to. This base one ignores them; a caller
 * overrides onModeChanged to act on them.
 */
public class CallbackHub {
    public final int kind;

    public CallbackHub(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing; the menu is never read here, so null is accepted as well.
     */
    public void onModeChanged(MenuBuilder menu) {
    }
}
