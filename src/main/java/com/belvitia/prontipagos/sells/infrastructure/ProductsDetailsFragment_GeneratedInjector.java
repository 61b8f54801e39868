/*
 * Hilt entry point in FragmentComponent through which the fragment component injects the fields of
 * a ProductsDetailsFragment instance.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProductsDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(
        FragmentComponent.class
)
public interface ProductsDetailsFragment_GeneratedInjector {
  void injectProductsDetailsFragment(ProductsDetailsFragment unused);
}
