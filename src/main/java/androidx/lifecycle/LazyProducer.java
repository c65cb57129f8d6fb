/*
 * Produces on demand the objects several screens need: nine view bindings inflated from layouts,
 * two view models, and two side effects reached through invoke(). Every binding kind follows one
 * pattern. It inflates a detached tree, then looks up required children through ViewFinder in a
 * fixed order, storing each ID in missingId before its lookup. A failure throws a
 * NullPointerException naming that view. Children the binding keeps go to its constructor, and the
 * rest only prove presence. Kinds 13 and 15 call dispose(), whose body depends on kind, and return
 * Unit.
 */
package androidx.lifecycle;

import com.lanvatro.wifihotspot.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvatro.wifihotspot.ui.activity.FeedbackActivity;
import com.lanvatro.wifihotspot.ui.activity.HotspotSetupActivity;
import com.lanvatro.wifihotspot.ui.activity.IntroActivity;
import com.lanvatro.wifihotspot.ui.activity.PermissionActivity;
import com.lanvatro.wifihotspot.ui.activity.PrivacyPolicyActivity;
import com.lanvatro.wifihotspot.ui.activity.ResultsSpeedTestActivity;
import com.lanvatro.wifihotspot.ui.activity.SplashActivity;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import databinding.ActivityFeedbackBinding;
import databinding.ActivityHotspotSetupBinding;
import binding.IntroBinding;
import databinding.ActivityPermissionBinding;
import databinding.ActivityPrivacyPolicyBinding;
import databinding.ActivityResultsSpeedTestBinding;
import databinding.ActivitySplashBinding;
import binding.IntroPageOneBinding;
import binding.IntroPageThreeBinding;
import binding.IntroPageTwoBinding;
import databinding.FragmentSpeedTestBinding;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.hotspot.ui.IntroFragmentOne;
import app.hotspot.ui.IntroFragmentThree;
import app.hotspot.ui.IntroFragmentTwo;
import app.hotspot.ui.SpeedTestFragment;
import app.hotspot.ui.WifiSpeedFragment;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.parameter.AndroidParametersHolder;
import androidx.lifecycle.viewmodel.CreationExtras;
import viewmodels.WifiSpeedViewModel;
import viewutil.ViewFinder;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * One zero-argument producer class serving many call sites. The kind chosen at construction
 * decides which body invoke() and dispose() run, and what type target must have. Pairing a kind
 * with the wrong target type fails with ClassCastException on the first call, not in the
 * constructor.
 */
public final class LazyProducer extends Lambda implements Function0 {
    // selects which body runs in dispose() and invoke()
    public final int kind;
    /**
     * Its type depends on kind. 0 takes a ViewModelStoreOwner; 1 to 7 take the matching activity;
     * 8, 9, 10 and 12 take the matching fragment; 11 takes a WifiSpeedFragment; 13 takes a
     * BaseDotsIndicator; 14 takes an AndroidParametersHolder; 15 takes a Scope; any other kind takes
     * a ParametersHolder.
     */
    public final Object target;

