/*
 * Gives a ModelStartDialog its click handler, a ModelActionListener made by
 * ModelActionListenerFactory from the ModelActionModule set on Builder. The factory is wrapped in
 * DoubleCheck, so every dialog injected by one component shares the same listener instance.
 */
package com.brilezo.search.di.component.dialog;

import static dagger.internal.Preconditions.checkNotNull;

import com.brilezo.search.dagger.module.dialog.ModelActionListenerFactory;
import com.brilezo.search.dagger.module.dialog.ModelActionModule;
import com.brilezo.search.action.ModelActionListener;
import com.brilezo.search.dialog.ModelStartDialog;
import com.brilezo.search.dialog.ModelStartDialogInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DialogBindingComponent implements ModelStartInjector {
  private Provider<ModelActionListener> clickHandlerProvider;

  private DialogBindingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.clickHandlerProvider =
        DoubleCheck.provider(ModelActionListenerFactory.create(builder.dialogModule));
  }

  @Override
  public void inject(ModelStartDialog dialog) {
    injectDialog(dialog);
  }

  /**
   * Calls get on each injection, but only the first call runs the factory; after that the cached
   * listener is returned.
   */
  private ModelStartDialog injectDialog(ModelStartDialog dialog) {
    ModelStartDialogInjector.injectClickHandler(dialog, clickHandlerProvider.get());
    return dialog;
  }

  public static final class Builder {
    private ModelActionModule dialogModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException when setDialogModule was never called; there is no default
     * module.
     */
    public ModelStartInjector build() {
      if (dialogModule == null) {
        throw new IllegalStateException(ModelActionModule.class.getCanonicalName() + " must be set");
      }
      return new DialogBindingComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so the check in build only covers a module that was never
     * set.
     */
    public Builder setDialogModule(ModelActionModule dialogModule) {
      this.dialogModule = checkNotNull(dialogModule);
      return this;
    }
  }
}
