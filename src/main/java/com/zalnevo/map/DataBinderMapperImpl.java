/*
 * Tells data binding which binding class belongs to each of the map module's four layouts.
 * getDataBinder goes from an R.layout id to a small internal id, checks the root view's tag and
 * builds the matching BindingImpl. getLayoutId goes from a tag string back to the R.layout id.
 */
package com.zalnevo.map;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnevo.map.databinding.ActivityLocationBindingImpl;
import com.zalnevo.map.databinding.ActivityLocationTailwindBindingImpl;
import com.zalnevo.map.databinding.ActivitySearchPositionBindingImpl;
import com.zalnevo.map.databinding.ActivitySearchPositionTailwindBindingImpl;

import java.util.HashMap;

/**
 * Maps the map module's R.layout ids and layout tags to binding classes.
 * Internal ids run from 1, since 0 is the "not found" value of the lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The switch cases use these values, so each must be unique and non-zero.
   */
  private static final int LAYOUT_ACTIVITYLOCATION = 1;

  private static final int LAYOUT_ACTIVITYLOCATIONTAILWIND = 2;

  private static final int LAYOUT_ACTIVITYSEARCHPOSITION = 3;

  private static final int LAYOUT_ACTIVITYSEARCHPOSITIONTAILWIND = 4;

  /**
   * Keyed by R.layout id and valued by the internal ids above; SparseIntArray avoids boxing the
   * int keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.map.R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.map.R.layout.activity_location_tailwind, LAYOUT_ACTIVITYLOCATIONTAILWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.map.R.layout.activity_search_position, LAYOUT_ACTIVITYSEARCHPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.map.R.layout.activity_search_position_tailwind, LAYOUT_ACTIVITYSEARCHPOSITIONTAILWIND);
  }

  /**
   * Returns null for a layout not registered here and throws when a registered root's tag is
   * missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a registered layout whose root has no tag fails
      // here rather than in a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCATION: {
          // Each case accepts only its own tag. For example, a root tagged
          // layout/activity_location_tailwind_0 that is passed with R.layout.activity_location
          // throws below.
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONTAILWIND: {
          if ("layout/activity_location_tailwind_0".equals(tag)) {
            return new ActivityLocationTailwindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_tailwind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPOSITION: {
          if ("layout/activity_search_position_0".equals(tag)) {
            return new ActivitySearchPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPOSITIONTAILWIND: {
          if ("layout/activity_search_position_tailwind_0".equals(tag)) {
            return new ActivitySearchPositionTailwindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_position_tailwind is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No layout here has more than one root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means unknown, both for a null tag and for any tag not put in sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * There are no binding variables, so no id has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A nested class, so the map is filled on the first getLayoutId call rather than when the mapper
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys are the same tags the switch compares, so the id that getLayoutId returns for a tag
      // leads getDataBinder to the case that accepts that tag.
      sKeys.put("layout/activity_location_0", com.zalnevo.map.R.layout.activity_location);
      sKeys.put("layout/activity_location_tailwind_0", com.zalnevo.map.R.layout.activity_location_tailwind);
      sKeys.put("layout/activity_search_position_0", com.zalnevo.map.R.layout.activity_search_position);
      sKeys.put("layout/activity_search_position_tailwind_0", com.zalnevo.map.R.layout.activity_search_position_tailwind);
    }
  }
}
