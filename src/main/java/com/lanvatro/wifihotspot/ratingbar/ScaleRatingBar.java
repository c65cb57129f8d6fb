/*
 * A rating bar with only the constructor that layout inflation uses, so the dialog layout can
 * declare it.
 */
package com.lanvatro.wifihotspot.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** Star rating view of the rating dialog: whole stars, read through getRating(). */
public class ScaleRatingBar extends AppCompatRatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
