/*
 * Shows a banner's title in its row and passes row clicks, together with the current Banner, to
 * the listener.
 */
package com.torlaren.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.torlaren.BR;
import com.torlaren.R;
import com.torlaren.adapter.BannerHomeAdaptor;
import com.torlaren.models.home.Banner;

public class ItemBannerHomeBindingImpl extends ItemBannerHomeBinding {
  private final TextView tvBannerTitle;

  public ItemBannerHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    tvBannerTitle = root.findViewById(R.id.tvBannerTitle);
    root.setOnClickListener(v -> {
      if (mOnItemClickListener != null) mOnItemClickListener.onBannerClick(mItemXml);
    });
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Hands a known BR id to its setter and returns true. Any other id returns false, so the
    // caller can tell the variable was not taken. A value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.itemXml == variableId) setItemXml((Banner) variable);
    else if (BR.onItemClickListener == variableId) setOnItemClickListener((BannerHomeAdaptor.OnItemClickListener) variable);
    else return false;
    return true;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Runs after the parent has cleared the dirty flag. A null item sets null text, which clears
    // the title instead of keeping earlier text.
    tvBannerTitle.setText(mItemXml == null ? null : mItemXml.getTitle());
  }
}
