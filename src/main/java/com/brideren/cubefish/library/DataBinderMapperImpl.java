/*
 * Resolves the library's one data-bound layout for the merged mapper. getDataBinder turns a layout
 * id into an internal index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and
 * builds ItemPopCheckListBindingImpl. getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString names variable ids. Layouts and tags it does not know give null or 0 rather
 * than an error.
 */
package com.brideren.cubefish.library;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.brideren.cubefish.library.databinding.ItemPopCheckListBindingImpl;

import java.util.HashMap;

/**
 * Maps the library code's one bound layout, item_pop_check_list, to its binding class, its root tag
 * back to the layout id, and its variable ids to names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean the
   * layout is not this library's.
   */
  private static final int LAYOUT_ITEMPOPCHECKLIST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brideren.cubefish.library.R.layout.item_pop_check_list, LAYOUT_ITEMPOPCHECKLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPOPCHECKLIST: {
          // The layout id already matched, so a root with any other tag throws instead of
          // returning null.
          if ("layout/item_pop_check_list_0".equals(tag)) {
            return new ItemPopCheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_check_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // There is no multi-root layout here, so the switch is empty, and a known layout still ends at
    // null once the tag check passes.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same answer a null tag gets.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null; the names match the fields of BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested classes keep these maps unbuilt until first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_pop_check_list_0", com.brideren.cubefish.library.R.layout.item_pop_check_list);
    }
  }
}
