package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torlaren.adapter.BottomBarAdaptor;
import com.torlaren.models.BottomBarModel;

/**
 * Binding of layout/item_bottombar.xml: its views by id and the variables that the code sets.
 */
public abstract class ItemBottombarBinding extends ViewDataBinding {
  protected BottomBarModel mItemXml;
  protected BottomBarAdaptor.OnItemClickListenerBottomBar mOnItemClickListener;
  protected Integer mPosition;

  protected ItemBottombarBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public abstract void setItemXml(BottomBarModel itemXml);

  public BottomBarModel getItemXml() {
    return mItemXml;
  }

  public abstract void setOnItemClickListener(BottomBarAdaptor.OnItemClickListenerBottomBar onItemClickListener);

  public BottomBarAdaptor.OnItemClickListenerBottomBar getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }
}
