package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuContainer extends MenuBuilder {
    public MenuContainer(Context context) {
        super(context);
    }
}
