/*
 * Adds no views or variables; its constructor only hands both arguments to AppBinding.
 */
package com.torlaren.databinding;

import android.view.View;

/**
 * Binding of layout/activity_login.xml.
 */
public abstract class ActivityLoginBinding extends AppBinding {

  protected ActivityLoginBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
