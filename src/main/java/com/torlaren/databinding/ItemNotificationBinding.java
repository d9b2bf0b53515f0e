package com.torlaren.databinding;

import android.view.View;
import com.torlaren.models.notifications.Notification;

/**
 * Binding of layout/item_notification.xml: its views by id and the variables that the code sets.
 */
public abstract class ItemNotificationBinding extends AppBinding {
  protected Notification mItemXml;

  protected ItemNotificationBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * The only variable; setting it invalidates so the three texts are rebound.
   */
  public void setItemXml(Notification itemXml) {
    mItemXml = itemXml;
    invalidateAll();
  }

  public Notification getItemXml() {
    return mItemXml;
  }
}
