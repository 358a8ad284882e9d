/*
 * Empty TiRootActivity subclass; all of its behavior comes from the inherited class.
 */
package com.bridevio.kids.free;

import org.appcelerator.titanium.TiRootActivity;

public final class KidsFPopActivity extends TiRootActivity {
}
