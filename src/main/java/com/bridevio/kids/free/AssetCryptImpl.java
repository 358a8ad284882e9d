package com.bridevio.kids.free;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The build's table of hidden assets is not part of this source, so none is held here: every path
 * is declined and KrollAssetHelper reads the asset plain.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	@Override
	public String readAsset(String path)
	{
		return null;
	}
}
