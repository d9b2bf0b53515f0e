package com.torlaren.databinding;

import android.view.View;
import android.webkit.WebView;

/**
 * Binding of layout/buy_frag.xml: its views by id and the variables that the code sets.
 */
public abstract class BuyFragBinding extends AppBinding {
  public final WebView webView;

  protected BuyFragBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // Looked up once here; the field is null if the root holds no view with this id.
    webView = root.findViewById(com.torlaren.R.id.webView);
  }
}
