package com.torlaren.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * What the app's bindings share: a variable change marks the binding dirty and asks for a rebind,
 * which runs executeBindings on the next frame (or at once through executePendingBindings). The
 * app binds no observable fields.
 */
public abstract class AppBinding extends ViewDataBinding {
  private boolean mDirty;

  protected AppBinding(Object bindingComponent, View root) {
    // Zero observed local fields, which is why onFieldChange below always returns false.
    super(bindingComponent, root, 0);
    // Tags the root so the binding can later be looked up from its view.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id; bindings that have variables override this.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    // The flag is locked because invalidateAll may run off the UI thread while executeBindings
    // runs on it.
    synchronized (this) {
      mDirty = true;
    }
    // The flag is set before the rebind is requested, so hasPendingBindings reports true until
    // executeBindings clears it.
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
    // Subclasses call this first, so the pending flag is cleared before their views are updated.
    synchronized (this) {
      mDirty = false;
    }
  }
}
