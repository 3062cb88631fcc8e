/*
 * Builds the home screen. onCreateView records this fragment as the last one shown and installs a
 * back-press callback. It then links a two-page ViewPager2 to a TabLayout that highlights the
 * selected tab, and sets up the navigation drawer with a theme switch backed by preferences.
 * showExitDialog shows a non-cancelable close-app dialog with a banner ad, whose yes and no
 * buttons use FragmentClickListener. showSettingsFragment swaps in the settings screen on the back
 * stack.
 */
package app.ui;

import ads.AdLoadRequest;

import admanager.LoadAdTask;
import admanager.ManagerAdRequest;
import admanager.ManagerRequestBuilder;

import app.settings.SettingsFragment;

import androidx.appcompat.app.AlertDialog;

import background.BackgroundExecutors;

import checks.ThreadChecks;

import config.FlagRegistry;

import handlers.TabConfigurer;

import screens.HomeScreen;

import support.NavigationItemHandler;

import com.google.android.material.tabs.TabLayoutMediator;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.k8;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.prilezo.allshlok.R;

public class HomeFragment extends HomeScreen {
    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    /**
     * Replaced by each showExitDialog call; the no button dismisses whichever dialog is held here.
     */
    public AlertDialog exitDialog;

    public static void showExitDialog(HomeFragment fragment) {
        LayoutInflater layoutInflater = LayoutInflater.from(fragment.requireContext());
        // Inflated without a parent because the view is handed to the dialog builder, which
        // attaches it.
        View view = layoutInflater.inflate(R.layout.dialog_exit, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle("Are you sure to close the app?");
        builder.setView(view);
        // Not cancelable, so the only ways out are the yes and no buttons.
        builder.setCancelable(false);
        // Stored before the buttons are wired, because the no button's listener dismisses this
        // field.
        fragment.exitDialog = builder.create();

        AdManagerAdView adView = view.findViewById(R.id.exit_ad_view);
        ManagerRequestBuilder requestBuilder = new ManagerRequestBuilder(2);

        AdLoadRequest adManagerAdRequest = new ManagerAdRequest(requestBuilder);
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        M7.a(adView.getContext());
        // Loads the banner on a background executor only when both ad flags allow it.
        if ((Boolean) k8.f.p()) {
            I7 flag = M7.Xa;
            if ((Boolean) FlagRegistry.instance.flags.get(flag)) {
                BackgroundExecutors.pool.execute(new LoadAdTask(adView, 0, adManagerAdRequest));
            } else {
                // When the background path is not taken, the request data goes straight to
                // adView.p on the calling thread.
                adView.p.b(adManagerAdRequest.requestData);
            }
        } else {
            adView.p.b(adManagerAdRequest.requestData);
        }

        view.findViewById(R.id.exit_yes).setOnClickListener(new FragmentClickListener(fragment, 1));

        view.findViewById(R.id.exit_no).setOnClickListener(new FragmentClickListener(fragment, 2));

        // Mode 1 hides the dialog's exit_ad_loading indicator once the banner loads; a failed load
        // leaves the indicator shown.
        adView.setAdListener(new IntroOverlayCallback(view, 1));
        fragment.exitDialog.show();
    }

    public final void showSettingsFragment() {
        SettingsFragment settingsFragment = new SettingsFragment();
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, settingsFragment, null);
        // Putting the transaction on the back stack lets Back return from settings to this screen.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        String fragmentName = HomeFragment.class.getName();
        Fragment currentFragment = this;
        // Writes this class name under last_fragment in FragmentPrefs; apply() writes to disk in
        // the background.
        SharedPreferences prefs = currentFragment.requireActivity().getSharedPreferences("FragmentPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("last_fragment", fragmentName);
        editor.apply();

        // Tied to the view lifecycle owner, so the back callback is removed when this view is
        // destroyed.
        currentFragment.requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new HomeBackCallback(1, currentFragment));

        this.drawerLayout = view.findViewById(R.id.drawer_layout);
        this.navigationView = view.findViewById(R.id.navigation_view);
        ImageView menuButton = view.findViewById(R.id.btn_menu);
        this.tabLayout = view.findViewById(R.id.tab_layout);
        this.viewPager = view.findViewById(R.id.view_pager);

        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager(), getLifecycle());
        this.viewPager.setAdapter(adapter);

        // attach() keeps tabs and pages in step; the mediator makes one tab per adapter item,
        // which is two here.
        new TabLayoutMediator(this.tabLayout, this.viewPager,
                new TabConfigurer(29)).attach();

        // TabColorListener is added only afterwards and misses the initial selection, so the first
        // tab's highlight is set by hand. The null check covers a missing tab.
        TabLayout.Tab tab = this.tabLayout.getTabAt(0);
        if (tab != null) {
            tab.view.setBackgroundResource(R.drawable.tab_selected_bg);
        }

        this.tabLayout.addOnTabSelectedListener(new TabColorListener());
        menuButton.setOnClickListener(new FragmentClickListener(this, 0));
        this.navigationView.setNavigationItemSelectedListener(new NavigationItemHandler(this, 16));

        MenuItem themeToggleItem = this.navigationView.getMenu().findItem(R.id.theme_switch);
        // The switch is the menu item's action view; the cast fails if the menu supplies another
        // widget.
        Switch themeSwitch = (Switch) themeToggleItem.getActionView();

        prefs = requireActivity().getSharedPreferences("appPreferences", Context.MODE_PRIVATE);
        // The value is -1 when no theme has been saved. Only 2, night mode in AppCompatDelegate
        // terms, turns the switch on.
        int currentMode = prefs.getInt("themeMode", -1);
        themeSwitch.setChecked(currentMode == 2);

        // The listener writes themeMode back to these same preferences, so the switch state read
        // above survives a restart.
        themeSwitch.setOnCheckedChangeListener(new ThemeSwitchListener(this, prefs));

        return view;
    }
}
