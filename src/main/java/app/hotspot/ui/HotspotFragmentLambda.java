/*
 * Packs several no-argument callbacks for one HotspotFragment into a single Function0 class, with
 * the behaviour fixed by the id given at construction. Ids 0 and 1 return a value: a freshly
 * inflated and checked view binding, and the activity-scoped view model. Every other id returns
 * Unit after recording in the fragment's wasRunning field whether the hotspot is on. Each instance
 * keeps a strong reference to its fragment, and invoke can run any number of times; id 0 inflates
 * a new layout on every call.
 */
package app.hotspot.ui;

import com.lanvatro.wifihotspot.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import databinding.HotspotBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import viewmodel.HotspotViewModel;
import viewutil.ViewFinder;

/**
 * No-arg function chosen by id. Id 0 builds the HotspotBinding and id 1 resolves the view model.
 * Id 2 sets wasRunning to false and any other id sets it to true; both return Unit.
 */
public final class HotspotFragmentLambda extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int id;
    /**
     * The fragment that every branch reads or writes, held for as long as this object lives.
     */
    public final HotspotFragment target;

    public HotspotFragmentLambda(HotspotFragment hotspotFragment, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.id = i;
        this.target = hotspotFragment;
    }

    @Override // callbacks.NoArgFunction
    public final Object invoke() {
        // The setter branches return this so that a Kotlin caller gets Unit and not null.
        Unit unit = Unit.INSTANCE;
        HotspotFragment fragment = this.target;
        switch (this.id) {
            case 0: {
                // Inflated with no parent and not attached, so the inflated view itself becomes
                // the binding root. The root must be a ConstraintLayout or the cast below throws.
                View inflate = fragment.getLayoutInflater().inflate(R.layout.fragment_hotspot, null, false);

                // i2 always holds the id being looked up, so on a null result the exception names
                // the exact missing view. Some views are only checked for presence and are not
                // stored in the binding.
                int i2 = R.id.view_hotspot_1;
                // Each lookup runs only after the previous one succeeds, so when several views are
                // missing, the first missing one in this order is the one reported.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, i2);
                if (constraintLayout != null) {
                    i2 = R.id.view_hotspot_2;
                    if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, i2)) != null) {
                        i2 = R.id.view_hotspot_3;
                        if (((AppCompatImageView) ViewFinder.findChildViewById(inflate, i2)) != null) {
                            i2 = R.id.img_dialog_1;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i2);
                            if (appCompatImageView != null) {
                                i2 = R.id.img_setup_2;
                                if (((AppCompatImageView) ViewFinder.findChildViewById(inflate, i2)) != null) {
                                    i2 = R.id.view_hotspot_4;
                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findChildViewById(inflate, i2);
                                    if (linearLayoutCompat != null) {
                                        i2 = R.id.ll_results_7;
                                        if (((LinearLayoutCompat) ViewFinder.findChildViewById(inflate, i2)) != null) {
                                            i2 = R.id.ll_results_8;
                                            if (((LinearLayoutCompat) ViewFinder.findChildViewById(inflate, i2)) != null) {
                                                i2 = R.id.view_hotspot_5;
                                                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, i2);
                                                if (textView != null) {
                                                    i2 = R.id.view_hotspot_6;
                                                    if (((TextView) ViewFinder.findChildViewById(inflate, i2)) != null) {
                                                        i2 = R.id.view_hotspot_7;
                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, i2);
                                                        if (textView2 != null) {
                                                            i2 = R.id.tv_feedback_2;
                                                            if (((TextView) ViewFinder.findChildViewById(inflate, i2)) != null) {
                                                                i2 = R.id.view_hotspot_8;
                                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, i2);
                                                                if (textView3 != null) {
                                                                    // Arguments go in constructor order: root,
                                                                    // view_hotspot_1, img_dialog_1, view_hotspot_4,
                                                                    // view_hotspot_5, view_hotspot_7, view_hotspot_8.
                                                                    // The three TextViews share a type, so swapping them
                                                                    // still compiles but binds the wrong views.
                                                                    return new HotspotBinding((ConstraintLayout) inflate, constraintLayout, appCompatImageView, linearLayoutCompat, textView, textView2, textView3);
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
                // Reached only when a required child is missing. It fails fast instead of
                // returning a partial binding.
                String resourceName = inflate.getResources().getResourceName(i2);
                // getResourceName gives the full package:type/name form, so the message names the
                // view and not just its integer id.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                // Resolved against the host activity's ViewModelStore, so the HotspotViewModel is
                // scoped to the activity rather than this fragment.
                FragmentActivity activity = fragment.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                CreationExtras defaultCreationExtras = activity.getDefaultViewModelCreationExtras();
                // get returns the instance already in the activity's store when there is one, so
                // every caller in the activity shares the same HotspotViewModel. The factory and
                // extras are used only when the instance is first created.
                return new ViewModelProvider(store, defaultViewModelProviderFactory, defaultCreationExtras).get(HotspotViewModel.class);
            }
            case 2:
                // Id 2 is passed as the success callback when turning the hotspot off in
                // TetherSettingsCallback.
                fragment.wasRunning = Boolean.FALSE;
                return unit;
            default:
                // Reached by every id above 2, for example 3, so any such id records that the
                // hotspot is running.
                fragment.wasRunning = Boolean.TRUE;
                return unit;
        }
    }
}
