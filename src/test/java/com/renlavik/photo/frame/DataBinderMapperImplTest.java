/*
 * Exercises DataBinderMapperImpl directly, without any activity binding setup. One test covers its
 * lookups of layout ids and BR ids. The other covers the binder it returns for an inflated root
 * and the errors it raises for bad tags. Of the layouts used here, only activity_cms is expected
 * to bind. activity_sign_in gives 0 from getLayoutId and null from getDataBinder.
 */
package com.renlavik.photo.frame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.activity.SignInActivity;
import com.renlavik.photo.frame.databinding.ActivityCmsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void lookupsByTagAndBrId() {
        assertEquals(R.layout.activity_cms, mapper.getLayoutId("layout/activity_cms_0"));
        // A tag for a layout that is not bound maps to 0 instead of throwing, and a null tag does
        // the same.
        assertEquals(0, mapper.getLayoutId("layout/activity_sign_in_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("_all", mapper.convertBrIdToString(0));
        // Id 0 is named _all, and id 1 has no name, so it gives null.
        assertNull(mapper.convertBrIdToString(1));
    }

    @Test
    public void bindsTaggedRootAndRejectsBadTags() {
        // SignInActivity serves only as a themed context for the inflater. The root comes from
        // activity_cms.
        View root = LayoutInflater.from(Robolectric.buildActivity(SignInActivity.class).setup().get()).inflate(R.layout.activity_cms, null);
        // The root inflated from activity_cms carries its layout tag, so the mapper accepts it and
        // binds that same view.
        ViewDataBinding binding = mapper.getDataBinder(null, root, R.layout.activity_cms);
        assertTrue(binding instanceof ActivityCmsBinding);
        assertSame(root, binding.getRoot());

        View wrong = new View(RuntimeEnvironment.getApplication());
        // A tag that names a different layout is refused with an IllegalArgumentException, and its
        // message quotes the tag it received.
        wrong.setTag("layout/activity_main_0");
        IllegalArgumentException bad = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, wrong, R.layout.activity_cms));
        assertEquals("The tag for activity_cms is invalid. Received: layout/activity_main_0", bad.getMessage());

        // A view with no tag fails with a plain RuntimeException instead of the tag mismatch
        // error.
        RuntimeException untagged = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View(RuntimeEnvironment.getApplication()), R.layout.activity_cms));
        assertEquals("view must have a tag", untagged.getMessage());

        // For a layout id the mapper does not bind, null comes back even though the view's tag is
        // bad, so nothing is thrown.
        assertNull(mapper.getDataBinder(null, wrong, R.layout.activity_sign_in));
    }
}
