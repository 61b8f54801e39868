package com.belvitia.prontipagos.sells.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductsDetailsFragment_MembersInjector implements MembersInjector<ProductsDetailsFragment> {
  // ProductsDetailsFragment has no injected fields, so injecting members changes nothing.
  @Override
  public void injectMembers(ProductsDetailsFragment instance) {
  }
}
