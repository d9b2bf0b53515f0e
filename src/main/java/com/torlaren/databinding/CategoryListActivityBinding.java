package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/category_list_activity.xml: the layout's root view.
 */
public abstract class CategoryListActivityBinding extends ViewDataBinding {

  protected CategoryListActivityBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
