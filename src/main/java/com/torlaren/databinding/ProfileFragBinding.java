/*
 * Adds no views or variables; its constructor only hands both arguments to AppBinding.
 */
package com.torlaren.databinding;

import android.view.View;

/**
 * Binding of layout/profile_frag.xml.
 */
public abstract class ProfileFragBinding extends AppBinding {

  protected ProfileFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
