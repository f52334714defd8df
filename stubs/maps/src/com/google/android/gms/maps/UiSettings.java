// Stand-in for Google Maps (play-services-maps): Google's map renderer is not on these machines. Only the members
// the app calls; the map keeps what is added to it so that a screen's markers and rings can be read back.
package com.google.android.gms.maps;

public class UiSettings {
    public boolean compass, zoomControls, myLocationButton, zoomGestures, scrollGestures, mapToolbar;

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }

    public void setZoomGesturesEnabled(boolean enabled) { zoomGestures = enabled; }

    public void setScrollGesturesEnabled(boolean enabled) { scrollGestures = enabled; }

    public void setMapToolbarEnabled(boolean enabled) { mapToolbar = enabled; }
}
