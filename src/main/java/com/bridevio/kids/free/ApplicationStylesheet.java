/*
 * Empty TiStylesheet subclass that KidsFPopApplication installs as its stylesheet.
 */
package com.bridevio.kids.free;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}
