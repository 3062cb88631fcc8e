package app.ui;

import com.prilezo.allshlok.PrileZoIntroActivity;

import pager.PageAdapter;

/**
 * Keeps the activity so the pages can reach its state.
 */
public final class IntroActivityHolder extends PageAdapter {
    public final PrileZoIntroActivity activity;
    public IntroActivityHolder(PrileZoIntroActivity activity) { this.activity = activity; }
}
