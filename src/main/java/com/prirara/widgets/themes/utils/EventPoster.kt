/*
 * Sends named analytics events through the Kochava Tracker.
 */
package com.prirara.widgets.themes.utils

import com.kochava.base.Tracker

class EventPoster {
    companion object {

        fun postLocation(location: String) {
            // For location "home" this sends an event named "Event_home" with custom field
            // location set to "home".
            postEvent(
                Tracker.Event("Event_$location")
                    .addCustom("location", location)
            )
        }

        fun postEvent(event: Tracker.Event) {
            Tracker.sendEvent(event)
        }
    }
}
