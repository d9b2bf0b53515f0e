package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torlaren.models.notifications.Notification;

/**
 * Binding of layout/item_notification.xml: its views by id and the variables that the code sets.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  protected Notification mItemXml;

  protected ItemNotificationBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public abstract void setItemXml(Notification itemXml);

  public Notification getItemXml() {
    return mItemXml;
  }
}
