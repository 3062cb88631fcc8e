package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.prilezo.allshlok.PrileZoIntroActivity;

public final class IntroPageListener implements OnPageChangeListener {
    public final PrileZoIntroActivity activity;

    public IntroPageListener(PrileZoIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int position) {
        int startCount = PrileZoIntroActivity.startCount;
        this.activity.updateDots(position);
        // The last page swaps in the start label and hides skip; INVISIBLE keeps its space, so the
        // layout does not shift.
        if (position == this.activity.slideLayouts.length - 1) {
            this.activity.titleView.setText("START");
            this.activity.button.setVisibility(View.INVISIBLE);
            return;
        }
        this.activity.titleView.setText("NEXT");
        // Restores skip when the user moves back from the last page.
        this.activity.button.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {}
}
