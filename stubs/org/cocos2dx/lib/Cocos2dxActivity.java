// Stand-in for the Cocos2d-x engine's activity, which is outside code: a plain Activity.
package org.cocos2dx.lib;

/**
 * No engine setup runs, unlike Cocos2d-x, whose activity creates its GL view in onCreate.
 */
public class Cocos2dxActivity extends android.app.Activity {
}
