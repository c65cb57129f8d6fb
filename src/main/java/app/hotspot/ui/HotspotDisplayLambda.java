/*
 * Packs several HotspotFragment callbacks into one Kotlin function object, each instance fixed to
 * a single behavior by its id. invoke casts the argument to the type that id expects, then updates
 * the fragment's bound views or shows a toast. Cases 0 and 1 hand off to the String overload,
 * while the other cases do their work inline. Case 2 reads and replaces the fragment's
 * powerAnimator and wasRunning, and because every case touches views, calls belong on the main
 * thread.
 */
package app.hotspot.ui;

import com.lanvatro.wifihotspot.R;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import android.text.format.Formatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;

/**
 * One-arg function chosen by id. Ids 0 and 1 show the off and on failure toasts, and 2 applies
 * on/off state to the view. Id 3 shows elapsed seconds, and any other id shows a formatted long in
 * infoText.
 */
public final class HotspotDisplayLambda extends Lambda implements Function1 {
    public final int id;
    public final HotspotFragment target;

    public HotspotDisplayLambda(HotspotFragment hotspotFragment, int i) {
        // Arity 1 tells the Kotlin runtime that this is a one-argument function.
        super(1);
        this.id = i;
        this.target = hotspotFragment;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HotspotFragment fragment = this.target;
        switch (this.id) {
            case 0:
                // The argument is cast to String, but its text never reaches the toast; any
                // argument that is not a String throws ClassCastException.
                invoke((String) obj);
                return unit;
            case 1:
                invoke((String) obj);
                return unit;
            case 2: {
                Boolean on = (Boolean) obj;
                // A null state is ignored and the view stays as it was.
                if (on != null) {
                    boolean isOn = on.booleanValue();
                    // wasRunning receives the boxed Boolean itself, so the fragment records the
                    // last state that was reported.
                    fragment.wasRunning = on;
                    Log.d("HotspotFragment", "Hotspot state changed: " + on);
                    // The status panel is visible only while the hotspot is on.
                    fragment.getBinding().statusLayout.setVisibility(isOn ? View.VISIBLE : View.GONE);
                    // The last turning ends upright, so off stands still and on never piles up.
                    if (fragment.powerAnimator != null) {
                        fragment.powerAnimator.end();
                    }
                    if (isOn) {
                        fragment.getBinding().powerIcon.setImageResource(R.drawable.drawable_hotspotstateobserver_1);
                        // An infinite repeat count makes the animation run until the next state
                        // change ends it, one full turn every 1500 ms.
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(fragment.getBinding().powerIcon, "rotation", 0f, 360f);
                        ofFloat.setDuration(1500L);
                        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
                        ofFloat.setInterpolator(new LinearInterpolator());
                        ofFloat.start();
                        // The animator is kept so that the next state change can end it before
                        // another one starts.
                        fragment.powerAnimator = ofFloat;
                    } else {
                        fragment.getBinding().powerIcon.setImageResource(R.drawable.drawable_hotspotstateobserver_2);
                    }
                    // Icon and text are chosen by the same flag, so string_hotspotstateobserver_1
                    // pairs with the on image and string_hotspotstateobserver_2 with the off
                    // image.
                    fragment.getBinding().statusText.setText(fragment.getString(isOn ? R.string.string_hotspotstateobserver_1 : R.string.string_hotspotstateobserver_2));
                }
                return unit;
            }
            case 3: {
                // A null value would throw on unboxing below.
                Integer seconds = (Integer) obj;
                TextView textView = fragment.getBinding().timeText;
                // Example: 3725 gives 1 h 2 min 5 s, shown as "01:02:05". 125 gives "02:05". Hours
                // above 99 simply widen the field.
                long total = seconds.intValue();
                long hours = total / 3600;
                long minutes = (total % 3600) / 60;
                long remainingSeconds = total % 60;
                // Hours appear only when they are non-zero, so any time under an hour keeps the
                // shorter mm:ss form.
                String time = hours > 0
                        ? String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
                        : String.format("%02d:%02d", minutes, remainingSeconds);
                textView.setText(time);
                return unit;
            }
            default: {
                // A null value throws on unboxing. The count is read as bytes, and Formatter picks
                // the unit and the decimal places for the device locale.
                Long bytes = (Long) obj;
                fragment.getBinding().infoText.setText(Formatter.formatFileSize(fragment.requireContext(), bytes.longValue()));
                return unit;
            }
        }
    }

    /**
     * The error text passed in is ignored. Only id 0 versus any other id picks the message.
     */
    public final void invoke(String it) {
        // Ids 2 and above would also show the turn-on message, but only cases 0 and 1 call this
        // method from invoke(Object).
        switch (this.id) {
            case 0:
                Toast.makeText(this.target.requireContext(), "Failed to turn off hotspot", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(this.target.requireContext(), "Failed to turn on hotspot", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
