/*
 * Reads the connection type, roaming state, operator name, SIM and network country codes, and
 * mobile network generation from the Android connectivity and telephony services, and returns each
 * as a string. Each public getter delegates to a private reader. Connection type is always
 * resolved through the capabilities-based path. The telephony readers return null when the
 * telephony service is unavailable.
 */
package com.ixlera.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

import com.ixlera.sdk.core.Ixlera;

/**
 * Telephony and connectivity reads go through Ixlera's application context, so that context must
 * be set before any of them runs.
 */
public class NetworkUtils {
    /**
     * Interface fields are implicitly static final, so each value is read once, when the interface
     * is first initialized, and does not change afterwards. The application context must already
     * be set at that moment.
     */
    public interface NetworkInfoConstants {
        String operatorName = NetworkUtils.getOperatorName();
        String simCountryIso = NetworkUtils.getSimCountryIso();
        String networkCountryIso = NetworkUtils.getNetworkCountryIso();
        String connectionType = NetworkUtils.getConnectionType(Ixlera.getApplicationContext());
        String roaming = NetworkUtils.getRoaming();
        String networkGeneration = NetworkUtils.getNetworkGeneration();
    }

    public static String getConnectionType(Context context) {
        return NetworkUtils.resolveConnectionType(context);
    }

    private static String getLegacyConnectionType(Context context) {
        // Checks the legacy type code of the active network. With no connectivity service or no
        // active network, the result is "NONE".
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
        if(cm != null) {
            NetworkInfo activeInfo = cm.getActiveNetworkInfo();
            if(activeInfo != null) {
                if(activeInfo.getType() == 1) {
                    return "WIFI";
                }
                if(activeInfo.getType() == 0) {
                    return "CELL";
                }
            }
        }
        // Also reached when the active network has a type other than the two checked.
        return "NONE";
    }

    @RequiresApi(api = 23)
    private static String getModernConnectionType(Context context) {
        // Any exception from the connectivity calls is printed, and the method falls through to
        // "NONE" instead of propagating it.
        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
            if(cm != null) {
                // A null capabilities result also leads to "NONE".
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if(nc != null) {
                    // Transport 1 is tested before transport 0, so a network that reports both is
                    // classed as "WIFI".
                    if(nc.hasTransport(1)) {
                        return "WIFI";
                    }
                    if(nc.hasTransport(0)) {
                        return "CELL";
                    }
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return "NONE";
    }

    public static String getRoaming() {
        return NetworkUtils.readRoaming();
    }

    public static String getOperatorName() {
        return NetworkUtils.readOperatorName();
    }

    /**
     * Every connection-type lookup passes through here and uses the capabilities-based reader.
     */
    private static String resolveConnectionType(Context context) {
        return NetworkUtils.getModernConnectionType(context);
    }

    public static String getSimCountryIso() {
        return NetworkUtils.readSimCountryIso();
    }

    public static String getNetworkCountryIso() {
        return NetworkUtils.readNetworkCountryIso();
    }

    public static String getNetworkGeneration() {
        return NetworkUtils.readNetworkGeneration();
    }

    private static String readOperatorName() {
        TelephonyManager telephony = (TelephonyManager)Ixlera.getApplicationContext().getSystemService("phone");
        if(telephony != null) {
            return telephony.getNetworkOperatorName();
        }
        return null;
    }

    private static String readSimCountryIso() {
        TelephonyManager telephony = (TelephonyManager)Ixlera.getApplicationContext().getSystemService("phone");
        if(telephony != null) {
            return telephony.getSimCountryIso();
        }
        return null;
    }

    private static String readNetworkGeneration() {
        ConnectivityManager cm = (ConnectivityManager)Ixlera.getApplicationContext().getSystemService("connectivity");
        if(cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if(info != null) {
                // Any result other than "WIFI" reaches the subtype mapping, "NONE" included. A
                // generation is therefore reported whenever an active network exists and is not
                // classed as WIFI.
                String connectionType = NetworkUtils.resolveConnectionType(Ixlera.getApplicationContext());
                if(!connectionType.equals("WIFI")) {
                    // Maps the mobile network subtype to its generation
                    switch(info.getSubtype()) {
                        // For example, subtype 13 yields "4G", and subtype 0 falls to the default,
                        // "UNKNOWN".
                        case 1: 
                        case 2: 
                        case 4: 
                        case 7: 
                        case 11: {
                            return "2G";
                        }
                        case 3: 
                        case 5: 
                        case 6: 
                        case 8: 
                        case 9: 
                        case 10: 
                        case 12: 
                        case 14: 
                        case 15: {
                            return "3G";
                        }
                        case 13: {
                            return "4G";
                        }
                        default: {
                            return "UNKNOWN";
                        }
                    }
                }
            }
        }
        // Null when there is no connectivity service, no active network, or the connection is
        // classed as WIFI.
        return null;
    }

    private static String readNetworkCountryIso() {
        TelephonyManager telephony = (TelephonyManager)Ixlera.getApplicationContext().getSystemService("phone");
        if(telephony != null) {
            return telephony.getNetworkCountryIso();
        }
        return null;
    }

    private static String readRoaming() {
        TelephonyManager telephony = (TelephonyManager)Ixlera.getApplicationContext().getSystemService("phone");
        if(telephony != null) {
            // Roaming is reported as the string "true" or "false".
            return Boolean.toString(telephony.isNetworkRoaming());
        }
        return null;
    }
}
