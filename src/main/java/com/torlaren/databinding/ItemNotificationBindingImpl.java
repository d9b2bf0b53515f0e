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
  private boolean mDirty;

  public ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    tvTitle = root.findViewById(R.id.tvTitle);
    tvDescription = root.findViewById(R.id.tvDescription);
    tvCreatedAt = root.findViewById(R.id.tvCreatedAt);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItemXml(Notification itemXml) {
    mItemXml = itemXml;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.itemXml == variableId) setItemXml((Notification) variable);
    else return false;
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    if (mItemXml == null) return;
    tvTitle.setText(mItemXml.getTitle());
    tvDescription.setText(mItemXml.getDescription());
    tvCreatedAt.setText(mItemXml.getCreatedAt());
  }
}
