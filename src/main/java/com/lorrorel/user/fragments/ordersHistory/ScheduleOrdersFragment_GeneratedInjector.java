/*
 * Entry-point interface in the fragment component that takes a ScheduleOrdersFragment so the
 * component can fill its injectable fields.
 */
package com.lorrorel.user.fragments.ordersHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleOrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduleOrdersFragment_GeneratedInjector {
  void injectScheduleOrdersFragment(ScheduleOrdersFragment scheduleOrdersFragment);
}
