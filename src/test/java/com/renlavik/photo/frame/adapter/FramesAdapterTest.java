/*
 * Tests FramesAdapter's load-more slot: a null entry gets its own view type and a full-span row
 * with the load-more button. removeNull followed by addFrames puts a frame in that position.
 */
package com.renlavik.photo.frame.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.FramesRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FramesAdapterTest {

    // A null entry is the load-more slot: its own view type, a full-width row with the button;
    // removeNull drops it before the next page is appended.
    @Test
    public void nullEntryIsFullSpanLoadMoreSlot() {
        Context context = RuntimeEnvironment.getApplication();
        FramesAdapter adapter = new FramesAdapter(context);
        adapter.addFrames(Arrays.asList("a", "b", null));
        assertEquals(3, adapter.getItemCount());
        int frameType = adapter.getItemViewType(0);
        int loadMoreType = adapter.getItemViewType(2);
        assertNotEquals(frameType, loadMoreType);

        RecyclerView parent = new FramesRecyclerView(context);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, loadMoreType);
        adapter.bindViewHolder(holder, 2);
        assertNotNull(holder.itemView.findViewById(R.id.btnLoadMore));
        // The cast assumes the adapter gives the row StaggeredGridLayoutManager layout params.
        assertTrue(((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).isFullSpan());

        adapter.removeNull();
        adapter.addFrames(Collections.singletonList("c"));
        // After removeNull two frames remain; adding "c" makes 3, and position 2 now has the frame
        // type.
        assertEquals(3, adapter.getItemCount());
        assertEquals(frameType, adapter.getItemViewType(2));
    }
}
