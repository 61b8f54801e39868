/*
 * Declares a Hilt entry point, installed in SingletonComponent, whose one method lets the
 * component inject members into an EntryActivity instance.
 */
package com.belvitia.prontipagos;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EntryActivity.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface EntryActivity_GeneratedInjector {
  void injectEntryActivity(EntryActivity entryActivity);
}
