/*
 * Member injector for AllProductsFragment whose injectMembers writes nothing, so running it leaves
 * the fragment's fields as they are.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllProductsFragment_MembersInjector implements MembersInjector<AllProductsFragment> {
  @Override
  public void injectMembers(AllProductsFragment instance) {
  }
}
