/*
 * Tells data binding which binding class belongs to this module's ui_web layout. getDataBinder
 * turns an R.layout id into a small internal id, checks the root view's tag and builds
 * UiWebBindingImpl. getLayoutId goes the other way, from that tag string back to the R.layout id.
 */
package com.zalnevo.hr.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnevo.hr.ui.databinding.UiWebBindingImpl;

import java.util.HashMap;

/**
 * Maps the ui module's one data binding layout to its binding class.
 * Internal ids run from 1, since 0 is the "not found" value of the lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_UIWEB = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.ui.R.layout.ui_web, LAYOUT_UIWEB);
  }

  /**
   * Returns null for a layout not registered here and throws when a registered root's tag is
   * missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for any id not put in the static block, and 0 fails the check
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UIWEB: {
          // The accepted tag is the same string that sKeys maps back to R.layout.ui_web.
          if ("layout/ui_web_0".equals(tag)) {
            return new UiWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_web is invalid. Received: " + tag);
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
    // 0 means unknown, both for a null tag and for any tag missing from sKeys.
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
   * Kept in its own class so the map is filled on the first getLayoutId call, not when the mapper
   * loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/ui_web_0", com.zalnevo.hr.ui.R.layout.ui_web);
    }
  }
}
