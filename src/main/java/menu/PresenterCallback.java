package menu;

import androidx.appcompat.view.menu.MenuPresenter;

public interface PresenterCallback extends MenuPresenter.Callback {}
