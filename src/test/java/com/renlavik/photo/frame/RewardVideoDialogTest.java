/*
 * Checks RewardVideoDialog's text and buttons with a stored coin count of 3. The dialog must show
 * the stored coins, the total after a 5-coin reward, and the gain message. Watch must call the
 * listener and leave the dialog open, and Cancel must close it.
 */
package com.renlavik.photo.frame;

import android.app.Activity;
import android.widget.TextView;

import com.renlavik.photo.frame.activity.SignInActivity;
import com.renlavik.photo.frame.util.Prefs;
import com.renlavik.photo.frame.util.RewardVideoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoDialogTest {

    private static String text(RewardVideoDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCoinsAndGainWatchCallsListenerCancelDismisses() {
        // The dialog needs a live activity to attach to and to read prefs from; SignInActivity
        // serves as that host.
        Activity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Prefs.saveInt(activity, "pref_coins", 3);
        RewardVideoDialog dialog = new RewardVideoDialog(activity);
        // A one-element array, so the lambda can count calls to a variable that is effectively
        // final.
        int[] watched = {0};
        dialog.setVideoInteractionListener(() -> watched[0]++);
        dialog.show();

        assertEquals("3 Coins", text(dialog, R.id.txtStoredCoins));
        // The result is the stored 3 plus the 5-coin gain shown below.
        assertEquals("8 Coins", text(dialog, R.id.txtResultCoins));
        assertEquals("Watch a video and gain 5 coins", text(dialog, R.id.txtGainCoinMessage));

        dialog.findViewById(R.id.btnWatchVideo).performClick();
        assertEquals(1, watched[0]);
        // Watching calls the listener but leaves the dialog open; only Cancel closes it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
