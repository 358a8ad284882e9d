/*
 * Stand-in for the Titanium SDK's ITiAppInfo, which is not served: only the members that the app
 * calls.
 */
package org.appcelerator.titanium;

/**
 * The app's fixed metadata, handed to the host by TiApplication.postAppInfo.
 */
public interface ITiAppInfo
{
	String getId();
	String getName();
	String getVersion();
	String getPublisher();
	String getUrl();
	String getCopyright();
	String getDescription();
	String getIcon();
	boolean isAnalyticsEnabled();
	String getGUID();
	boolean isFullscreen();
	boolean isNavBarHidden();
}
