/*
 * Reads a channel string packed into an APK. It first tries an id-value entry in the APK signing
 * block, then falls back to the ZIP comment, and finally returns "" so callers never receive null.
 * The Context overload finds the installed APK through ApplicationInfo.sourceDir and delegates to
 * the File overload. Progress and failures are written to standard output.
 */
package androidx.appcompat.app.nat.vmn;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

import sdk.common.lib.util.misc.helper.ArrayUtils;

public final class GCReader {
    public static String getChannel(File apk) {
        System.out.println("try to read channel info from apk : " + apk.getAbsolutePath());
        // read from the APK signing block
        String string = null;
        byte[] value = null;
        // A missing path or a directory skips the signing-block read but still falls through to
        // the ZIP-comment attempt.
        if (apk.exists() && apk.isFile()) {
            if (apk.exists() && apk.isFile()) {
                ByteBuffer buffer = null;
                if (apk.exists() && apk.isFile()) {
                    Map<Integer, ByteBuffer> map = null;
                    if (apk.exists() && apk.isFile()) {
                        // An IOException or a missing signing block leaves map null, which leads
                        // to the ZIP-comment fallback.
                        try {
                            // id-value pairs of the signing block
                            map = ArrayUtils.parseIdValues(ArrayUtils.findSignatureBlock(apk));
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (sdk.signature.apk.block.reader.SignatureNotFoundException e) {
                            System.out.println("APK : " + apk.getAbsolutePath() + " not have apk signature block");
                        }
                    }
                    System.out.println("getByteBufferValueById , destApk " + apk.getAbsolutePath() + " IdValueMap = " + map);
                    if (map != null) {
                        // The entry is looked up by a fixed id. An absent id leaves buffer null.
                        buffer = map.get(-2012129793);
                    }

                }
                System.out.println("getByteValueById , id = -2012129793 , value = " + buffer);
                if (buffer != null) {
                    // Only the bytes between position and limit are copied, shifted by
                    // arrayOffset, because the buffer may be a view into a larger backing array.
                    value = Arrays.copyOfRange(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.arrayOffset() + buffer.limit());
                }
            }
            try {
                // An empty value is treated as absent, so the ZIP comment is still tried.
                if (value != null && value.length > 0) {
                    string = new String(value, "UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // read from ZIP comment block
        if (string == null) {
            try {
                // Any exception here is swallowed and leaves string null, which becomes "" below.
                string = ArrayUtils.readZipComment(apk);
            } catch (Exception e) {
                System.out.println("APK : " + apk.getAbsolutePath() + " not have channel info from Zip Comment");
            }
        }

        if (string == null) {
            string = "";
        }

        return string;
    }

    /**
     * Returns null when ApplicationInfo is null or any Throwable is thrown while reading it.
     */
    private static String getSourceDir(Context context) {
        String sourceDir = null;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info == null) {
                return null;
            }
            sourceDir = info.sourceDir;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return sourceDir;
    }

    /**
     * Returns "" when the source directory cannot be found, which matches the File overload's
     * empty result.
     */
    public static String getChannel(Context context) {
        String sourceDir = getSourceDir(context);
        if (sourceDir != null) {
            return getChannel(new File(sourceDir));
        } else {
            return "";
        }
    }
}
