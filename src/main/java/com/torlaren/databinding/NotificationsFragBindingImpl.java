/*
 * Concrete NotificationsFragBinding; it wires no buttons, so it never calls the inherited
 * navigator.
 */
package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class NotificationsFragBindingImpl extends NotificationsFragBinding {
  public NotificationsFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
