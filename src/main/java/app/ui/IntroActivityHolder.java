/*
 * PagerAdapter for the intro slides. Each page is inflated from the activity's slideLayouts at its
 * position and added to the container. The view itself serves as the page key, so isViewFromObject
 * is an identity check and destroyItem only removes that view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.prilezo.allshlok.PrileZoIntroActivity;

public final class IntroActivityHolder extends PagerAdapter {
    public final PrileZoIntroActivity activity;
    public IntroActivityHolder(PrileZoIntroActivity activity) { this.activity = activity; }

    @Override
    public final int getCount() {
        // The page count follows the array length, and instantiateItem uses the position directly
        // as an index into it.
        return activity.slideLayouts.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(activity.slideLayouts[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
