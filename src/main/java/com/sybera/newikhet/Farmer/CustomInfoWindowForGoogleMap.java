package com.sybera.newikhet.Farmer;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sybera.newikhet.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomInfoWindowForGoogleMap implements GoogleMap.InfoWindowAdapter {

    // initializing global variables used

    private Activity context;

    public CustomInfoWindowForGoogleMap(Activity context){
        this.context = context;
    }

    /**
     * Returning null keeps the map's default window frame, and the map then calls getInfoContents
     * for the inner view.
     */
    @Override
    public View getInfoWindow(Marker marker) {

        return null;
    }

    // defining contents of info window

    @Override
    public View getInfoContents(Marker marker) {

        // inflating view using layout inflator

        View view = context.getLayoutInflater().inflate(R.layout.info_window, null);

        // getting reference of the xml layout from view

        TextView tv_title = view.findViewById(R.id.tv_title);
        // Title and subtitle show the marker's own title and snippet.
        TextView tv_subtitle = view.findViewById(R.id.tv_subtitle);

        // setting texts of title and subtitle

        tv_title.setText(marker.getTitle());
        tv_subtitle.setText(marker.getSnippet());

        return view;
    }
}
