package com.torlaren.databinding;

import android.view.View;

/**
 * Binding of layout/notifications_frag.xml: its views by id and the variables that the code sets.
 */
public abstract class NotificationsFragBinding extends NavigatorBinding {
  /**
   * Only the onClickListener variable; no button here is wired to it.
   */
  protected NotificationsFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
