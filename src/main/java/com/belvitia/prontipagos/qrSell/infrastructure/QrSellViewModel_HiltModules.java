package com.belvitia.prontipagos.qrSell.infrastructure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two modules that register QrSellViewModel with Hilt's ViewModel support.
 */
@OriginatingElement(
    topLevelClass = QrSellViewModel.class
)
public final class QrSellViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, where the key set for QrSellViewModel is
   * contributed.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
