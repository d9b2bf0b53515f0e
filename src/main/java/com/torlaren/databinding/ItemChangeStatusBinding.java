/*
 * Holds a status row's Statuse model and click listener, and exposes cardViewStatusOff from the
 * layout. Only setItemXml marks the binding dirty and requests a rebind. The listener is only
 * stored, since the click handler reads it at click time.
 */
package com.torlaren.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import com.torlaren.adapter.ChangeStatusAdaptor;
import com.torlaren.models.category_list.Statuse;

/**
 * Binding of layout/item_change_status.xml: its views by id and the variables that the code sets.
 */
public abstract class ItemChangeStatusBinding extends AppBinding {
  public final CardView cardViewStatusOff;
  protected Statuse mItemXml;
  protected ChangeStatusAdaptor.OnItemClickListener mOnItemClickListener;

  protected ItemChangeStatusBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    cardViewStatusOff = root.findViewById(com.torlaren.R.id.cardViewStatusOff);
  }

  public void setItemXml(Statuse itemXml) {
    mItemXml = itemXml;
    invalidateAll();
  }

  public Statuse getItemXml() {
    return mItemXml;
  }

  public void setOnItemClickListener(ChangeStatusAdaptor.OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

  public ChangeStatusAdaptor.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
