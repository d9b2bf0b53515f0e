package com.torlaren.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.torlaren.BR;
import com.torlaren.R;
import com.torlaren.adapter.CategoryHomeAdaptor;
import com.torlaren.models.home.Category;

public class ItemCategoryHomeBindingImpl extends ItemCategoryHomeBinding {
  private final TextView tvCategoryName;
  private boolean mDirty;

  public ItemCategoryHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    tvCategoryName = root.findViewById(R.id.tvCategoryName);
    root.setOnClickListener(v -> {
      if (mOnItemClickListener != null) mOnItemClickListener.onCategoryClick(mItemXml);
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItemXml(Category itemXml) {
    mItemXml = itemXml;
    invalidateAll();
  }

  @Override
  public void setOnItemClickListener(CategoryHomeAdaptor.OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.itemXml == variableId) setItemXml((Category) variable);
    else if (BR.onItemClickListener == variableId) setOnItemClickListener((CategoryHomeAdaptor.OnItemClickListener) variable);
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
    tvCategoryName.setText(mItemXml == null ? null : mItemXml.getName());
  }
}
