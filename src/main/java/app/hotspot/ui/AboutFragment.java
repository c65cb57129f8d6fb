/*
 * Inflates the about layout, checks that each required child view is present, and stores the root,
 * six ConstraintLayout containers and one TextView in an AboutBinding. onCreateView then fills
 * that TextView with the installed app's version name. It also gives six buttons of the binding a
 * SettingClickListener each, with its own index from 0 to 5. If any lookup fails, onCreateView
 * throws and names the missing id, and binding is left as it was.
 */
package app.hotspot.ui;

import com.lanvatro.wifihotspot.R;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.hotspot.databinding.AboutBinding;

import base.BaseFragment;
import viewutil.ViewFinder;

/**
 * Screen built by onCreateView, which sets binding; onDestroyView sets it back to null. So binding can only be used
 * between an onCreateView call and the next onDestroyView call.
 */
public final class AboutFragment extends BaseFragment {
    public static final int initialState = 0;
    public AboutBinding binding;

    /**
     * Makes sixteen lookups in a fixed order, nested so that each runs only when every earlier one
     * found a view. The first null result ends the chain and falls through to the throw at the
     * end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated tree is not added to viewGroup here; onCreateView returns it
        // instead.
        View inflate = inflater.inflate(R.layout.fragment_about, viewGroup, false);
        // Each required view is looked up in turn; i keeps the id to report if one is missing.
        int i = R.id.view_about_1;
        // Only these six containers and the last TextView are kept for the binding; the lookups in
        // between only test that a view is present.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, i);
        if (constraintLayout != null) {
            i = R.id.view_about_2;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, i);
            if (constraintLayout2 != null) {
                i = R.id.view_about_3;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, i);
                if (constraintLayout3 != null) {
                    i = R.id.view_about_4;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, i);
                    if (constraintLayout4 != null) {
                        i = R.id.view_about_5;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, i);
                        if (constraintLayout5 != null) {
                            i = R.id.view_about_6;
                            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, i);
                            if (constraintLayout6 != null) {
                                i = R.id.view_about_7;
                                // The cast applies only to a non-null result: a view of another
                                // class under this id throws ClassCastException here rather than
                                // reaching the missing-view error.
                                if (((AppCompatImageView) ViewFinder.findChildViewById(inflate, i)) != null) {
                                    i = R.id.view_about_8;
                                    if (((AppCompatImageView) ViewFinder.findChildViewById(inflate, i)) != null) {
                                        i = R.id.view_about_9;
                                        if (((AppCompatImageView) ViewFinder.findChildViewById(inflate, i)) != null) {
                                            i = R.id.view_about_10;
                                            if (((AppCompatImageView) ViewFinder.findChildViewById(inflate, i)) != null) {
                                                i = R.id.view_about_11;
                                                if (((AppCompatImageView) ViewFinder.findChildViewById(inflate, i)) != null) {
                                                    i = R.id.view_about_12;
                                                    if (((AppCompatImageView) ViewFinder.findChildViewById(inflate, i)) != null) {
                                                        i = R.id.view_about_13;
                                                        if (((LinearLayoutCompat) ViewFinder.findChildViewById(inflate, i)) != null) {
                                                            i = R.id.tv_feedback_2;
                                                            if (((TextView) ViewFinder.findChildViewById(inflate, i)) != null) {
                                                                i = R.id.view_about_14;
                                                                if (((TextView) ViewFinder.findChildViewById(inflate, i)) != null) {
                                                                    i = R.id.view_about_15;
                                                                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, i);
                                                                    if (textView != null) {
                                                                        // The cast requires the layout's root to be a
                                                                        // ConstraintLayout; any other root class throws
                                                                        // ClassCastException.
                                                                        AboutBinding aboutBinding = new AboutBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, textView);
                                                                        // Assigned only after all sixteen lookups succeed
                                                                        // and before the version text and listeners are set,
                                                                        // so binding is non-null when onCreateView returns.
                                                                        this.binding = aboutBinding;
                                                                        try {
                                                                            // Looks up this app's own package with flags 0 and
                                                                            // shows its versionName; requireContext throws
                                                                            // IllegalStateException if the fragment is not
                                                                            // attached.
                                                                            textView.setText(requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName);
                                                                        } catch (PackageManager.NameNotFoundException e) {
                                                                            // A NameNotFoundException only prints the stack
                                                                            // trace: the TextView keeps its layout text and the
                                                                            // listeners below are still attached.
                                                                            e.printStackTrace();
                                                                        }
                                                                        // Each listener gets this fragment and a fixed int,
                                                                        // paired as secondButton 0, firstButton 1,
                                                                        // fifthButton 2, sixthButton 3, fourthButton 4 and
                                                                        // thirdButton 5, so swapping the ints here changes
                                                                        // what each button's listener receives.
                                                                        aboutBinding.secondButton.setOnClickListener(new SettingClickListener(this, 0));
                                                                        aboutBinding.firstButton.setOnClickListener(new SettingClickListener(this, 1));
                                                                        aboutBinding.fifthButton.setOnClickListener(new SettingClickListener(this, 2));
                                                                        aboutBinding.sixthButton.setOnClickListener(new SettingClickListener(this, 3));
                                                                        aboutBinding.fourthButton.setOnClickListener(new SettingClickListener(this, 4));
                                                                        aboutBinding.thirdButton.setOnClickListener(new SettingClickListener(this, 5));
                                                                        return this.binding.root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, with i holding that lookup's id. For example, if
        // view_about_3 is absent, the first two lookups succeed, i was set to R.id.view_about_3,
        // and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // super runs first while binding still refers to the old view; the field is cleared only
        // afterwards.
        super.onDestroyView();
        // From here until onCreateView runs again, binding is null.
        this.binding = null;
    }
}
