// Stand-in for the User Messaging Platform SDK (com.google.android.ump:user-messaging-platform; served as an AAR, not in the build): called members only; no consent is ever required and no form is shown.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
