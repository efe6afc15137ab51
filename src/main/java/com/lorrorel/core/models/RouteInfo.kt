package com.lorrorel.core.models

import com.google.android.gms.maps.model.PolylineOptions

/** A route and the line that draws it on the map. */
data class RouteInfo(val route: Route, val polylineOptions: PolylineOptions)
