package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.torlaren.adapter.BannerHomeAdaptor;
import com.torlaren.models.home.Banner;

/**
 * Binding of layout/item_banner_home.xml: its views by id and the variables that the code sets.
 */
public abstract class ItemBannerHomeBinding extends ViewDataBinding {
  protected Banner mItemXml;
  protected BannerHomeAdaptor.OnItemClickListener mOnItemClickListener;

  protected ItemBannerHomeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public abstract void setItemXml(Banner itemXml);

  public Banner getItemXml() {
    return mItemXml;
  }

  public abstract void setOnItemClickListener(BannerHomeAdaptor.OnItemClickListener onItemClickListener);

  public BannerHomeAdaptor.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
