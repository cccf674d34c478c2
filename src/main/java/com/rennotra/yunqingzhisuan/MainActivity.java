/*
 * Defines the app's main activity, inheriting all behavior unchanged from Capacitor's
 * BridgeActivity.
 */
package com.rennotra.yunqingzhisuan;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

}
