/*
 * Adapts one untyped value to many callback interfaces at once, and each method casts that value
 * to the one type it needs. As a result, an instance works only through the methods that match
 * what it holds. The no-arg constructor builds a one-shot latch for the task listeners, and of()
 * wraps a consent value. The Object constructor can hold any of the other types the methods cast
 * to: a parameterized type, a content-provider config loader, a failure handler, a navigation bar,
 * an event tracker or an app set ID client. Calling a method on an instance holding a different
 * kind of value fails with ClassCastException.
 */
package app.ipc.tasks;

import app.tracking.ConsentCodes;
import app.tracking.ConsentValue;
import app.tracking.EventLogger;
import app.tracking.EventTracker;
import app.tracking.Logger;
import app.tracking.MeasurementHub;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.api.ConnectionFailureHandler;
import app.appset.AppSetIdClient;
import tasks.PendingResult;
import tasks.PendingResultImpl;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.ResultContinuation;
import tasks.SuccessListener;
import app.common.ServiceException;
import app.config.ConfigSource;
import app.connection.ConnectionStatus;
import app.databinding.LocationRationaleBinding;
import app.databinding.MainBinding;
import app.json.JsonFormatException;
import fragment.NavListener;
import app.menu.PendingCall;
import com.google.android.material.navigation.NavigationBarView;
import app.navigation.NavigationBar;
import app.reflect.InstanceFactory;
import app.ui.MainActivityLambda;
import app.util.CommonUtils;
import viewutil.ViewFinder;
import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;
import com.google.android.gms.internal.measurement.ContentProviderConfigLoader;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.ui.LocationDialogs;

