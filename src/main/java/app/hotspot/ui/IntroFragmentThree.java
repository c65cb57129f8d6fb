/*
 * Builds the third intro page by attaching an ActionClickListener with id 1 to its next button and
 * returning the root of the lazily created page binding. Unlike the first two pages, it does not
 * reach into the host activity's ViewPager2.
 */
package app.hotspot.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LazyProducer;

import actions.ActionClickListener;
import base.BaseFragment;
import binding.IntroPageThreeBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class IntroFragmentThree extends BaseFragment {
    public static final int pageIndex = 0;
    public final Lazy binding = LazyKt.lazy(new LazyProducer(10, this));

    @Override // base.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ((IntroPageThreeBinding) this.binding.getValue()).nextButton.setOnClickListener(new ActionClickListener(1, this));
        // The lazy binding was already created by the previous line, so this reads the same
        // instance.
        ConstraintLayout constraintLayout = ((IntroPageThreeBinding) this.binding.getValue()).root;
        return constraintLayout;
    }
}
