/** Stand-in for the User Messaging Platform's FormError: the error a consent form reports; the stand-in forms never report one. */
package com.google.android.ump;

public final class FormError {
}