public final class ResultLatchHolder
        implements
        ConnectionFailedListener,
        ResultContinuation,
        EventLogger,
        FailureListener,
        SuccessListener,
        CancelListener,
        ConfigSource,
        MenuBuilder.Callback,
        InstanceFactory {

    /**
     * Holds whichever object this instance adapts; the int constructor leaves it null.
     */
    public Object value;

    public ResultLatchHolder() {
        // The count of one means the first success, failure or cancel callback releases anyone
        // waiting on the latch, and any further countDown has no effect.
        this.value = new CountDownLatch(1);
    }

    public ResultLatchHolder(Object value) {
        this.value = value;
    }

    /**
     * The int argument is ignored and value stays null, so any casting method called on such an
     * instance dereferences null.
     */
    public ResultLatchHolder(int unused) {
    }

    public static ResultLatchHolder of(String keyStr) {
        // Only a one-character key is decoded, through ConsentCodes. Null, empty or longer strings
        // such as "ab" map to UNINITIALIZED without being looked up.
        ConsentValue result = TextUtils.isEmpty(keyStr) || keyStr.length() > 1
                ? ConsentValue.UNINITIALIZED
                : ConsentCodes.fromChar(keyStr.charAt(0));

        return new ResultLatchHolder(result);
    }

    /**
     * All three task outcomes count the latch down the same way, so a waiter learns only that the
     * task finished and not how it ended.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onSuccess(Object t) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public Object createEnumSet() {
        // The value must be a ParameterizedType whose first type argument is a concrete Class. For
        // EnumSet<Color> this yields an empty EnumSet of Color, while a raw type, a wildcard or a
        // type-variable argument throws JsonFormatException naming the type.
        Object obj = this.value;
        if (!(obj instanceof ParameterizedType)) {
            throw new JsonFormatException("Invalid EnumSet type: " + ((Type) obj).toString());
        }
        Type type = ((ParameterizedType) obj).getActualTypeArguments()[0];
        if (!(type instanceof Class)) {
            throw new JsonFormatException("Invalid EnumSet type: " + ((Type) this.value).toString());
        }
        return EnumSet.noneOf((Class) type);
    }

    // Reads all key/value rows of the content provider into a map
    public Object loadConfigMap() {
        // Column 0 of each row becomes the key and column 1 the value, so a repeated key keeps the
        // value from the last row read.
        ContentProviderConfigLoader loader = (ContentProviderConfigLoader) this.value;
        String[] projection = ContentProviderConfigLoader.COLUMNS;
        Cursor cursor = loader.resolver.query(loader.uri, projection, null, null, null);
        // A null cursor from the resolver yields an immutable empty map instead of null.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        Map map;
        try {
            // The early return for zero rows still closes the cursor, because it runs through the
            // finally block.
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use a compact ArrayMap. Larger results use a HashMap sized to the row
            // count with load factor 1.0, so for example 300 rows fit without any resize.
            if (count <= 256) {
                map = new ArrayMap(count);
            } else {
                map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return map;
    }

    /**
     * Forwards the failure status unchanged to the wrapped handler.
     */
    @Override
    public void onConnectionFailed(ConnectionStatus status) {
        ((ConnectionFailureHandler) this.value).onConnectionFailed(status);
    }

    @Override
    public boolean onMenuItemSelected(
            MenuBuilder menu,
            MenuItem menuItem
    ) {

        // The navigation bar's item listener must be a NavListener carrying the main activity and
        // its binding. With no listener set, the selection is ignored and false is returned.
        NavigationBar navigationBar = (NavigationBar) this.value;
        NavigationBarView.OnItemSelectedListener selectionListener =
                navigationBar.itemSelectedListener;
        if (selectionListener != null) {

            NavListener listener = (NavListener) selectionListener;
            MainActivity activity = (MainActivity) listener.activity;
            MainBinding binding = (MainBinding) listener.binding;

            // These checks throw if the captured activity or binding, or the selected menu item,
            // is null.
            Intrinsics.checkNotNullParameter(activity, "this$0");

            Intrinsics.checkNotNullParameter(binding, "$this_with");

            Intrinsics.checkNotNullParameter(menuItem, "it");

            // Saves the previously pending page as the last tab before any branch below overwrites
            // pendingPage.
            activity.lastTab = activity.pendingPage;

            ViewPager2 viewPager = binding.viewPager;

            // Menu items map to pager pages home 0, security 1, sharing 2 and profile 3, and pages
            // switch without smooth scrolling. An unmatched item changes nothing except lastTab.
            if (menuItem.getItemId() == R.id.menu_home) {

                activity.pendingPage = 0;
                viewPager.setCurrentItem(0, false);

            } else if (menuItem.getItemId() == R.id.menu_security) {

                activity.pendingPage = 1;
                viewPager.setCurrentItem(1, false);

            } else if (menuItem.getItemId() == R.id.menu_sharing) {

                // The sharing page is recorded as pending even when the location permission is
                // missing. On the next selection, lastTab therefore becomes 2 whether or not the
                // pager actually moved.
                activity.pendingPage = 2;

                int locationPermission =
                        ContextCompat.checkSelfPermission(
                                activity,
                                "android.permission.ACCESS_FINE_LOCATION"
                        );
                // Only a granted permission moves the pager to page 2.
                if (locationPermission == PackageManager.PERMISSION_GRANTED) {

                    activity.getBinding().viewPager.setCurrentItem(2, false);

                } else {
                    boolean shouldShowRationale;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(
                            "android.permission.POST_NOTIFICATIONS",
                            "android.permission.ACCESS_FINE_LOCATION"
                    )) {
                        shouldShowRationale = false;
                    } else {
                        shouldShowRationale = sdkInt >= Build.VERSION_CODES.S_V2
                                ? ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")
                                : sdkInt == Build.VERSION_CODES.S
                                ? ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                "android.permission.ACCESS_FINE_LOCATION"
                        )
                                : ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                "android.permission.ACCESS_FINE_LOCATION"
                        );
                    }
                    // When a rationale should be shown, the activity's setupViews handles it;
                    // otherwise a custom rationale dialog is inflated and shown.
                    if (shouldShowRationale) {

                        activity.setupViews();

                    } else {

                        // The view is inflated without a parent, and its root is later cast to the
                        // ConstraintLayout used by the dialog binding.
                        LayoutInflater inflater =
                                activity.getLayoutInflater();

                        View view =
                                inflater.inflate(
                                        R.layout.dialog_alert_location_click_rationale,

                                        null,
                                        false
                                );

                        // i always holds the ID currently being looked up, so if a required view
                        // is absent the exception below names exactly that resource.
                        int i = R.id.alert_button_negative;

                        AppCompatImageView imgNo =
                                (AppCompatImageView) ViewFinder.findChildViewById(
                                        view,
                                        i
                                );
                        // Required views are checked in order: negative button, positive button,
                        // container, title and message. The dialog is shown only when all five
                        // exist.
                        if (imgNo != null) {
                            i = R.id.alert_button_positive;

                            AppCompatImageView imgYes =
                                    (AppCompatImageView) ViewFinder.findChildViewById(
                                            view,
                                            i
                                    );
                            if (imgYes != null) {

                                i = R.id.alert_linear_container;

                                LinearLayoutCompat container =
                                        (LinearLayoutCompat) ViewFinder.findChildViewById(
                                                view,
                                                i
                                        );
                                if (container != null) {
                                    i = R.id.alert_title;

                                    TextView tvTitle =
                                            (TextView) ViewFinder.findChildViewById(
                                                    view,
                                                    i
                                            );
                                    if (tvTitle != null) {

                                        i = R.id.alert_warn_message;

                                        TextView tvMessage =
                                                (TextView) ViewFinder.findChildViewById(
                                                        view,
                                                        i
                                                );
                                        if (tvMessage != null) {

                                            // Shows the dialog with the root layout, positive
                                            // button, title and message, plus three
                                            // MainActivityLambda callbacks that differ only by
                                            // their codes 4, 5 and 6.
                                            LocationDialogs.show(
                                                    activity,
                                                    new LocationRationaleBinding(
                                                            (ConstraintLayout) view,
                                                            imgYes,
                                                            tvTitle,
                                                            tvMessage
                                                    ),
                                                    new MainActivityLambda(activity, 4),
                                                    new MainActivityLambda(activity, 5),
                                                    new MainActivityLambda(activity, 6)
                                            );

                                            return false;
                                        }
                                    }
                                }
                            }
                        }

                        // Reached only when one of the lookups returned null; getResourceName
                        // turns the failing ID into a readable resource name for the message.
                        throw new NullPointerException(
                                "Missing required view with ID: "
                                        .concat(
                                                view.getResources()
                                                        .getResourceName(i)
                                        )
                        );
                    }
                }

            } else if (menuItem.getItemId() == R.id.menu_profile) {

                activity.pendingPage = 3;
                viewPager.setCurrentItem(3, false);

            }
        }
        // Every path that returns yields false, whichever item was selected.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

    /**
     * An event without an app id is never posted. Instead an error is logged against name if a
     * runtime exists; otherwise the event is silently dropped.
     */
    @Override
    public void logEvent(String appId, String name, Bundle params) {
        boolean isEmpty = TextUtils.isEmpty(appId);
        EventTracker tracker =
                (EventTracker) this.value;
        if (!isEmpty) {
            // A known app ID hands the work to the tracker's scheduler as a PendingCall tagged 12,
            // carrying this holder, the app ID, the name and the params, then returns at once.
            tracker
                    .scheduler()
                    .post(new PendingCall(this, appId, name, params, 12));
            return;
        }
        MeasurementHub runtime =
                tracker
                        .runtime;

        if (runtime != null) {
            Logger log = runtime.logger;

            // The logger must pass the runtime's initialization check before its error channel is
            // used.
            MeasurementHub.checkInitialized(log);
            log.error.logValue(name, "AppId not known when logging event");

        }
    }

    @Override
    public Object then(PendingResult result) {
        // Continuation for an app set ID request: a result passes through unchanged unless it
        // failed with a ServiceException whose status code is handled below.
        AppSetIdClient client = (AppSetIdClient) this.value;

        // Successful and canceled results are returned as they are. Because canceled is read from
        // PendingResultImpl, any result that is not successful must be of that type.
        if (result.isSuccessful() || ((PendingResultImpl) result).canceled) {

            return result;

        }

        Exception error = result.getError();

        if (!(error instanceof ServiceException)) {

            return result;

        }

        int statusCode = ((ServiceException) error)
                .status
                .code;

        // Codes 43001, 43002, 43003 and 17 retry through the client's fallback and return its
        // pending result. Codes 43000 and 15 become failed results with a readable message, and
        // any other code passes the original failure through. For example, code 15 yields a failed
        // result saying the operation timed out, while 43002 returns fallbackClient.requestId().
        if (statusCode != 43001
                && statusCode != 43002
                && statusCode != 43003
                && statusCode != 17) {
            Exception exception;
            if (statusCode == 43000) {
                exception =
                        new Exception(
                                "Failed to get app set ID due to an internal error. Please try"
                                        + " again later."
                        );
            } else if (statusCode == 15) {
                exception =
                        new Exception(
                                "The operation to get app set ID timed out. Please try again"
                                        + " later."
                        );
            } else {
                return result;
            }

            return CommonUtils.failedResult(exception);
        } else {

            return client.fallbackClient.requestId();
        }
    }
}
