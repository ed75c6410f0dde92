// Stand-in for the AIR runtime's object handle (a host program that no registry serves): holds its
// value, and can be made only on the main thread, the runtime's only thread for these calls.
package com.adobe.fre;

import android.os.Looper;

public class FREObject {

    private final Object value;

    private FREObject(Object value) throws FREWrongThreadException {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new FREWrongThreadException();
        }
        this.value = value;
    }

    public static FREObject newObject(String value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    /**
     * A non-string value throws ClassCastException here, where AIR throws
     * FRETypeMismatchException.
     */
    public String getAsString() {
        return (String) value;
    }

    public int getAsInt() {
        return (Integer) value;
    }
}
