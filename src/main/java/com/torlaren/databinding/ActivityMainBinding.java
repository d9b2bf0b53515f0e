package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_main.xml: the layout's root view.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  protected ActivityMainBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
