/*
 * Concrete form of ProfileFragBinding with no views, listeners or bindings; its constructor only
 * forwards both arguments.
 */
package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ProfileFragBindingImpl extends ProfileFragBinding {
  public ProfileFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
