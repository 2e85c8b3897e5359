/*
 * Gson target for a JSON object's single "uri" member.
 */
package com.jalrizo.carplay.server.net;

import com.google.gson.annotations.SerializedName;

class UriConfig {
    @SerializedName("uri")
    String uri;
}
