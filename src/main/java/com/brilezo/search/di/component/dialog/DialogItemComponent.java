/*
 * Gives a ModelNameDialog its ModelTypeActionListener, made by ModelTypeActionListenerFactory from
 * the ModelTypeActionModule set on Builder. The DoubleCheck wrapper caches the listener, so each
 * dialog this component injects receives that same instance.
 */
package com.brilezo.search.di.component.dialog;

import static dagger.internal.Preconditions.checkNotNull;

import com.brilezo.search.dagger.module.dialog.ModelTypeActionListenerFactory;
import com.brilezo.search.dagger.module.dialog.ModelTypeActionModule;
import com.brilezo.search.action.ModelTypeActionListener;
import com.brilezo.search.dialog.ModelNameDialog;
import com.brilezo.search.dialog.ModelNameDialogInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DialogItemComponent implements ModelNameInjector {
  private Provider<ModelTypeActionListener> clickHandlerProvider;

  private DialogItemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.clickHandlerProvider = DoubleCheck.provider(ModelTypeActionListenerFactory.create(builder.itemModule));
  }

  @Override
  public void inject(ModelNameDialog dialog) {
    injectDialog(dialog);
  }

  /**
   * Only the first get runs the factory; later injections reuse the cached listener.
   */
  private ModelNameDialog injectDialog(ModelNameDialog dialog) {
    ModelNameDialogInjector.injectClickHandler(dialog, clickHandlerProvider.get());
    return dialog;
  }

  public static final class Builder {
    private ModelTypeActionModule itemModule;

    private Builder() {}

    /**
     * No default module exists, so build throws IllegalStateException until setItemModule has been
     * called.
     */
    public ModelNameInjector build() {
      if (itemModule == null) {
        throw new IllegalStateException(ModelTypeActionModule.class.getCanonicalName() + " must be set");
      }
      return new DialogItemComponent(this);
    }

    /**
     * checkNotNull throws on null before the field changes.
     */
    public Builder setItemModule(ModelTypeActionModule itemModule) {
      this.itemModule = checkNotNull(itemModule);
      return this;
    }
  }
}
