/*
 * Plain JUnit, with no Robolectric, checking that FrameCategory's equals and hashCode depend on
 * catName alone.
 */
package com.renlavik.photo.frame.model;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class FrameCategoryTest {

    /**
     * Every other field is derived from count, so categories with the same name differ in
     * everything else.
     */
    private static FrameCategory category(String name, int count) {
        FrameCategory c = new FrameCategory();
        c.setCatName(name);
        c.setFrameCount(count);
        c.setCatUrls(Collections.singletonList("http://x/" + count));
        c.setNewFrames(count);
        return c;
    }

    // MainActivity finds a picked category with indexOf on a name-only lookup object.
    @Test
    public void equalityAndHashFollowTheNameOnly() {
        FrameCategory lookup = new FrameCategory();
        lookup.setCatName("Rounded");
        assertEquals(category("Rounded", 6), lookup);
        assertEquals(category("Rounded", 6).hashCode(), lookup.hashCode());
        assertNotEquals(category("Classic", 6), category("Rounded", 6));
        // Two categories with no name are equal as well.
        assertEquals(new FrameCategory(), new FrameCategory());
        // indexOf compares with equals, so the name-only lookup finds Rounded at index 1.
        assertEquals(1, Arrays.asList(category("Classic", 20), category("Rounded", 6)).indexOf(lookup));
    }
}
