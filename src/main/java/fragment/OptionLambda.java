/*
 * Takes OptionAdapter's selection-change notices on the feedback screen and returns Unit without
 * doing anything. Selecting or clearing options therefore changes nothing through this listener.
 */
package fragment;

import com.lanvatro.wifihotspot.ui.activity.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Listener OptionAdapter calls with true while at least one option is chosen. The feedback
 * screen reads the chosen options from its adapter when it submits, so nothing is done here.
 */
public final class OptionLambda extends Lambda implements Function1 {
    public final int kind;
    public final FeedbackActivity activity;

    public OptionLambda(int kind, FeedbackActivity activity) {
        // The arity of 1 tells Kotlin's Lambda base class that invoke takes one argument.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object anySelected) {
        return Unit.INSTANCE;
    }
}
