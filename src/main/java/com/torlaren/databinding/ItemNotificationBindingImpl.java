/*
 * Fills a notification row's title, description and creation text from its Notification. The row
 * takes only the itemXml variable and sets no click handling.
 */
package com.torlaren.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.torlaren.BR;
import com.torlaren.R;
import com.torlaren.models.notifications.Notification;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {
  private final TextView tvTitle;
  private final TextView tvDescription;
  private final TextView tvCreatedAt;

  public ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    tvTitle = root.findViewById(R.id.tvTitle);
    tvDescription = root.findViewById(R.id.tvDescription);
    tvCreatedAt = root.findViewById(R.id.tvCreatedAt);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // itemXml is the only id taken, which returns true; any other id returns false. A value of the
    // wrong type throws ClassCastException.
    if (BR.itemXml == variableId) setItemXml((Notification) variable);
    else return false;
    return true;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // With no item the method returns early, so the three texts keep whatever they showed before
    // and are not cleared.
    if (mItemXml == null) return;
    tvTitle.setText(mItemXml.getTitle());
    tvDescription.setText(mItemXml.getDescription());
    tvCreatedAt.setText(mItemXml.getCreatedAt());
  }
}
