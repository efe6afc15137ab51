/*
 * Hilt entry point in the activity component; the component implements its one method to inject a
 * ProductsListActivity's fields.
 */
package com.lorrorel.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductsListActivity_GeneratedInjector {
  void injectProductsListActivity(ProductsListActivity productsListActivity);
}
