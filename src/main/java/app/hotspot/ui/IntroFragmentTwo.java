/*
 * Builds the second intro page the same way as the first. It fetches the ViewPager2 from the
 * hosting IntroActivity's binding, sets the next button to advance one page, and returns the root
 * view of its lazily created binding.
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
import binding.IntroPageTwoBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.lanvatro.wifihotspot.ui.activity.IntroActivity;

public final class IntroFragmentTwo extends BaseFragment {
    public static final int pageIndex = 0;
    public final Lazy binding = LazyKt.lazy(new LazyProducer(9, this));

    @Override // base.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Requires an IntroActivity host; under any other activity the cast throws
        // ClassCastException.
        IntroActivity introActivity = (IntroActivity) requireActivity();
        ViewPager2 vp2 = ((IntroBinding) introActivity.binding.getValue()).viewPager;
        Lazy lazyBinding = this.binding;
        ((IntroPageTwoBinding) lazyBinding.getValue()).nextButton.setOnClickListener(new PageNextClickListener(vp2, 1));
        ConstraintLayout constraintLayout = ((IntroPageTwoBinding) lazyBinding.getValue()).root;
        return constraintLayout;
    }
}
