/*
 * Shows a row of five face icons that work as a 1 to 5 rating picker. The constructor inflates the
 * layout, finds the five image views and wires each click to setRating with that face's number.
 * setRating stores the value and swaps the icons so that only the chosen face gets a highlight
 * drawable. setStarsEnabled turns click handling on or off and records a flag that setRating reads
 * to pick the active or inactive highlight, so the flag shows in the icons only after the next
 * setRating call.
 */
package com.lorrorel.user.components;

import a3.a_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorrorel.R;

import views.BaseLayout;

public final class FaceRatingLayout extends BaseLayout {
    /**
     * This is the rating before any face is picked, since the int field starts at 0; setRating(0)
     * stores it and leaves the icons as they are.
     */
    public static final int RATING_NONE = 0;
    /**
     * setRating reads this flag to choose between the active and inactive highlight drawables;
     * only the constructor and setStarsEnabled write it.
     */
    public boolean enabled;
    public final AppCompatImageView rateFive;
    public final AppCompatImageView rateFour;
    public final AppCompatImageView rateOne;
    public final AppCompatImageView rateThree;
    public final AppCompatImageView rateTwo;
    /**
     * Holds the last value passed to setRating, kept even when it is outside 1..5.
     */
    public int rating;

    public FaceRatingLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.enabled = true;
        // The face views must be inflated into this view before the lookups below can find them.
        View.inflate(context, R.layout.layout_face_rating, this);
        // A lookup returns null when the layout lacks that id, which is why every later use of a
        // face view is null-checked.
        this.rateOne = (AppCompatImageView) findViewById(R.id.ivRateOne);
        this.rateTwo = (AppCompatImageView) findViewById(R.id.ivRateTwo);
        this.rateThree = (AppCompatImageView) findViewById(R.id.ivRateThree);
        this.rateFour = (AppCompatImageView) findViewById(R.id.ivRateFour);
        this.rateFive = (AppCompatImageView) findViewById(R.id.ivRateFive);
        AppCompatImageView appCompatImageView = this.rateOne;
        if (appCompatImageView != null) {
            // Each face passes its own fixed number, 1 for the first through 5 for the fifth, so a
            // click both stores the rating and redraws all five icons.
            appCompatImageView.setOnClickListener(view -> setRating(1));
        }
        AppCompatImageView appCompatImageView2 = this.rateTwo;
        if (appCompatImageView2 != null) {
            appCompatImageView2.setOnClickListener(view -> setRating(2));
        }
        AppCompatImageView appCompatImageView3 = this.rateThree;
        if (appCompatImageView3 != null) {
            appCompatImageView3.setOnClickListener(view -> setRating(3));
        }
        AppCompatImageView appCompatImageView4 = this.rateFour;
        if (appCompatImageView4 != null) {
            appCompatImageView4.setOnClickListener(view -> setRating(4));
        }
        AppCompatImageView appCompatImageView5 = this.rateFive;
        if (appCompatImageView5 != null) {
            appCompatImageView5.setOnClickListener(view -> setRating(5));
        }
        // All five faces are enabled and the flag is set to true; the icons stay as inflated until
        // the first setRating call.
        setStarsEnabled(true);
    }

    /**
     * Returns 0 until a face is picked or setRating is called, and may return a value outside 1..5
     * if a caller stored one.
     */
    public final int getRatingCount() {
        return this.rating;
    }

    /**
     * Only the views' enabled state and the flag change here, and a disabled face no longer fires
     * its click listener. Icons already drawn keep their active or inactive look until setRating
     * runs again.
     */
    public final void setStarsEnabled(boolean enabled) {
        AppCompatImageView appCompatImageView = this.rateOne;
        if (appCompatImageView != null) {
            appCompatImageView.setEnabled(enabled);
        }
        AppCompatImageView appCompatImageView2 = this.rateTwo;
        if (appCompatImageView2 != null) {
            appCompatImageView2.setEnabled(enabled);
        }
        AppCompatImageView appCompatImageView3 = this.rateThree;
        if (appCompatImageView3 != null) {
            appCompatImageView3.setEnabled(enabled);
        }
        AppCompatImageView appCompatImageView4 = this.rateFour;
        if (appCompatImageView4 != null) {
            appCompatImageView4.setEnabled(enabled);
        }
        AppCompatImageView appCompatImageView5 = this.rateFive;
        if (appCompatImageView5 != null) {
            appCompatImageView5.setEnabled(enabled);
        }
        this.enabled = enabled;
    }

    /**
     * Highlights the chosen face (active or inactive icon depending on the enabled state)
     * and shows the plain icon for all other faces. Values outside 1..5 only store the rating.
     */
    public final void setRating(int rating) {
        this.rating = rating;
        AppCompatImageView appCompatImageView = this.rateOne;
        AppCompatImageView appCompatImageView2 = this.rateTwo;
        AppCompatImageView appCompatImageView3 = this.rateThree;
        AppCompatImageView appCompatImageView4 = this.rateFour;
        AppCompatImageView appCompatImageView5 = this.rateFive;
        // Values 2, 3 and 4 each set faces one to four and then share the plain icon for face five
        // after the chain. Value 5 returns inside its own branch, and 1 is handled after the whole
        // chain. Example: setRating(3) with the flag false gives faces one, two, four and five
        // their plain icons and face three icon_inactive_rating3.
        if (rating != 1) {
            if (rating == 2) {
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(R.drawable.icon_rating_1);
                }
                if (!this.enabled) {
                    if (appCompatImageView2 != null) {
                        appCompatImageView2.setImageResource(R.drawable.icon_inactive_rating2);
                    }
                } else if (appCompatImageView2 != null) {
                    appCompatImageView2.setImageResource(R.drawable.icon_active_rating2);
                }
                if (appCompatImageView3 != null) {
                    appCompatImageView3.setImageResource(R.drawable.icon_rating_3);
                }
                if (appCompatImageView4 != null) {
                    appCompatImageView4.setImageResource(R.drawable.icon_rating_4);
                }
                // If the fifth face is missing, the call ends here, because the shared tail below
                // would otherwise dereference it.
                if (appCompatImageView5 == null) {
                    return;
                }
            } else if (rating == 3) {
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(R.drawable.icon_rating_1);
                }
                if (appCompatImageView2 != null) {
                    appCompatImageView2.setImageResource(R.drawable.icon_rating_2);
                }
                if (!this.enabled) {
                    if (appCompatImageView3 != null) {
                        appCompatImageView3.setImageResource(R.drawable.icon_inactive_rating3);
                    }
                } else if (appCompatImageView3 != null) {
                    appCompatImageView3.setImageResource(R.drawable.icon_active_rating3);
                }
                if (appCompatImageView4 != null) {
                    appCompatImageView4.setImageResource(R.drawable.icon_rating_4);
                }
                if (appCompatImageView5 == null) {
                    return;
                }
            } else if (rating == 4) {
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(R.drawable.icon_rating_1);
                }
                if (appCompatImageView2 != null) {
                    appCompatImageView2.setImageResource(R.drawable.icon_rating_2);
                }
                if (appCompatImageView3 != null) {
                    appCompatImageView3.setImageResource(R.drawable.icon_rating_3);
                }
                if (!this.enabled) {
                    if (appCompatImageView4 != null) {
                        // This branch loads the drawable through a_2.getDrawable with the view's
                        // context and uses setImageDrawable, while the other branches pass the
                        // resource id.
                        appCompatImageView4.setImageDrawable(a_2.getDrawable(getContext(), R.drawable.icon_inactive_rating4));
                    }
                } else if (appCompatImageView4 != null) {
                    appCompatImageView4.setImageDrawable(a_2.getDrawable(getContext(), R.drawable.icon_active_rating4));
                }
                if (appCompatImageView5 == null) {
                    return;
                }
            } else if (rating != 5) {
                return;
            } else {
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(R.drawable.icon_rating_1);
                }
                if (appCompatImageView2 != null) {
                    appCompatImageView2.setImageResource(R.drawable.icon_rating_2);
                }
                if (appCompatImageView3 != null) {
                    appCompatImageView3.setImageResource(R.drawable.icon_rating_3);
                }
                if (appCompatImageView4 != null) {
                    appCompatImageView4.setImageResource(R.drawable.icon_rating_4);
                }
                // Face five is the chosen face here, so this branch returns on its own instead of
                // reaching the plain icon in the shared tail.
                if (!this.enabled) {
                    if (appCompatImageView5 == null) {
                        return;
                    }
                    appCompatImageView5.setImageResource(R.drawable.icon_inactive_rating5);
                    return;
                } else if (appCompatImageView5 == null) {
                    return;
                }
                appCompatImageView5.setImageResource(R.drawable.icon_active_rating5);
                return;
            }
            // In the shared tail for ratings 2, 3 and 4, face five is never the chosen face, so it
            // gets its plain icon.
            appCompatImageView5.setImageResource(R.drawable.icon_rating_5);
            return;
        }
        // Only rating 1 reaches this point: face one gets the active or inactive highlight and
        // faces two to five get their plain icons.
        if (!this.enabled) {
            if (appCompatImageView != null) {
                appCompatImageView.setImageResource(R.drawable.icon_inactive_rating1);
            }
        } else if (appCompatImageView != null) {
            appCompatImageView.setImageResource(R.drawable.icon_active_rating1);
        }
        if (appCompatImageView2 != null) {
            appCompatImageView2.setImageResource(R.drawable.icon_rating_2);
        }
        if (appCompatImageView3 != null) {
            appCompatImageView3.setImageResource(R.drawable.icon_rating_3);
        }
        if (appCompatImageView4 != null) {
            appCompatImageView4.setImageResource(R.drawable.icon_rating_4);
        }
        if (appCompatImageView5 == null) {
            return;
        }
        appCompatImageView5.setImageResource(R.drawable.icon_rating_5);
    }
}
