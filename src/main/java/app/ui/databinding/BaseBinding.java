/*
 * Abstract SearchBinding subclass whose constructor passes the component, root view and local
 * field count straight through.
 */
package app.ui.databinding;

import android.view.View;

import lib.binding.SearchBinding;

public abstract class BaseBinding extends SearchBinding {

  public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
