package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_login.xml: the layout's root view.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  protected ActivityLoginBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
