/*
 * Holds a banner row's two variables, the Banner it shows and the click listener. Only setItemXml
 * marks the binding dirty and asks for a rebind. The listener is just stored, because the click
 * handler in the concrete binding reads the field when the click happens.
 */
package com.torlaren.databinding;

import android.view.View;
import com.torlaren.adapter.BannerHomeAdaptor;
import com.torlaren.models.home.Banner;

/**
 * Binding of layout/item_banner_home.xml: its views by id and the variables that the code sets.
 */
public abstract class ItemBannerHomeBinding extends AppBinding {
  protected Banner mItemXml;
  protected BannerHomeAdaptor.OnItemClickListener mOnItemClickListener;

  protected ItemBannerHomeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public void setItemXml(Banner itemXml) {
    mItemXml = itemXml;
    invalidateAll();
  }

  public Banner getItemXml() {
    return mItemXml;
  }

  public void setOnItemClickListener(BannerHomeAdaptor.OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

  public BannerHomeAdaptor.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
