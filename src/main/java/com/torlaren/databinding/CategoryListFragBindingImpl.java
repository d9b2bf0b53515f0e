/*
 * Concrete CategoryListFragBinding; it wires no buttons, so it never calls the inherited
 * onClickListener navigator.
 */
package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CategoryListFragBindingImpl extends CategoryListFragBinding {
  public CategoryListFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
