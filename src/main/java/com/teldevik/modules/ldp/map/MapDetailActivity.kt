/*
 * Shows one location on a Google map under a toolbar with a back button and a title. A caller uses
 * start to put a LocationPin and a title into the Intent. onCreate reads both extras into
 * locationPin and the toolbar, then asks the map fragment for its map. When the map is ready,
 * onMapReady reads the stored pin, so getIntentData must run before initView requests the map.
 */
package com.teldevik.modules.ldp.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.teldevik.R
import com.teldevik.base.BaseActivity
import com.teldevik.data.domain.models.LocationPin
import com.teldevik.databinding.ActivityMapDetailBinding

class MapDetailActivity : BaseActivity(), OnMapReadyCallback {

    var locationPin: LocationPin? = null
    lateinit var binding: ActivityMapDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentData()
        initView()
    }

    private fun initView() {
        // The as? cast gives null when layoutMap is missing or is not a SupportMapFragment;
        // getMapAsync is then skipped and onMapReady never runs.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.layoutMap) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
        binding.toolbar.back.setOnClickListener { finish() }
    }

    private fun getIntentData() {
        locationPin = intent.getSerializableExtra(LOCATION_PIN) as LocationPin?
        val title = intent.getStringExtra(TITLE) ?: ""
        binding.toolbar.titleToolbar.text = title
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // With no pin extra the map keeps its default view, with no marker and no camera move.
        val pin = locationPin ?: return
        var location: LatLng? = null
        var markerOptions: MarkerOptions? = null
        // Both coordinates must be present; if either is null, nothing below runs, including the
        // marker-click and UI settings changes.
        if (pin.latitude != null && pin.longitude != null) {
            location = pin.latitude?.let { latitude ->
                pin.longitude?.let { longitude -> LatLng(latitude, longitude) }
            }
            markerOptions = if (location != null) {
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin))
                    .position(location)
            } else {
                null
            }

            // A null or false hideMarker both show the marker; only true hides it, and the camera
            // still centres on the location.
            if (pin.hideMarker != true) {
                googleMap?.addMarker(markerOptions!!)
            }
            // The camera jumps straight to zoom level 16 on the pin, with no animation.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location!!, 16F))
            // Consume marker clicks so the default info window and camera move are suppressed
            googleMap?.setOnMarkerClickListener { true }
            googleMap?.uiSettings?.isMapToolbarEnabled = false
            googleMap?.uiSettings?.isZoomControlsEnabled = false
        }
    }

    companion object {
        const val LOCATION_PIN = "location_pin"
        const val TITLE = "title"
        /**
         * A null context starts nothing and raises no error.
         */
        fun start(context: Context?, locationPin: LocationPin, title: String) {
            if (context == null) return
            Intent(context, MapDetailActivity::class.java).apply {
                putExtra(LOCATION_PIN, locationPin)
                putExtra(TITLE, title)
            }.run { context?.startActivity(this) }
        }
    }
}
