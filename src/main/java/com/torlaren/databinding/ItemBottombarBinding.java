/*
 * Holds a bottom bar cell's variables: the model, the click listener and the position. Only
 * setItemXml marks the binding dirty and requests a rebind. The listener and position are just
 * stored. The click handler reads the listener at click time, and the concrete binding never reads
 * the position.
 */
package com.torlaren.databinding;

import android.view.View;
import com.torlaren.adapter.BottomBarAdaptor;
import com.torlaren.models.BottomBarModel;

/**
 * Binding of layout/item_bottombar.xml: its views by id and the variables that the code sets.
 */
public abstract class ItemBottombarBinding extends AppBinding {
  protected BottomBarModel mItemXml;
  protected BottomBarAdaptor.OnItemClickListenerBottomBar mOnItemClickListener;
  protected Integer mPosition;

  protected ItemBottombarBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public void setItemXml(BottomBarModel itemXml) {
    mItemXml = itemXml;
    invalidateAll();
  }

  public BottomBarModel getItemXml() {
    return mItemXml;
  }

  public void setOnItemClickListener(BottomBarAdaptor.OnItemClickListenerBottomBar onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

  public BottomBarAdaptor.OnItemClickListenerBottomBar getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public void setPosition(Integer position) {
    mPosition = position;
  }

  public Integer getPosition() {
    return mPosition;
  }
}
