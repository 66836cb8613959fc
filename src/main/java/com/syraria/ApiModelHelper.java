/*
 * Static wrappers that construct platform and JDK objects or query a permission, each handing its
 * arguments straight to one constructor or call; the four noop methods have empty bodies.
 */
package com.syraria;

import android.media.ExifInterface;
import android.security.keystore.KeyGenParameterSpec;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final class ApiModelHelper {
    public static void noop() {
    }

    public static void noop1() {
    }

    public static void noop2() {
    }

    public static void noop3() {
    }

    public static ExifInterface createExifInterface(InputStream stream) throws IOException {
        return new ExifInterface(stream);
    }

    /**
     * The charset decodes entry names and comments that are not flagged as UTF-8.
     */
    public static ZipFile openZipFile(File file, Charset charset) throws IOException {
        return new ZipFile(file, charset);
    }

    public static ZipFile openZipFile(String name, Charset charset) throws IOException {
        return new ZipFile(name, charset);
    }

    public static KeyGenParameterSpec.Builder createKeyGenParameterSpecBuilder(String alias, int purposes) {
        return new KeyGenParameterSpec.Builder(alias, purposes);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1); this Activity
     * method needs API 23 or later.
     */
    public static int checkPermission(FragmentActivity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }
}
