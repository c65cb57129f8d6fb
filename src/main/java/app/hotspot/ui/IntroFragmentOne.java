/*
 * Builds the first intro page. It looks up the ViewPager2 in the hosting IntroActivity's binding
 * and wires this page's next button to move the pager one page forward. It then returns the root
 * of its own lazily created binding as the fragment view.
 */
package app.hotspot.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LazyProducer;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment;
import binding.IntroBinding;
import binding.IntroPageOneBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.lanvatro.wifihotspot.ui.activity.IntroActivity;

public final class IntroFragmentOne extends BaseFragment {
    public static final int pageIndex = 0;
    public final Lazy binding = LazyKt.lazy(new LazyProducer(8, this));

    @Override // base.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The cast ties this page to IntroActivity; hosting it in any other activity throws
        // ClassCastException.
        IntroActivity introActivity = (IntroActivity) requireActivity();
        ViewPager2 vp2 = ((IntroBinding) introActivity.binding.getValue()).viewPager;
        Lazy lazyBinding = this.binding;
        ((IntroPageOneBinding) lazyBinding.getValue()).nextButton.setOnClickListener(new PageNextClickListener(vp2, 0));
        // getValue returns the same binding instance used above, so the listener and the returned
        // root belong to one inflated layout.
        ConstraintLayout constraintLayout = ((IntroPageOneBinding) lazyBinding.getValue()).root;
        return constraintLayout;
    }
}
