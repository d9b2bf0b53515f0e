/*
 * Concrete ChangeStatusFragBinding; the parent constructor already looks up close, so this class
 * adds nothing.
 */
package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ChangeStatusFragBindingImpl extends ChangeStatusFragBinding {
  public ChangeStatusFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
