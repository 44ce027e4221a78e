// Stand-in for the Flutter engine: Flutter's tool writes this class from the app's plugin list.
package io.flutter.plugins;

import io.flutter.app.FlutterActivity;

/**
 * This app lists no plugins, so there is nothing to register.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterActivity registry) {
    }
}
