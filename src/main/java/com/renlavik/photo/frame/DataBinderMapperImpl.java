/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, and maps
 * root-view tags and binding ids back to resource ids and names. A caller passes a layout resource
 * id to getDataBinder; the static INTERNAL_LAYOUT_ID_LOOKUP table turns it into a local number
 * from 1 to 24. The switch then picks the case, and the root view's tag is checked against the
 * expected "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId runs the
 * other way, from such a tag string to the resource id, through the lazily loaded
 * InnerLayoutIdLookup table. Every table is filled once in a static initializer and only read
 * afterwards. Ids absent from the tables yield null or 0, while a known layout whose view tag is
 * missing or different throws.
 */
package com.renlavik.photo.frame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavik.photo.frame.databinding.ActivityCmsBindingImpl;
import com.renlavik.photo.frame.databinding.ActivityCropBindingImpl;
import com.renlavik.photo.frame.databinding.ActivityFrameDetailBindingImpl;
import com.renlavik.photo.frame.databinding.ActivityGalleryBindingImpl;
import com.renlavik.photo.frame.databinding.ActivityMainBindingImpl;
import com.renlavik.photo.frame.databinding.ActivitySplashBindingImpl;
import com.renlavik.photo.frame.databinding.ActivityTextFormatBindingImpl;
import com.renlavik.photo.frame.databinding.AppBarMainBindingImpl;
import com.renlavik.photo.frame.databinding.ContentMainBindingImpl;
import com.renlavik.photo.frame.databinding.CropModeTextBindingImpl;
import com.renlavik.photo.frame.databinding.DetailBottomItemBindingImpl;
import com.renlavik.photo.frame.databinding.DrawerMenuItemBindingImpl;
import com.renlavik.photo.frame.databinding.FragmentColorChooserBindingImpl;
import com.renlavik.photo.frame.databinding.FragmentFontBindingImpl;
import com.renlavik.photo.frame.databinding.FragmentShadowBindingImpl;
import com.renlavik.photo.frame.databinding.FragmentStickerBindingImpl;
import com.renlavik.photo.frame.databinding.FrameListItemBindingImpl;
import com.renlavik.photo.frame.databinding.GalleryListItemBindingImpl;
import com.renlavik.photo.frame.databinding.LayColorChooserBindingImpl;
import com.renlavik.photo.frame.databinding.LoadMoreViewBindingImpl;
import com.renlavik.photo.frame.databinding.MultipleSeekbarLayoutBindingImpl;
import com.renlavik.photo.frame.databinding.ShadowElevationBindingImpl;
import com.renlavik.photo.frame.databinding.SingleSeekbarLayoutBindingImpl;
import com.renlavik.photo.frame.databinding.StickerItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; its lookups read only the static tables declared below, so any instance
 * behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "not a layout of this mapper"; these numbers are the switch labels in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCMS = 1;

  private static final int LAYOUT_ACTIVITYCROP = 2;

  private static final int LAYOUT_ACTIVITYFRAMEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYGALLERY = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYTEXTFORMAT = 7;

  private static final int LAYOUT_APPBARMAIN = 8;

  private static final int LAYOUT_CONTENTMAIN = 9;

  private static final int LAYOUT_CROPMODETEXT = 10;

  private static final int LAYOUT_DETAILBOTTOMITEM = 11;

  private static final int LAYOUT_DRAWERMENUITEM = 12;

  private static final int LAYOUT_FRAGMENTCOLORCHOOSER = 13;

  private static final int LAYOUT_FRAGMENTFONT = 14;

  private static final int LAYOUT_FRAGMENTSHADOW = 15;

  private static final int LAYOUT_FRAGMENTSTICKER = 16;

  private static final int LAYOUT_FRAMELISTITEM = 17;

  private static final int LAYOUT_GALLERYLISTITEM = 18;

  private static final int LAYOUT_LAYCOLORCHOOSER = 19;

  private static final int LAYOUT_LOADMOREVIEW = 20;

  private static final int LAYOUT_MULTIPLESEEKBARLAYOUT = 21;

  private static final int LAYOUT_SHADOWELEVATION = 22;

  private static final int LAYOUT_SINGLESEEKBARLAYOUT = 23;

  private static final int LAYOUT_STICKERITEMLAYOUT = 24;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; 24 is only the initial
   * capacity, matching the 24 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs one resource with its local number. Adding a layout needs an entry here, a
    // new constant, a switch case and a tag entry in InnerLayoutIdLookup; without the entry here,
    // get returns 0 and getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cms, LAYOUT_ACTIVITYCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frame_detail, LAYOUT_ACTIVITYFRAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_format, LAYOUT_ACTIVITYTEXTFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_mode_text, LAYOUT_CROPMODETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_bottom_item, LAYOUT_DETAILBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_menu_item, LAYOUT_DRAWERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_chooser, LAYOUT_FRAGMENTCOLORCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font, LAYOUT_FRAGMENTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shadow, LAYOUT_FRAGMENTSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker, LAYOUT_FRAGMENTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_list_item, LAYOUT_FRAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_list_item, LAYOUT_GALLERYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_color_chooser, LAYOUT_LAYCOLORCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_view, LAYOUT_LOADMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_seekbar_layout, LAYOUT_MULTIPLESEEKBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shadow_elevation, LAYOUT_SHADOWELEVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_seekbar_layout, LAYOUT_SINGLESEEKBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_item_layout, LAYOUT_STICKERITEMLAYOUT);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.activity_crop maps to
   * 2, so the switch takes LAYOUT_ACTIVITYCROP, and a view tagged "layout/activity_crop_0" yields
   * an ActivityCropBindingImpl over that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table comes back as 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from; it is read only after the id is
      // found in the table, so views of layouts this mapper does not know are never inspected.
      final Object tag = view.getTag();
      // A missing tag means the view cannot be matched to a binding, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag with suffix _0 for its own layout; any other tag, such as
      // one from a different layout, throws an IllegalArgumentException naming the layout and the
      // tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCMS: {
          // equals is called on the literal, so a tag that is not a String just fails the
          // comparison and reaches the throw, rather than failing with a ClassCastException.
          if ("layout/activity_cms_0".equals(tag)) {
            return new ActivityCmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAMEDETAIL: {
          if ("layout/activity_frame_detail_0".equals(tag)) {
            return new ActivityFrameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frame_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTFORMAT: {
          if ("layout/activity_text_format_0".equals(tag)) {
            return new ActivityTextFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_format is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CROPMODETEXT: {
          if ("layout/crop_mode_text_0".equals(tag)) {
            return new CropModeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_mode_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILBOTTOMITEM: {
          if ("layout/detail_bottom_item_0".equals(tag)) {
            return new DetailBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERMENUITEM: {
          if ("layout/drawer_menu_item_0".equals(tag)) {
            return new DrawerMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORCHOOSER: {
          if ("layout/fragment_color_chooser_0".equals(tag)) {
            return new FragmentColorChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONT: {
          if ("layout/fragment_font_0".equals(tag)) {
            return new FragmentFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHADOW: {
          if ("layout/fragment_shadow_0".equals(tag)) {
            return new FragmentShadowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shadow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKER: {
          if ("layout/fragment_sticker_0".equals(tag)) {
            return new FragmentStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMELISTITEM: {
          if ("layout/frame_list_item_0".equals(tag)) {
            return new FrameListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYLISTITEM: {
          if ("layout/gallery_list_item_0".equals(tag)) {
            return new GalleryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYCOLORCHOOSER: {
          if ("layout/lay_color_chooser_0".equals(tag)) {
            return new LayColorChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_color_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADMOREVIEW: {
          if ("layout/load_more_view_0".equals(tag)) {
            return new LoadMoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLESEEKBARLAYOUT: {
          if ("layout/multiple_seekbar_layout_0".equals(tag)) {
            return new MultipleSeekbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_seekbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHADOWELEVATION: {
          if ("layout/shadow_elevation_0".equals(tag)) {
            return new ShadowElevationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shadow_elevation is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESEEKBARLAYOUT: {
          if ("layout/single_seekbar_layout_0".equals(tag)) {
            return new SingleSeekbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_seekbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERITEMLAYOUT: {
          if ("layout/sticker_item_layout_0".equals(tag)) {
            return new StickerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids absent from the table, and for any local number with no switch case.
    return null;
  }

  /**
   * Overload for bindings that span several root views; only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so indexing views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown id gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view overload, a null tag on the first view throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout id with a tagged first view the method
      // still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource id, the reverse of the tag check in
   * getDataBinder. Example: "layout/fragment_font_0" gives R.layout.fragment_font, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to 14.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that holder class is not
    // initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an unknown tag; that null is turned into 0 instead of being
    // unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Only 0 is present, giving "_all"; any other id returns null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper instance is created on every call, and it is the only dependency
    // in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the binding id names; Java initializes it, and so builds this table, only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The 1 is only the initial capacity, sized for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Pairs id 0 with the name _all, the same pair that BR declares.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested holder for the tag-to-resource table; it is initialized on the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
     * ids; 24 is the initial capacity for the 24 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key repeats the literal its switch case tests: "layout/", then the layout name, then
      // "_0". If one literal is edited without the other, getLayoutId can return an id whose
      // getDataBinder call then throws for that same tag.
      sKeys.put("layout/activity_cms_0", R.layout.activity_cms);
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_frame_detail_0", R.layout.activity_frame_detail);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_text_format_0", R.layout.activity_text_format);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/crop_mode_text_0", R.layout.crop_mode_text);
      sKeys.put("layout/detail_bottom_item_0", R.layout.detail_bottom_item);
      sKeys.put("layout/drawer_menu_item_0", R.layout.drawer_menu_item);
      sKeys.put("layout/fragment_color_chooser_0", R.layout.fragment_color_chooser);
      sKeys.put("layout/fragment_font_0", R.layout.fragment_font);
      sKeys.put("layout/fragment_shadow_0", R.layout.fragment_shadow);
      sKeys.put("layout/fragment_sticker_0", R.layout.fragment_sticker);
      sKeys.put("layout/frame_list_item_0", R.layout.frame_list_item);
      sKeys.put("layout/gallery_list_item_0", R.layout.gallery_list_item);
      sKeys.put("layout/lay_color_chooser_0", R.layout.lay_color_chooser);
      sKeys.put("layout/load_more_view_0", R.layout.load_more_view);
      sKeys.put("layout/multiple_seekbar_layout_0", R.layout.multiple_seekbar_layout);
      sKeys.put("layout/shadow_elevation_0", R.layout.shadow_elevation);
      sKeys.put("layout/single_seekbar_layout_0", R.layout.single_seekbar_layout);
      sKeys.put("layout/sticker_item_layout_0", R.layout.sticker_item_layout);
    }
  }
}
