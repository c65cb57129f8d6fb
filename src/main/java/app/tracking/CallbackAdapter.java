/*
 * Adapts one object to several callback interfaces by forwarding each call to delegate, whose type
 * depends on the callback used. It is a ServiceEngine for network responses, an AnalyticsClient
 * for events, a collection of results for then, and a Field for toString under kind 6. kind is
 * read only by toString, and the SwipeDismissBehavior constructor configures the behavior and
 * leaves delegate null.
 */
package app.tracking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ViewUtils;

import support.Intrinsics;
import tasks.PendingResult;
import tasks.ResultContinuation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class CallbackAdapter implements NetworkCallback, EventReceiver, ResultContinuation, ViewUtils.OnApplyWindowInsetsListener {
    public final int kind;
    public Object delegate;

    public CallbackAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(String url, int responseCode, Throwable error, byte[] body, Map headers) {
        ((ServiceEngine) this.delegate).onNetworkResponse(url, responseCode, error, body, headers);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // Adds the system window insets to the saved padding and applies it, e.g. in RTL with
        // start 16, end 0, left inset 0 and right inset 24, start becomes 40 and end stays 0.
        int bottom = padding.bottom;
        padding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        // in right-to-left layouts the start side takes the right inset
        padding.start += rtl ? right : left;
        padding.end += rtl ? left : right;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle) {
        // Only events with an empty origin are logged, under origin auto; any other origin throws.
        if (TextUtils.isEmpty(origin)) {
            AnalyticsClient client = (AnalyticsClient) this.delegate;
            client.logEvent("auto", name, bundle, true, true, System.currentTimeMillis());
            return;
        }
        ((MeasurementHub) ((AnalyticsClient) this.delegate).hub).getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public final Object then(PendingResult result) {
        // The completed result is ignored; the delegate collection is copied into a new list and
        // passed to whenAll.
        ArrayList list = new ArrayList();
        list.addAll((Collection) this.delegate);
        return Intrinsics.whenAll(list);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                return ((Field) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    public CallbackAdapter(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 5;
        swipeDismissBehavior.getClass();
        // Each alpha distance is clamped into 0 to 1, leaving 0.1 and 0.6.
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }
}
