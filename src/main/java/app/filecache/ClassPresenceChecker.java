/*
 * Probes whether groups of classes can be loaded by name, one static method per group, and reports
 * the outcome to the caller. Each String-returning check builds fully qualified names from the
 * prefix constants, calls Class.forName on them in order, and returns an empty string when all of
 * them load, or the message of the first failure otherwise. checkZimClasses instead picks its
 * package root from the ekyc mode flag in VerifyConfig, records a failure through RecordService
 * and answers with a boolean. The methods share no state and can be called in any order.
 */
package app.filecache;

import android.util.Log;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;

import app.pelsafen.VerifyConfig;

public class ClassPresenceChecker {

    /**
     * Common root for the names built in checkWishClasses; the face and pelsafen prefixes below
     * extend it and end with a dot, so the segments appended after them need no leading dot.
     */
    public static final String preFix = "com.dtf";
    public static final String preFixFace = "com.dtf.face.";
    public static final String preFixPelsafen = "com.dtf.pelsafen.";

    /**
     * Loads five classes one after another and returns at the first missing one with its exception
     * message; an empty string means all five were found. Class.forName also runs static
     * initializers, and only ClassNotFoundException is caught here, so any other loading error
     * reaches the caller.
     */
    public static String checkPelsafenClasses() {
        StringBuilder msg = new StringBuilder();

        try {
            msg.append(preFixPelsafen);
            msg.append("base.");
            msg.append("algorithm.");
            msg.append("IPelsafenDelegate");
            Class.forName(msg.toString());

            // Resetting the length to zero reuses the builder; without it the next segments would
            // be appended to the previous class name.
            msg.setLength(0);
            msg.append(preFixPelsafen);
            msg.append("base.");
            msg.append("doc.");
            msg.append("PelsafenDocAlgorithmConfig");
            Class.forName(msg.toString());

            msg.setLength(0);
            msg.append(preFixPelsafen);
            msg.append("base.");
            msg.append("PelsafenLogger");
            Class.forName(msg.toString());

            msg.setLength(0);
            msg.append(preFixPelsafen);
            msg.append("base.");
            msg.append("PelsafenLog");
            Class.forName(msg.toString());

            msg.setLength(0);
            msg.append(preFixPelsafen);
            msg.append("base.");
            msg.append("face.");
            msg.append("FaceBlobManager");
            Class.forName(msg.toString());

        } catch (ClassNotFoundException e) {
            return e.getMessage();
        }
        return "";
    }

    /**
     * The builder stays empty unless a lookup fails, so the result is empty when both classes load
     * and holds the failure message otherwise; the second class is tried only if the first one
     * loads.
     */
    public static String checkScubaClasses() {
        final StringBuilder msg = new StringBuilder();

        try {
            Class.forName("net.sf.scuba.data.Country");
            Class.forName("org.jmrtd.cbeff.BiometricDataBlock");
        } catch (ClassNotFoundException e) {
            msg.append(e.getMessage());
        }
        return msg.toString();

    }


    /**
     * Catching Exception covers ClassNotFoundException, but Errors thrown while loading or
     * initializing the class are not caught and propagate.
     */
    public static String checkOcrClasses() {
        try {
            Class.forName(preFixFace + "ocr." + "verify." + "DTFOcrFacade");
        } catch (Exception e) {
            return e.getMessage();
        }
        return "";
    }

    /**
     * Checks three names in order and catches Throwable, so linkage and initializer errors also
     * become a returned message instead of propagating.
     */
    public static String checkWishClasses() {
        try {
            final StringBuilder sbuilder = new StringBuilder();

            sbuilder.append(preFix);
            sbuilder.append(".wish");
            sbuilder.append(".api");
            sbuilder.append(".WishResponse");
            Class.forName(sbuilder.toString());

            sbuilder.setLength(0);
            sbuilder.append(preFix);
            sbuilder.append(".wish");
            sbuilder.append(".ui");
            sbuilder.append(".WishFragment");
            Class.forName(sbuilder.toString());

            sbuilder.setLength(0);
            sbuilder.append(preFix);
            sbuilder.append(".voice");
            sbuilder.append(".api");
            sbuilder.append(".IVoiceCallBack");
            Class.forName(sbuilder.toString());

        } catch (Throwable t) {
            return t.getMessage();
        }
        return "";
    }

    /**
     * Looks up the ZIMCallback class under one of two package roots chosen by the ekyc mode flag.
     * A failure is recorded at info level with its stack trace and gives false rather than a
     * message.
     */
    public static boolean checkZimClasses() {
        try {
            final StringBuilder sbuilder = new StringBuilder();
            if (VerifyConfig.getInstance().isEkycMode()) {
                sbuilder.append("com.dtf.ekyc");
            } else {
                sbuilder.append("com.alipay.face");
            }
            sbuilder.append(".api.ZIMCallback");
            Class.forName(sbuilder.toString());
        } catch (Throwable t) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "proguardCheck",
                    "classNotFoundException", Log.getStackTraceString(t));
            return false;
        }
        return true;
    }

    /**
     * Two names under the face prefix are checked in order; the first Throwable stops the check
     * and its message is returned.
     */
    public static String checkFaceNetworkClasses() {
        try {
            final StringBuilder sbuilder = new StringBuilder();

            sbuilder.append(preFixFace);
            sbuilder.append("verify.");
            sbuilder.append("IOcrResultCallback");
            Class.forName(sbuilder.toString());

            sbuilder.setLength(0);
            sbuilder.append(preFixFace);
            sbuilder.append("network.");
            sbuilder.append("model.");
            sbuilder.append("NetworkEnv");
            Class.forName(sbuilder.toString());

        } catch (Throwable t) {
            return t.getMessage();
        }
        return "";
    }

    /**
     * Three names under the face prefix; a Throwable from any lookup skips the remaining ones and
     * its message is returned.
     */
    public static String checkDeviceClasses() {
        try {
            final StringBuilder sbuilder = new StringBuilder();

            sbuilder.append(preFixFace);
            sbuilder.append("api.");
            sbuilder.append("IDTCrashCallback");
            Class.forName(sbuilder.toString());

            sbuilder.setLength(0);
            sbuilder.append(preFixFace);
            sbuilder.append("network.");
            sbuilder.append("APICallback");
            Class.forName(sbuilder.toString());

            sbuilder.setLength(0);
            sbuilder.append(preFixFace);
            sbuilder.append("config.");
            sbuilder.append("DeviceSetting");
            Class.forName(sbuilder.toString());

        } catch (Throwable t) {
            return t.getMessage();
        }
        return "";
    }
}
