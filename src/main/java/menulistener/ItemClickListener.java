package menulistener;

import androidx.appcompat.widget.ActionMenuView;

public interface ItemClickListener extends ActionMenuView.OnMenuItemClickListener {}
