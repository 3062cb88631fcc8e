package navlisteners;

import com.google.android.material.navigation.NavigationView;

public interface ItemSelectionListener extends NavigationView.OnNavigationItemSelectedListener {}
