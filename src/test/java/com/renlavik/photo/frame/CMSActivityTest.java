/*
 * Checks CMSActivity through two launches built by open, which passes the page key in the
 * cms_page_extra extra. The action bar title must match the page, and the Up item must finish the
 * activity.
 */
package com.renlavik.photo.frame;

import android.content.Intent;

import com.renlavik.photo.frame.activity.CMSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CMSActivityTest {

    /**
     * Builds a fresh, fully set-up activity on each call, so each page is checked on its own
     * instance.
     */
    private CMSActivity open(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CMSActivity.class).putExtra("cms_page_extra", page);
        return Robolectric.buildActivity(CMSActivity.class, intent).setup().get();
    }

    @Test
    public void titleFollowsThePageAndUpGoesBack() {
        assertEquals("Terms and Conditions", open("terms").getSupportActionBar().getTitle().toString());

        CMSActivity privacy = open("privacy_policy");
        assertEquals("Privacy Policy", privacy.getSupportActionBar().getTitle().toString());
        // clickMenuItem returns true only when the activity handled android.R.id.home. Finishing
        // is asserted separately on the next line.
        assertTrue(shadowOf(privacy).clickMenuItem(android.R.id.home));
        assertTrue(privacy.isFinishing());
    }
}
