// Stand-in for the Flutter engine: no registry serves it here. Only the members this app calls.
package io.flutter.app;

import android.app.Activity;

import io.flutter.view.FlutterView;

/**
 * An Activity that holds the one FlutterView through which the Dart side talks to the app.
 */
public class FlutterActivity extends Activity {
    private final FlutterView flutterView = new FlutterView();

    public FlutterView getFlutterView() {
        return flutterView;
    }
}
