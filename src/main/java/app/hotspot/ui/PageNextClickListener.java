/*
 * Advances a ViewPager2 by one page when the view it is attached to is tapped; the first two intro
 * pages set it on their next buttons.
 */
package app.hotspot.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageNextClickListener implements View.OnClickListener {
    public final int id;
    public final ViewPager2 viewPager;

    public PageNextClickListener(ViewPager2 viewPager2, int i) {
        this.id = i;
        this.viewPager = viewPager2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The intro pages create ids 0 and 1, and every id takes the same step: from page 0 the
        // pager moves to page 1, and from page 1 to page 2.
        switch (this.id) {
            case 0: {
                ViewPager2 viewPager = this.viewPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            }
            default: {
                ViewPager2 viewPager = this.viewPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            }
        }
    }
}
