/*
 * Concrete BuyFragBinding; the parent constructor already looks up webView, so this class adds
 * nothing.
 */
package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class BuyFragBindingImpl extends BuyFragBinding {
  public BuyFragBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
