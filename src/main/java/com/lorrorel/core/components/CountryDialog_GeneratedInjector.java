/*
 * Entry point installed in FragmentComponent; the component implements this one method to inject a
 * CountryDialog when cast to this type.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountryDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CountryDialog_GeneratedInjector {
  void injectCountryDialog(CountryDialog countryDialog);
}
