/*
 * Adds no views or variables; its constructor only hands both arguments to AppBinding.
 */
package com.torlaren.databinding;

import android.view.View;

/**
 * Binding of layout/activity_main.xml.
 */
public abstract class ActivityMainBinding extends AppBinding {

  protected ActivityMainBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
