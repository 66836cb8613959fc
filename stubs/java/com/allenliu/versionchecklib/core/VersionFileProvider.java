// Stand-in for CheckVersionLib (com.github.AlexLiuSheng:CheckVersionLib, not served by any registry): only the members this app calls.
package com.allenliu.versionchecklib.core;

/** Shares the downloaded APK with the package installer; authority "${applicationId}.versionProvider". */
public class VersionFileProvider extends androidx.core.content.FileProvider {
}
