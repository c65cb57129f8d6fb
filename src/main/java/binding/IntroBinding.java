/*
 * Holds the intro screen's views so callers can reach them directly without searching by id.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Views of the intro screen (activity_intro): the dots indicator and the pager of the intro pages. */
public final class IntroBinding {
    public final ConstraintLayout root;
    public final DotsIndicator dotsIndicator;
    public final ViewPager2 viewPager;

    /**
     * All three references are stored as given. Nothing here checks them for null or links the
     * indicator to the pager.
     */
    public IntroBinding(ConstraintLayout root, DotsIndicator dotsIndicator, ViewPager2 viewPager) {
        this.root = root;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }
}