    /**
     * The argument to Lambda is the arity, 0 to match Function0. Nothing here checks that target
     * suits kind. For example, LazyProducer(13, someScope) constructs without error and fails only
     * when the scope is cast to BaseDotsIndicator.
     */
    public LazyProducer(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 13 posts to a view. Every other kind falls to the default branch and casts target
     * to Scope, so this must only be reached for kind 13 or for a kind whose target is a scope,
     * as kind 15 is.
     */
    public final void dispose() {
        // The branch is chosen by kind alone, and the target's actual type is never examined
        // before the cast in either branch.
        switch(this.kind) {
            case 13: {
                // A kind-13 producer whose target is another type throws ClassCastException here,
                // before any action is queued.
                BaseDotsIndicator view = (BaseDotsIndicator)this.target;
                // Posting queues the action on the view's UI-thread message queue instead of
                // running it here. It therefore runs after the current call returns, and a view
                // that is not yet attached holds the action until it is.
                Runnable action = view::refreshDots;
                // The method reference binds this particular view when it is created, so the
                // queued refresh acts on the same indicator whatever later happens to the
                // producer.
                view.post(action);
                break;
            }
            default: {
                // closes the scope and drops it from its registry
                Scope scope = (Scope)this.target;
                // The id is read before the scope is torn down because it is both the log label
                // and the key used to remove the scope from the registry at the end.
                // For a scope with id "abc" this logs: |- (-) Scope - id:'abc'
                // Teardown order: clear the callbacks, drop the source, then set closed, and only
                // after that remove the scope from the registry. Until the removal, a lookup by
                // this id still finds the scope, already marked closed.
                // The registry is keyed by scope id, so this removes whatever entry is stored
                // under that id at this moment.
                scope.close();
                break;
            }
        }
    }

    /**
     * The return type is Object, so callers must cast to the type their kind yields. That is a
     * binding class for kinds 1 to 10 and 12, a view model for 0 and 11, Unit for 13 and 15, the
     * stored holder for 14, and a String for any other kind.
     */
    @Override
    public final Object invoke() {
        // Each call builds a new result. The binding kinds inflate a fresh view tree every time,
        // so calling twice yields two unrelated hierarchies.
        switch(this.kind) {
            // No view is inflated. The target is cast to ViewModelStoreOwner and passed to the
            // library helper, whose result is returned unchanged.
            case 0: {
                return SavedStateHandleSupport.getSavedStateHandlesVM(((ViewModelStoreOwner)this.target));
            }
            // Kind 1 inflates the feedback layout with the activity's own layout inflater. Lookups
            // run in the order button, edit text, list, toolbar, then two text views, and that
            // order decides which ID is reported when several views are missing.
            case 1: {
                // A null root with attachToRoot false returns a detached tree whose own layout
                // params are not resolved against any parent. The caller is responsible for
                // placing the returned root view.
                View view = ((FeedbackActivity)this.target).getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
                // missingId always holds the ID about to be looked up, so the exception below
                // names the first required view that is absent. It must be updated before each
                // lookup, or the message names the wrong view.
                int missingId = R.id.btn_feedback_1;
                // The result of ViewFinder.findView is cast before the null test. Casting null
                // succeeds, so an absent view reaches the null branch, but a view present under
                // this ID with another class throws ClassCastException instead of the missing-view
                // error. The same holds for every lookup in this method.
                AppCompatButton appCompatButton = (AppCompatButton)ViewFinder.findView(view, R.id.btn_feedback_1);
                if(appCompatButton != null) {
                    missingId = R.id.edt_feedback_1;
                    AppCompatEditText appCompatEditText = (AppCompatEditText)ViewFinder.findView(view, R.id.edt_feedback_1);
                    // Trace: if btn_feedback_1 is present and edt_feedback_1 is absent, this test
                    // fails with missingId already equal to edt_feedback_1. Control falls out of
                    // every enclosing block to the throw, and the message names edt_feedback_1.
                    if(appCompatEditText != null) {
                        // The layout's root must itself be a ConstraintLayout. Any other root type
                        // throws ClassCastException here instead of the missing-view error.
                        ConstraintLayout constraintLayout = (ConstraintLayout)view;
                        missingId = R.id.rv_feedback_1;
                        RecyclerView recyclerView = (RecyclerView)ViewFinder.findView(view, R.id.rv_feedback_1);
                        if(recyclerView != null) {
                            missingId = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar)ViewFinder.findView(view, R.id.toolbar);
                            if(materialToolbar != null) {
                                missingId = R.id.tv_feedback_1;
                                // Some views are looked up only to prove they exist and are not
                                // kept in the binding. Removing one from the layout still makes
                                // inflation fail.
                                if(((TextView)ViewFinder.findView(view, R.id.tv_feedback_1)) != null) {
                                    missingId = R.id.tv_feedback_2;
                                    if(((TextView)ViewFinder.findView(view, R.id.tv_feedback_2)) != null) {
                                        // Five values go in, in this order: root, button, edit
                                        // text, list and toolbar. tv_feedback_1 and tv_feedback_2
                                        // were only checked.
                                        return new ActivityFeedbackBinding(constraintLayout, appCompatButton, appCompatEditText, recyclerView, materialToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the "package:type/entry" form, so the message names the
                // view by its resource name rather than its raw number.
                String resourceName = view.getResources().getResourceName(missingId);
                // A missing view is reported by throwing, never by returning null, so callers of
                // the binding kinds always get a fully populated binding or an exception.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                // This layout needs fourteen child views, but only seven, plus the root, are
                // passed to the binding. The rest are presence checks only.
                View view1 = ((HotspotSetupActivity)this.target).getLayoutInflater().inflate(R.layout.activity_hotspot_setup, null, false);
                // missingId starts at the first lookup's ID, so a missing btn_setup_1 is reported
                // even though no assignment inside the chain ran.
                int missingId = R.id.btn_setup_1;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton)ViewFinder.findView(view1, R.id.btn_setup_1);
                // The chain nests one if per lookup. A failing test skips all the blocks inside it
                // and lands on the resource-name lookup below the chain.
                if(appCompatImageButton != null) {
                    missingId = R.id.cl_setup_1;
                    // Containers cl_setup_1 to cl_setup_3 and images img_setup_1 to img_setup_3
                    // are presence checks only; the binding never receives them.
                    if(((ConstraintLayout)ViewFinder.findView(view1, R.id.cl_setup_1)) != null) {
                        missingId = R.id.cl_setup_2;
                        if(((ConstraintLayout)ViewFinder.findView(view1, R.id.cl_setup_2)) != null) {
                            missingId = R.id.cl_setup_3;
                            if(((ConstraintLayout)ViewFinder.findView(view1, R.id.cl_setup_3)) != null) {
                                missingId = R.id.fl_ads;
                                // fl_ads is also required by kind 6, and both bindings keep the
                                // FrameLayout found under it.
                                FrameLayout frameLayout = (FrameLayout)ViewFinder.findView(view1, R.id.fl_ads);
                                if(frameLayout != null) {
                                    missingId = R.id.img_setup_1;
                                    if(((AppCompatImageView)ViewFinder.findView(view1, R.id.img_setup_1)) != null) {
                                        missingId = R.id.img_setup_2;
                                        if(((AppCompatImageView)ViewFinder.findView(view1, R.id.img_setup_2)) != null) {
                                            missingId = R.id.img_setup_3;
                                            if(((AppCompatImageView)ViewFinder.findView(view1, R.id.img_setup_3)) != null) {
                                                // The root cast comes after eight lookups here, so a
                                                // wrong root type shows only when btn_setup_1
                                                // through img_setup_3 are all present.
                                                ConstraintLayout constraintLayout1 = (ConstraintLayout)view1;
                                                missingId = R.id.rv_setup_1;
                                                RecyclerView recyclerView1 = (RecyclerView)ViewFinder.findView(view1, R.id.rv_setup_1);
                                                if(recyclerView1 != null) {
                                                    missingId = R.id.rv_setup_2;
                                                    RecyclerView recyclerView2 = (RecyclerView)ViewFinder.findView(view1, R.id.rv_setup_2);
                                                    if(recyclerView2 != null) {
                                                        missingId = R.id.rv_setup_3;
                                                        RecyclerView recyclerView3 = (RecyclerView)ViewFinder.findView(view1, R.id.rv_setup_3);
                                                        if(recyclerView3 != null) {
                                                            // The same toolbar ID is also required in kinds 1, 4
                                                            // and 6, so every one of those layouts must keep a
                                                            // view under it.
                                                            missingId = R.id.toolbar;
                                                            MaterialToolbar materialToolbar1 = (MaterialToolbar)ViewFinder.findView(view1, R.id.toolbar);
                                                            if(materialToolbar1 != null) {
                                                                missingId = R.id.tv_setup_1;
                                                                if(((TextView)ViewFinder.findView(view1, R.id.tv_setup_1)) != null) {
                                                                    missingId = R.id.tv_setup_2;
                                                                    if(((TextView)ViewFinder.findView(view1, R.id.tv_setup_2)) != null) {
                                                                        missingId = R.id.tv_setup_3;
                                                                        if(((TextView)ViewFinder.findView(view1, R.id.tv_setup_3)) != null) {
                                                                            missingId = R.id.tv_setup_4;
                                                                            if(((TextView)ViewFinder.findView(view1, R.id.tv_setup_4)) != null) {
                                                                                // tv_feedback_2 is required in this layout too, as
                                                                                // it is in kinds 1, 4, 6 and 12. Each of those
                                                                                // layouts must hold a TextView under that ID, or its
                                                                                // binding fails.
                                                                                missingId = R.id.tv_feedback_2;
                                                                                if(((TextView)ViewFinder.findView(view1, R.id.tv_feedback_2)) != null) {
                                                                                    // The three RecyclerViews are passed in the order of
                                                                                    // their IDs. Swapping the arguments would silently
                                                                                    // attach each list to the wrong view.
                                                                                    return new ActivityHotspotSetupBinding(constraintLayout1, appCompatImageButton, frameLayout, recyclerView1, recyclerView2, recyclerView3, materialToolbar1);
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
                }
                // Reached whenever any test in the chain fails, with missingId holding the ID of
                // the lookup that failed. The name is resolved through the resources of the
                // inflated view.
                String resourceName = view1.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                // The indicator and the pager are the only children required. Both go into the
                // binding together with the root.
                View view2 = ((IntroActivity)this.target).getLayoutInflater().inflate(R.layout.activity_intro, null, false);
                int missingId = R.id.dots_intro_1;
                // If dots_intro_1 is absent, missingId still holds that ID from the line above,
                // and the root is never cast.
                DotsIndicator dotsIndicator = (DotsIndicator)ViewFinder.findView(view2, R.id.dots_intro_1);
                if(dotsIndicator != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout)view2;
                    missingId = R.id.vp_intro_1;
                    ViewPager2 viewPager2 = (ViewPager2)ViewFinder.findView(view2, R.id.vp_intro_1);
                    if(viewPager2 != null) {
                        // The argument order is root, indicator, then pager.
                        return new IntroBinding(constraintLayout2, dotsIndicator, viewPager2);
                    }
                }
                String resourceName = view2.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                // Kind 4 inflates the permission layout. img_permission_1 and the three text views
                // are checked but dropped; the root, button, both switches and toolbar are kept.
                View view3 = ((PermissionActivity)this.target).getLayoutInflater().inflate(R.layout.activity_permission, null, false);
                int missingId = R.id.btn_permission_1;
                AppCompatButton appCompatButton1 = (AppCompatButton)ViewFinder.findView(view3, R.id.btn_permission_1);
                if(appCompatButton1 != null) {
                    missingId = R.id.img_permission_1;
                    if(((AppCompatImageView)ViewFinder.findView(view3, R.id.img_permission_1)) != null) {
                        // The root cast sits between lookups, so a wrong root type surfaces only
                        // after the first two views have been found.
                        ConstraintLayout constraintLayout3 = (ConstraintLayout)view3;
                        missingId = R.id.sw_permission_1;
                        SwitchCompat switchCompat = (SwitchCompat)ViewFinder.findView(view3, R.id.sw_permission_1);
                        if(switchCompat != null) {
                            missingId = R.id.sw_permission_2;
                            SwitchCompat switchCompat1 = (SwitchCompat)ViewFinder.findView(view3, R.id.sw_permission_2);
                            if(switchCompat1 != null) {
                                missingId = R.id.toolbar;
                                MaterialToolbar materialToolbar2 = (MaterialToolbar)ViewFinder.findView(view3, R.id.toolbar);
                                if(materialToolbar2 != null) {
                                    missingId = R.id.tv_permission_1;
                                    if(((TextView)ViewFinder.findView(view3, R.id.tv_permission_1)) != null) {
                                        // tv_feedback_2 is checked between tv_permission_1 and
                                        // tv_permission_2. So when both tv_feedback_2 and
                                        // tv_permission_2 are missing, the error names
                                        // tv_feedback_2.
                                        missingId = R.id.tv_feedback_2;
                                        if(((TextView)ViewFinder.findView(view3, R.id.tv_feedback_2)) != null) {
                                            missingId = R.id.tv_permission_2;
                                            if(((TextView)ViewFinder.findView(view3, R.id.tv_permission_2)) != null) {
                                                // The two switches are passed in the order of their
                                                // IDs, which matters because both have the same
                                                // type.
                                                return new ActivityPermissionBinding(constraintLayout3, appCompatButton1, switchCompat, switchCompat1, materialToolbar2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view3.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                // The button and text views here reuse IDs that kinds 7 and 8 also look up. Each
                // lookup only searches the tree inflated in its own case.
                View view4 = ((PrivacyPolicyActivity)this.target).getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
                int missingId = R.id.btn_policy_1;
                AppCompatButton appCompatButton2 = (AppCompatButton)ViewFinder.findView(view4, R.id.btn_policy_1);
                if(appCompatButton2 != null) {
                    missingId = R.id.img_policy_1;
                    // img_policy_1 is also the first view kind 7 requires, in the splash layout.
                    if(((AppCompatImageView)ViewFinder.findView(view4, R.id.img_policy_1)) != null) {
                        ConstraintLayout constraintLayout4 = (ConstraintLayout)view4;
                        missingId = R.id.tv_policy_1;
                        // tv_policy_1 is only checked; tv_policy_2, found next, is the one text
                        // view this binding keeps.
                        if(((TextView)ViewFinder.findView(view4, R.id.tv_policy_1)) != null) {
                            missingId = R.id.tv_policy_2;
                            TextView textView = (TextView)ViewFinder.findView(view4, R.id.tv_policy_2);
                            if(textView != null) {
                                return new ActivityPrivacyPolicyBinding(constraintLayout4, appCompatButton2, textView);
                            }
                        }
                    }
                }
                String resourceName = view4.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                // Kind 6 inflates the speed-test results layout and has the longest chain:
                // thirty-three lookups must all pass before the binding is built.
                View view5 = ((ResultsSpeedTestActivity)this.target).getLayoutInflater().inflate(R.layout.activity_results_speed_test, null, false);
                int missingId = R.id.btn_results_1;
                // The labeled block replaces deep nesting. Any failed lookup breaks out to the
                // throw with missingId still naming that view, and only a run with every lookup
                // succeeding reaches the return.
                lookup: {
                    AppCompatButton appCompatButton3 = (AppCompatButton)ViewFinder.findView(view5, R.id.btn_results_1);
                    if(appCompatButton3 == null) {
                        break lookup;
                    }
                    // The six cl_results containers are presence checks only, and none of them
                    // reach the binding.
                    missingId = R.id.cl_results_1;
                    if(((ConstraintLayout)ViewFinder.findView(view5, R.id.cl_results_1)) == null) {
                        break lookup;
                    }
                    missingId = R.id.cl_results_2;
                    if(((ConstraintLayout)ViewFinder.findView(view5, R.id.cl_results_2)) == null) {
                        break lookup;
                    }
                    missingId = R.id.cl_results_3;
                    if(((ConstraintLayout)ViewFinder.findView(view5, R.id.cl_results_3)) == null) {
                        break lookup;
                    }
                    missingId = R.id.cl_results_4;
                    if(((ConstraintLayout)ViewFinder.findView(view5, R.id.cl_results_4)) == null) {
                        break lookup;
                    }
                    missingId = R.id.cl_results_5;
                    if(((ConstraintLayout)ViewFinder.findView(view5, R.id.cl_results_5)) == null) {
                        break lookup;
                    }
                    missingId = R.id.cl_results_6;
                    if(((ConstraintLayout)ViewFinder.findView(view5, R.id.cl_results_6)) == null) {
                        break lookup;
                    }
                    // The same fl_ads ID is required and kept by kind 2, in its own layout.
                    missingId = R.id.fl_ads;
                    FrameLayout frameLayout1 = (FrameLayout)ViewFinder.findView(view5, R.id.fl_ads);
                    if(frameLayout1 == null) {
                        break lookup;
                    }
                    // img_setup_2 is required here and in kinds 2 and 12, so all three layouts
                    // must contain an AppCompatImageView under that ID.
                    missingId = R.id.img_setup_2;
                    if(((AppCompatImageView)ViewFinder.findView(view5, R.id.img_setup_2)) == null) {
                        break lookup;
                    }
                    // ll_results_1 through ll_results_8 must all exist as LinearLayoutCompat
                    // views. Kind 12 also requires ll_results_1, 7 and 8 in its own layout.
                    missingId = R.id.ll_results_1;
                    if(((LinearLayoutCompat)ViewFinder.findView(view5, R.id.ll_results_1)) == null) {
                        break lookup;
                    }
                    missingId = R.id.ll_results_2;
                    if(((LinearLayoutCompat)ViewFinder.findView(view5, R.id.ll_results_2)) == null) {
                        break lookup;
                    }
                    missingId = R.id.ll_results_3;
                    if(((LinearLayoutCompat)ViewFinder.findView(view5, R.id.ll_results_3)) == null) {
                        break lookup;
                    }
                    missingId = R.id.ll_results_4;
                    if(((LinearLayoutCompat)ViewFinder.findView(view5, R.id.ll_results_4)) == null) {
                        break lookup;
                    }
                    missingId = R.id.ll_results_5;
                    if(((LinearLayoutCompat)ViewFinder.findView(view5, R.id.ll_results_5)) == null) {
                        break lookup;
                    }
                    missingId = R.id.ll_results_6;
                    if(((LinearLayoutCompat)ViewFinder.findView(view5, R.id.ll_results_6)) == null) {
                        break lookup;
                    }
                    missingId = R.id.ll_results_7;
                    if(((LinearLayoutCompat)ViewFinder.findView(view5, R.id.ll_results_7)) == null) {
                        break lookup;
                    }
                    missingId = R.id.ll_results_8;
                    if(((LinearLayoutCompat)ViewFinder.findView(view5, R.id.ll_results_8)) == null) {
                        break lookup;
                    }
                    // The root is cast only once the checks above it have passed. A wrong root
                    // type therefore surfaces only when all of those views are present.
                    ConstraintLayout constraintLayout5 = (ConstraintLayout)view5;
                    missingId = R.id.sb_results_1;
                    // sb_results_1 is the only SeekBar any kind looks up, and it is kept; the
                    // ScrollView checked next is not.
                    SeekBar seekBar = (SeekBar)ViewFinder.findView(view5, R.id.sb_results_1);
                    if(seekBar == null) {
                        break lookup;
                    }
                    // sv_results_1 must be a ScrollView. It is checked for presence and then
                    // discarded.
                    missingId = R.id.sv_results_1;
                    if(((ScrollView)ViewFinder.findView(view5, R.id.sv_results_1)) == null) {
                        break lookup;
                    }
                    missingId = R.id.toolbar;
                    MaterialToolbar materialToolbar3 = (MaterialToolbar)ViewFinder.findView(view5, R.id.toolbar);
                    if(materialToolbar3 == null) {
                        break lookup;
                    }
                    // From here tv_results_1 to tv_results_7 are each kept, in the order they are
                    // looked up.
                    missingId = R.id.tv_results_1;
                    TextView textView2 = (TextView)ViewFinder.findView(view5, R.id.tv_results_1);
                    if(textView2 == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_2;
                    TextView textView3 = (TextView)ViewFinder.findView(view5, R.id.tv_results_2);
                    if(textView3 == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_3;
                    TextView textView4 = (TextView)ViewFinder.findView(view5, R.id.tv_results_3);
                    if(textView4 == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_4;
                    TextView textView5 = (TextView)ViewFinder.findView(view5, R.id.tv_results_4);
                    if(textView5 == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_5;
                    TextView textView6 = (TextView)ViewFinder.findView(view5, R.id.tv_results_5);
                    if(textView6 == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_6;
                    TextView textView7 = (TextView)ViewFinder.findView(view5, R.id.tv_results_6);
                    if(textView7 == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_7;
                    TextView textView8 = (TextView)ViewFinder.findView(view5, R.id.tv_results_7);
                    if(textView8 == null) {
                        break lookup;
                    }
                    // tv_results_8 and tv_results_9 are checked but left out of the binding, which
                    // is why the kept text views jump from tv_results_7 to tv_results_10.
                    missingId = R.id.tv_results_8;
                    if(((TextView)ViewFinder.findView(view5, R.id.tv_results_8)) == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_9;
                    if(((TextView)ViewFinder.findView(view5, R.id.tv_results_9)) == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_10;
                    TextView textView9 = (TextView)ViewFinder.findView(view5, R.id.tv_results_10);
                    if(textView9 == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_11;
                    TextView textView10 = (TextView)ViewFinder.findView(view5, R.id.tv_results_11);
                    if(textView10 == null) {
                        break lookup;
                    }
                    // tv_feedback_2 is checked between tv_results_11 and tv_results_12, so if both
                    // are missing, tv_feedback_2 is the one reported.
                    missingId = R.id.tv_feedback_2;
                    if(((TextView)ViewFinder.findView(view5, R.id.tv_feedback_2)) == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_12;
                    TextView textView11 = (TextView)ViewFinder.findView(view5, R.id.tv_results_12);
                    if(textView11 == null) {
                        break lookup;
                    }
                    // This binding takes the root plus fourteen views. The ten TextViews are
                    // passed in ascending ID order, and adding or removing one means updating both
                    // the lookups and this argument list.
                    return new ActivityResultsSpeedTestBinding(constraintLayout5, appCompatButton3, frameLayout1, seekBar, materialToolbar3, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
                }
                // Only a break out of the labeled block reaches this point; the successful path
                // has already returned inside it.
                String resourceName = view5.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 7: {
                // The binding keeps only the root. The image, progress bar and text checks just
                // enforce that the layout contains them.
                View view6 = ((SplashActivity)this.target).getLayoutInflater().inflate(R.layout.activity_splash, null, false);
                // The chain starts at img_policy_1, the same ID kind 5 checks second, so the
                // splash layout must define a view under it.
                int missingId = R.id.img_policy_1;
                if(((AppCompatImageView)ViewFinder.findView(view6, R.id.img_policy_1)) != null) {
                    // The root is cast right after the first view is found. With img_policy_1
                    // present and a root that is not a ConstraintLayout, this throws
                    // ClassCastException before pb_splash_1 is looked up.
                    ConstraintLayout constraintLayout6 = (ConstraintLayout)view6;
                    missingId = R.id.pb_splash_1;
                    if(((ProgressBar)ViewFinder.findView(view6, R.id.pb_splash_1)) != null) {
                        // tv_splash_1 is the last check; once it passes, the binding is built from
                        // the root alone.
                        missingId = R.id.tv_splash_1;
                        if(((TextView)ViewFinder.findView(view6, R.id.tv_splash_1)) != null) {
                            return new ActivitySplashBinding(constraintLayout6);
                        }
                    }
                }
                String resourceName = view6.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 8: {
                // Kinds 8 and 9 look up the same button and container IDs in different layouts.
                // Kind 10 differs only in its button ID.
                View view7 = ((IntroFragmentOne)this.target).inflater().inflate(R.layout.fragment_intro_one, null, false);
                // The fragment supplies its inflater through inflater() rather than
                // getLayoutInflater(); the lookup pattern is otherwise the same as in the activity
                // kinds.
                int missingId = R.id.btn_policy_1;
                AppCompatButton appCompatButton4 = (AppCompatButton)ViewFinder.findView(view7, R.id.btn_policy_1);
                if(appCompatButton4 != null) {
                    missingId = R.id.ll_intro1_1;
                    if(((LinearLayoutCompat)ViewFinder.findView(view7, R.id.ll_intro1_1)) != null) {
                        // The root cast sits inside the constructor call, so it runs only after
                        // both lookups have passed.
                        return new IntroPageOneBinding(((ConstraintLayout)view7), appCompatButton4);
                    }
                }
                String resourceName = view7.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 9: {
                View view8 = ((IntroFragmentTwo)this.target).inflater().inflate(R.layout.fragment_intro_two, null, false);
                // Kind 9 uses the same two IDs as kind 8 but in the second intro layout, and
                // builds a different binding class.
                int missingId = R.id.btn_policy_1;
                AppCompatButton appCompatButton5 = (AppCompatButton)ViewFinder.findView(view8, R.id.btn_policy_1);
                if(appCompatButton5 != null) {
                    missingId = R.id.ll_intro1_1;
                    if(((LinearLayoutCompat)ViewFinder.findView(view8, R.id.ll_intro1_1)) != null) {
                        return new IntroPageTwoBinding(((ConstraintLayout)view8), appCompatButton5);
                    }
                }
                String resourceName = view8.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 10: {
                View view9 = ((IntroFragmentThree)this.target).inflater().inflate(R.layout.fragment_intro_three, null, false);
                // btn_intro3_1 replaces btn_policy_1 here, while ll_intro1_1 is still the
                // container that must be present.
                int missingId = R.id.btn_intro3_1;
                AppCompatButton appCompatButton6 = (AppCompatButton)ViewFinder.findView(view9, R.id.btn_intro3_1);
                if(appCompatButton6 != null) {
                    missingId = R.id.ll_intro1_1;
                    if(((LinearLayoutCompat)ViewFinder.findView(view9, R.id.ll_intro1_1)) != null) {
                        return new IntroPageThreeBinding(((ConstraintLayout)view9), appCompatButton6);
                    }
                }
                String resourceName = view9.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 11: {
                // The view model is resolved against the host activity's store, extras and DI
                // scope rather than the fragment's own. Fragments resolving through the same
                // activity therefore draw from the same store.
                FragmentActivity activity = ((WifiSpeedFragment)this.target).requireActivity();
                // The activity comes from requireActivity(), which throws IllegalStateException if
                // the fragment is not attached. So this kind must only be invoked while the
                // fragment is attached.
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                // The DI scope also comes from the activity, so dependencies of the view model are
                // resolved from the activity's scope.
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                // This class reference tells the resolver which view model type to find or create.
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(WifiSpeedViewModel.class);
                // Fails here with a null check rather than passing a null store into resolve.
                Intrinsics.checkNotNull(store);
                // The result is cast to WifiSpeedViewModel, so the resolver must return that type
                // for the class reference built above.
                return (WifiSpeedViewModel)GetViewModelKt.resolveViewModel(viewModelClass, store, null, extras, null, scope, null);
            }
            case 12: {
                View view10 = ((SpeedTestFragment)this.target).inflater().inflate(R.layout.fragment_speed_test, null, false);
                // Kind 12 checks eighteen views in the speed-test fragment's layout. Like kind 6,
                // it uses a labeled block so that any failed lookup breaks straight to the throw.
                int missingId = R.id.btn_speed_1;
                lookup: {
                    AppCompatButton appCompatButton7 = (AppCompatButton)ViewFinder.findView(view10, R.id.btn_speed_1);
                    if(appCompatButton7 == null) {
                        break lookup;
                    }
                    missingId = R.id.btn_speed_2;
                    AppCompatButton appCompatButton8 = (AppCompatButton)ViewFinder.findView(view10, R.id.btn_speed_2);
                    if(appCompatButton8 == null) {
                        break lookup;
                    }
                    missingId = R.id.btn_speed_3;
                    // btn_speed_3 is checked but not kept; only the first two buttons go into the
                    // binding.
                    if(((AppCompatButton)ViewFinder.findView(view10, R.id.btn_speed_3)) == null) {
                        break lookup;
                    }
                    missingId = R.id.cl_speed_1;
                    if(((ConstraintLayout)ViewFinder.findView(view10, R.id.cl_speed_1)) == null) {
                        break lookup;
                    }
                    missingId = R.id.cl_speed_2;
                    // Of the two inner containers, only cl_speed_2 is kept.
                    ConstraintLayout constraintLayout7 = (ConstraintLayout)ViewFinder.findView(view10, R.id.cl_speed_2);
                    if(constraintLayout7 == null) {
                        break lookup;
                    }
                    missingId = R.id.img_setup_2;
                    if(((AppCompatImageView)ViewFinder.findView(view10, R.id.img_setup_2)) == null) {
                        break lookup;
                    }
                    missingId = R.id.ll_speed_1;
                    // ll_speed_1 is cast to a plain LinearLayout, while the ll_results views are
                    // cast to LinearLayoutCompat. The layout must use matching classes, or the
                    // cast throws ClassCastException.
                    if(((LinearLayout)ViewFinder.findView(view10, R.id.ll_speed_1)) == null) {
                        break lookup;
                    }
                    missingId = R.id.ll_results_1;
                    // ll_results_1, ll_results_7 and ll_results_8 reuse IDs from kind 6's layout;
                    // the other ll_results IDs are not required here.
                    if(((LinearLayoutCompat)ViewFinder.findView(view10, R.id.ll_results_1)) == null) {
                        break lookup;
                    }
                    missingId = R.id.ll_results_7;
                    if(((LinearLayoutCompat)ViewFinder.findView(view10, R.id.ll_results_7)) == null) {
                        break lookup;
                    }
                    missingId = R.id.ll_results_8;
                    if(((LinearLayoutCompat)ViewFinder.findView(view10, R.id.ll_results_8)) == null) {
                        break lookup;
                    }
                    missingId = R.id.speedometer_speed_1;
                    // The speedometer is looked up by its own class, so a layout that puts a
                    // different view type under this ID fails here with ClassCastException.
                    PointerSpeedometer pointerSpeedometer = (PointerSpeedometer)ViewFinder.findView(view10, R.id.speedometer_speed_1);
                    if(pointerSpeedometer == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_1;
                    // tv_results_1, tv_results_10 and tv_results_12 share IDs with text views kind
                    // 6 keeps, and here too they are the three text views the binding receives.
                    TextView textView12 = (TextView)ViewFinder.findView(view10, R.id.tv_results_1);
                    if(textView12 == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_speed_1;
                    if(((TextView)ViewFinder.findView(view10, R.id.tv_speed_1)) == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_speed_2;
                    if(((TextView)ViewFinder.findView(view10, R.id.tv_speed_2)) == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_10;
                    TextView textView13 = (TextView)ViewFinder.findView(view10, R.id.tv_results_10);
                    if(textView13 == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_speed_3;
                    if(((TextView)ViewFinder.findView(view10, R.id.tv_speed_3)) == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_feedback_2;
                    if(((TextView)ViewFinder.findView(view10, R.id.tv_feedback_2)) == null) {
                        break lookup;
                    }
                    missingId = R.id.tv_results_12;
                    TextView textView14 = (TextView)ViewFinder.findView(view10, R.id.tv_results_12);
                    if(textView14 == null) {
                        break lookup;
                    }
                    // The root, two buttons, the inner layout, the speedometer and three text
                    // views go into the binding. The other lookups are presence checks only.
                    return new FragmentSpeedTestBinding(((ConstraintLayout)view10), appCompatButton7, appCompatButton8, constraintLayout7, pointerSpeedometer, textView12, textView13, textView14);
                }
                String resourceName = view10.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 13: {
                // Runs the indicator branch of dispose() and returns the shared unit instance, so
                // the producer never yields null.
                dispose();
                // dispose() only queues the refresh, so Unit is returned before the indicator is
                // actually refreshed.
                return Unit.INSTANCE;
            }
            case 14: {
                // Returns the same stored object on every call and creates nothing.
                AndroidParametersHolder value = (AndroidParametersHolder)this.target;
                // The target is cast to AndroidParametersHolder before it is returned, so a
                // kind-14 producer holding another type throws ClassCastException here.
                return value;
            }
            case 15: {
                // Relies on the default branch of dispose(), which closes the Scope held in
                // target.
                dispose();
                // Unit is returned once dispose() returns. A kind-15 producer whose target is not
                // a Scope throws ClassCastException inside dispose().
                return Unit.INSTANCE;
            }
            // The cast to ParametersHolder runs before the concatenation, so an unmatched kind
            // whose target is another type throws ClassCastException instead of producing a label.
            default: {
                // Builds a debug label from the list's string form. If that form is "[a, b]", the
                // result is "| >> parameters [a, b] " with a trailing space. Any kind not listed
                // above also lands here.
                return "| >> parameters " + ((ParametersHolder)this.target) + ' ';
            }
        }
    }
}
