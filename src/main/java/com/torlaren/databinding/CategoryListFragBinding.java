package com.torlaren.databinding;

import android.view.View;

/**
 * Binding of layout/category_list_frag.xml: its views by id and the variables that the code sets.
 */
public abstract class CategoryListFragBinding extends NavigatorBinding {
  /**
   * Gets the onClickListener variable from NavigatorBinding; it wires no buttons of its own.
   */
  protected CategoryListFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
