/*
 * Runs the app's main screen entirely through Capacitor's BridgeActivity, adding no behavior of
 * its own.
 */
package com.melteren.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
