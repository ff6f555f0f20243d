// Stand-in for the AH_CheckInternet library: the data state, operator and network type of the device.
package com.CheckInternet.B4X_Develop;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

import java.util.Locale;

public class AH_CheckInternet {
    private static final String[] DATA_STATES = {"DISCONNECTED", "CONNECTING", "CONNECTED", "SUSPENDED",
            "DISCONNECTING", "HANDOVER_IN_PROGRESS"};

    private static TelephonyManager telephony() {
        return (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String Get_DataState() {
        try {
            int state = telephony().getDataState();
            return state >= 0 && state < DATA_STATES.length ? DATA_STATES[state] : "UNKNOWN";
        } catch (SecurityException e) {
            return "UNKNOWN";
        }
    }

    public String Get_NetworkOperatorName() {
        try {
            return telephony().getNetworkOperatorName();
        } catch (SecurityException e) {
            return "UNKNOWN";
        }
    }

    public String Get_WifiOrDataMobile() {
        try {
            ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "NONE";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "MOBILE";
            }
            return info.getTypeName().toUpperCase(Locale.ROOT);
        } catch (SecurityException e) {
            return "UNKNOWN";
        }
    }
}
