/*
 * Holds one tracked event together with device and app details, and can be sent through an Android
 * Parcel or rendered as the JSON used for upload. The public constructors fill in event data,
 * timestamp and the wifi and upload settings, then pull channel, device id, versions and device
 * name from DeviceInfo through the Tracker's context, so Tracker.init should have run first. The
 * parcel constructor and writeToParcel must keep the same field order. getJsonObject builds the
 * payload and turns several empty fields into the string "null".
 */
package com.jalrizo.trackerlib;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jalrizo.trackerlib.prefs.DeviceInfo;

import org.json.JSONObject;

public class TransportEntity implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Creator<TransportEntity> CREATOR = new TransportEntityCreator();
    private int platform;
    private String channel;
    private String deviceId;
    private String eventId;
    private String eventData;
    private long timeStamp;
    private String appVersion;
    /**
     * No constructor sets this and it is not parcelled, so only setmUid fills it; when it is
     * unset, the JSON carries the string "null".
     */
    private String uid;
    private String romVersion;
    private boolean wifiOnly = true;
    private String hardwareVersion;
    private int uploadTime;

    // Used by TransportEntityCreator to reach the private parcel constructor.
    TransportEntity(Parcel in, byte unused) {
        this(in);
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; a mismatch would shift every
     * later value.
     */
    private TransportEntity(Parcel in) {
        eventId = in.readString();
        eventData = in.readString();
        timeStamp = in.readLong();
        platform = in.readInt();
        channel = in.readString();
        deviceId = in.readString();
        appVersion = in.readString();
        romVersion = in.readString();
        hardwareVersion = in.readString();
        // The boolean travels as a single byte, where any nonzero value means true.
        wifiOnly = in.readByte() != 0;
        uploadTime = in.readInt();
    }

    public TransportEntity(String eventId, String eventData, long timeStamp, boolean isWifiOnly, int uploadTime) {
        this.eventId = eventId;
        // Both null and "" become "{}", so event data is never empty after construction.
        if (TextUtils.isEmpty(eventData)) {
            this.eventData = new JSONObject().toString();
        } else {
            this.eventData = eventData;
        }
        this.timeStamp = timeStamp;
        this.platform = 1;

        // The context comes from Tracker, so it is null if Tracker.init has not yet been called.
        channel = DeviceInfo.getChannel(Tracker.getInstance().getContext());
        deviceId = DeviceInfo.getDeviceId();
        appVersion = DeviceInfo.getAppVersion(Tracker.getInstance().getContext());
        romVersion = DeviceInfo.getSoftwareInfo();
        hardwareVersion = DeviceInfo.getDeviceName();
        wifiOnly = isWifiOnly;
        this.uploadTime = uploadTime;

    }

    /**
     * For example, new TransportEntity("open") gets the current time, "{}" as data, wifiOnly true
     * and uploadTime 0.
     */
    public TransportEntity(String eventId) {
        this(eventId, null, System.currentTimeMillis());
    }

    private TransportEntity(String eventId, String nowEventDataInJSON, long timeStamp) {
        // Null event data is passed on, so the data always defaults to an empty JSON object.
        this(eventId, null, timeStamp, true, 0);
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        dest.writeString(eventData);
        dest.writeLong(timeStamp);
        dest.writeInt(platform);
        dest.writeString(channel);
        dest.writeString(deviceId);
        dest.writeString(appVersion);
        dest.writeString(romVersion);
        dest.writeString(hardwareVersion);
        dest.writeByte((byte) (wifiOnly ? 1 : 0));
        dest.writeInt(uploadTime);
    }

    @Override
    public int hashCode() {
        // Delegates to Object, so the hash depends on identity and not on field values.
        return super.hashCode();
    }

    @Override
    public String toString() {
        JSONObject jsonObject = getJsonObject();
        // Returns null when getJsonObject failed.
        return jsonObject != null ? jsonObject.toString() : null;
    }

    public JSONObject getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", TextUtils.isEmpty(uid) ? "null" : uid);
            jsonObject.put("event_id", TextUtils.isEmpty(eventId) ? "null" : eventId);
            // Event data and device id are parsed as JSON objects, so any text that is not a JSON
            // object, such as a plain id string, is sent as {}.
            jsonObject.put("event_data", toJsonObject(eventData));
            jsonObject.put("timestamp", timeStamp);
            jsonObject.put("device_id", toJsonObject(deviceId));
            jsonObject.put("app_version", TextUtils.isEmpty(appVersion) ? "null" : appVersion);
            jsonObject.put("rom_version", TextUtils.isEmpty(romVersion) ? "null" : romVersion);
            // These values go in unchanged; Android's JSONObject.put removes the key when the
            // value is null, so a null hardware version or channel leaves its key out.
            jsonObject.put("hardware_version", hardwareVersion);
            jsonObject.put("platform", platform);
            jsonObject.put("channel", channel);
            return jsonObject;

        } catch (Exception e) {
            return null;
        }
    }

    // Parses the text as JSON, falling back to an empty object.
    private static JSONObject toJsonObject(String text) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(text);
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public String getmUid() {
        return uid;
    }

    public void setmUid(String uid) {
        this.uid = uid;
    }


    public String getmEventId() {
        return eventId;
    }

    public void setmEventId(String eventId) {
        this.eventId = eventId;
    }


    public String getmDeviceId() {
        return deviceId;
    }

    public void setmDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getmEventData() {
        return eventData;
    }

    /**
     * Unlike the constructor, this keeps a null or empty value unchanged, though getJsonObject
     * still sends it as {}.
     */
    public void setmEventData(String eventData) {
        this.eventData = eventData;
    }

    public long getmTimeStamp() {
        return timeStamp;
    }

    public void setmTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean getmIsWifiOnly() {
        return wifiOnly;
    }

    public void setmIsWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }


    /**
     * uploadTime and wifiOnly travel in the parcel but are left out of getJsonObject's payload.
     */
    public int getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(int uploadTime) {
        this.uploadTime = uploadTime;
    }
}
