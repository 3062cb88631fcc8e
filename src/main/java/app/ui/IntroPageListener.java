package app.ui;

import com.prilezo.allshlok.PrileZoIntroActivity;

import pager.PageChangeListener;

public final class IntroPageListener implements PageChangeListener {
    public final PrileZoIntroActivity activity;

    public IntroPageListener(PrileZoIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int position) {
        int startCount = PrileZoIntroActivity.startCount;
        this.activity.updateIndicator(position);
        // The last page swaps in the start label and hides skip; 4 is View.INVISIBLE, so the
        // layout does not shift.
        if (position == this.activity.layouts.length - 1) {
            this.activity.nextButton.setText("START");
            this.activity.skipButton.setVisibility(4);
            return;
        }
        this.activity.nextButton.setText("NEXT");
        // 0 is View.VISIBLE, restoring skip when the user moves back from the last page.
        this.activity.skipButton.setVisibility(0);
    }

    @Override
    public final void onPageScrolled(int position, float offset) {}
}
