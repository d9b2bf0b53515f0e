/*
 * Adds no views or variables of its own; its constructor only forwards both arguments to
 * AppBinding.
 */
package com.torlaren.databinding;

import android.view.View;

/**
 * Binding of layout/category_list_activity.xml.
 */
public abstract class CategoryListActivityBinding extends AppBinding {

  protected CategoryListActivityBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
