package ads.nativead;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import support.core.core.StringDecoder;

public class DensityUtils {

    public static final SecureRandom secureRandom;


    static {
        StringDecoder.decode(4910569332443564788L);
        StringDecoder.decode(4910569250839186164L);
        StringDecoder.decode(4910569160644872948L);
        secureRandom = new SecureRandom();
    }

    /**
     * Expects exactly three Base64 fields in order: salt, IV, ciphertext. Any other count throws
     * IllegalArgumentException. Cipher failures are rethrown unchecked.
     */
    public static String decryptAes(String blobB64, String secret) {
        String[] split = blobB64.split(StringDecoder.decode(4910570556509244148L));
        if (split.length != 3) {
            throw new IllegalArgumentException(StringDecoder.decode(4910570547919309556L));
        }

        byte[] salt = base64Decode(split[0]);
        byte[] iv = base64Decode(split[1]);
        byte[] cipherText = base64Decode(split[2]);

        // The salt comes from the blob, so the same secret and blob always derive the same key.
        SecretKey key = deriveKey(secret, salt);

        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(4910570419070290676L));
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
            byte[] plain = cipher.doFinal(cipherText);
            // The plaintext is read as UTF-8.
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns true on the first interface whose name contains one of the decoded substrings. A
     * SocketException is printed and yields false.
     */
    public static boolean isVpnConnected() {
        String iface = StringDecoder.decode(4910569564371798772L);
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface netIf : interfaces) {
                if (netIf.isUp()) {
                    iface = netIf.getName();
                }
                StringDecoder.decode(4910569560076831476L);
                StringDecoder.decode(4910569499947289332L);
                if (iface.contains(StringDecoder.decode(4910569426932845300L))
                        || iface.contains(StringDecoder.decode(4910569409752976116L))
                        || iface.contains(StringDecoder.decode(4910569392573106932L))
                ) return true;
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The cast truncates toward zero: 5 dp at density 2.75 gives 13.75, returned as 13. System
     * display metrics are used, not the activity's.
     */
    public static int convertDpPx(int valueInput, boolean isDpDecision) {
        return (int) (isDpDecision
                ? valueInput * Resources.getSystem().getDisplayMetrics().density   //dp to px
                : valueInput / Resources.getSystem().getDisplayMetrics().density);  //px to dp
    }


    public static SecretKey deriveKey(String passphrase, byte[] salt) {
        try {
            // Uses 1000 iterations and a 256-bit key. Changing either yields a different key, so
            // existing blobs no longer decrypt.
            PBEKeySpec spec = new PBEKeySpec(passphrase.toCharArray(), salt, 1000, 256);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(StringDecoder.decode(4910570328875977460L));
            byte[] keyBytes = factory.generateSecret(spec).getEncoded();
            return new SecretKeySpec(keyBytes, StringDecoder.decode(4910570247271598836L));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] base64Decode(String input) {
        // NO_WRAP means no line breaks, matching single-line fields.
        return Base64.decode(input, Base64.NO_WRAP);
    }

    public static String base64Encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String getCurrentProcessName(Context context) {
        ActivityManager am = (ActivityManager)
                context.getSystemService(StringDecoder.decode(4910569371098270452L));
        for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
            if(p.pid == android.os.Process.myPid()) return p.processName;
        }
        // Reached when no running process matches this pid.
        return null;
    }

}
