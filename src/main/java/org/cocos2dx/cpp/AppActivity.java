/*
 * Declares an Android activity that adds nothing to Activity's defaults.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

public class AppActivity extends Activity
{
}
