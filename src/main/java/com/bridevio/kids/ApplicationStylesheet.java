/*
 * An empty stylesheet subclass that the application installs as its stylesheet during startup.
 */
package com.bridevio.kids;

public final class ApplicationStylesheet extends org.appcelerator.titanium.TiStylesheet {

}
