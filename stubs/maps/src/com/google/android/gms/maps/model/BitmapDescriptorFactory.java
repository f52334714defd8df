// Stand-in for Google Maps (play-services-maps): Google's map renderer is not on these machines. Only the members
// the app calls; the map keeps what is added to it so that a screen's markers and rings can be read back.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
