/*
 * Application subclass with no added behaviour, so the platform's default application lifecycle
 * applies unchanged.
 */
package com.ellaro.h5game;

import android.app.Application;

public class H5Application extends Application {

}
