/*
 * An empty subclass of the framework's root activity, used as the app's launch activity.
 */
package com.bridevio.kids;

public final class KidsFPopActivity extends org.appcelerator.titanium.TiRootActivity
{
}
