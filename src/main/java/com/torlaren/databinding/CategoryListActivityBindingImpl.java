/*
 * Concrete form of CategoryListActivityBinding with no views, listeners or bindings; its
 * constructor only forwards both arguments.
 */
package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CategoryListActivityBindingImpl extends CategoryListActivityBinding {
  public CategoryListActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
