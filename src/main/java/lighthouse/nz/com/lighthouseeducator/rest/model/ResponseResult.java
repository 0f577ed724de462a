/*
 * Wraps a response envelope made up of a data payload, an error code with its message, and two
 * Android version strings, all set and read through plain accessors.
 */
package lighthouse.nz.com.lighthouseeducator.rest.model;

/**
 * Used to convert json to object
 */

public class ResponseResult {
    /**
     * data stays null when the payload is absent, so a null check is needed before using it.
     */
    private DataBean data;
    /**
     * error_code is 0 when the key is absent, the same as an explicit 0.
     */
    private int error_code;
    private String error_message;
    private String version_android;
    private String version_android_google;

    public DataBean getData() {
        return data;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_message() {
        return error_message;
    }

    public String getVersion_android() {
        return version_android;
    }

    public String getVersion_android_google() {
        return version_android_google;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public void setVersion_android(String version_android) {
        this.version_android = version_android;
    }

    public void setVersion_android_google(String version_android_google) {
        this.version_android_google = version_android_google;
    }
}
