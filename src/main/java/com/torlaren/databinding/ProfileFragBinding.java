package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/profile_frag.xml: the layout's root view.
 */
public abstract class ProfileFragBinding extends ViewDataBinding {

  protected ProfileFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
