/*
 * Declares the app's activity with no code of its own, so all its behavior comes from Capacitor's
 * BridgeActivity.
 */
package lat.elsistema.pricechecker;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
