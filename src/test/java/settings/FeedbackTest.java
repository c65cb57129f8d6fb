/*
 * Tests the feedback screen: open builds it and lays out its option list so the four option
 * buttons exist as children. The first test toggles options, watches Submit gain and lose its
 * listener as the text changes, checks the mail intent Submit starts for a result, and feeds a
 * result back to reach the thank-you dialog. The second test leaves by the toolbar's back arrow
 * and checks that nothing was sent.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.ui.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Issue 9: the feedback screen, as the settings tab's Feedback entry opens it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void optionsToggleSubmitFollowsTheTextAndSendingEndsWithThanks() {
        FeedbackActivity screen = open();
        RecyclerView options = screen.findViewById(R.id.rv_feedback_1);
        EditText text = screen.findViewById(R.id.edt_feedback_1);
        Button submit = screen.findViewById(R.id.btn_feedback_1);
        // Four children exist only because open() measured and laid out the list.
        assertEquals(4, options.getChildCount());

        // An option toggles on and off (its colours show it); the ones on go out in the order picked.
        Button first = (Button) options.getChildAt(0);
        Button second = (Button) options.getChildAt(1);
        second.performClick();
        int on = second.getCurrentTextColor();
        first.performClick();
        second.performClick();
        assertNotEquals(on, second.getCurrentTextColor());
        second.performClick();
        assertEquals(on, second.getCurrentTextColor());

        // Submit works only while the text is not blank; blanking it says why.
        assertFalse(submit.hasOnClickListeners());
        text.setText("It drops");
        assertTrue(submit.hasOnClickListeners());
        // Whitespace counts as blank: the listener is removed and a toast explains why.
        text.setText("   ");
        assertFalse(submit.hasOnClickListeners());
        assertEquals("Please type your feedback first", ShadowToast.getTextOfLatestToast());
        text.setText("It drops");

        submit.performClick();
        // Started for a result, so the screen learns when the mail app returns.
        ShadowActivity.IntentForResult mail = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SENDTO, mail.intent.getAction());
        assertEquals("mailto:feedback@example.com", mail.intent.getDataString());
        // The body joins the chosen option labels and then the typed text, one per line.
        assertEquals(first.getText() + "\n" + second.getText() + "\nIt drops", mail.intent.getStringExtra(Intent.EXTRA_TEXT));

        // Back from the mail app: the thank-you dialog, whose OK closes the screen.
        shadowOf(screen).receiveResult(mail.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        // The screen stays open until the dialog's OK is pressed.
        assertFalse(screen.isFinishing());
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(thanks.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backArrowClosesTheScreenUnsent() {
        FeedbackActivity screen = open();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        ArrayList<View> back = new ArrayList<>();
        // The arrow has no id, so it is found by its "Back" content description. Exactly one match
        // guards against picking the wrong view.
        toolbar.findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, back.size());
        back.get(0).performClick();
        assertTrue(screen.isFinishing());
        // Leaving this way starts no mail intent.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    private FeedbackActivity open() {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(context, FeedbackActivity.class)).setup().visible().get();
        RecyclerView options = screen.findViewById(R.id.rv_feedback_1);
        // AT_MOST lets the list take only the height it needs, up to 1920; the layout pass then
        // creates the option views the tests click.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, 1920);
        return screen;
    }
}
